// Stand-in for the game/host class net.minecraft.item.Item: only what this mod uses. See stubs/README.md.
package net.minecraft.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.tileentity.TileEntityItemStackRenderer;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * Holds an item's settings, its Forge tool and damage hooks and default use hooks. Where this stub
 * acts differently from the game's Item, the difference is noted at that line.
 */
public class Item extends net.minecraftforge.registries.IForgeRegistryEntry.Impl<Item> {
	/** ATTACK_DAMAGE_MODIFIER */
	protected static final UUID field_111210_e = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
	/** ATTACK_SPEED_MODIFIER */
	protected static final UUID field_185050_h = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");
	/** itemRand */
	protected static Random field_77697_d = new Random();
	private static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<Block, Item>();

	/** maxStackSize */
	protected int field_77777_bU = 64;
	/** hasSubtypes */
	protected boolean field_77787_bX;
	/** bFull3D */
	protected boolean field_77789_bW;
	private int maxDamage;
	private CreativeTabs tabToDisplayOn;
	private String unlocalizedName;
	private final Map<String, Integer> toolClasses = new HashMap<String, Integer>();
	private TileEntityItemStackRenderer teisr;

	public Item() {
	}

	/** getItemFromBlock: one item per block (Items.AIR for air or null), made on first use and named after the block. */
	public static Item func_150898_a(Block block) {
		if (block == null || block == net.minecraft.init.Blocks.field_150350_a) return Items.field_190931_a;
		Item item = BLOCK_TO_ITEM.get(block);
		// A block with no item gets a fresh one here, whereas the game returns Items.AIR for any
		// block that no item was registered for.
		if (item == null) {
			item = new Item();
			if (block.getRegistryName() != null) item.setRegistryName(block.getRegistryName());
			BLOCK_TO_ITEM.put(block, item);
		}
		return item;
	}

	// ---- properties set by the constructors of subclasses and by the mod ----

	/** setUnlocalizedName */
	public Item func_77655_b(String name) { this.unlocalizedName = name; return this; }

	/** getUnlocalizedName: "item." + the name. */
	public String func_77658_a() { return "item." + unlocalizedName; }

	/** setCreativeTab */
	public Item func_77637_a(CreativeTabs tab) { this.tabToDisplayOn = tab; return this; }

	/** getCreativeTab */
	public CreativeTabs func_77640_w() { return tabToDisplayOn; }

	/** isInCreativeTab */
	protected boolean func_194125_a(CreativeTabs targetTab) { return targetTab != null && targetTab == func_77640_w(); }

	/** setMaxStackSize */
	public Item func_77625_d(int size) { this.field_77777_bU = size; return this; }

	/** getItemStackLimit */
	public int func_77639_j() { return field_77777_bU; }

	/** setMaxDamage */
	public Item func_77656_e(int max) { this.maxDamage = max; return this; }

	/** getMaxDamage */
	public int func_77612_l() { return maxDamage; }

	/** isDamageable */
	public boolean func_77645_m() { return maxDamage > 0 && (!field_77787_bX || field_77777_bU == 1); }

	/** setHasSubtypes */
	public Item func_77627_a(boolean hasSubtypes) { this.field_77787_bX = hasSubtypes; return this; }

	/** getHasSubtypes */
	public boolean func_77614_k() { return field_77787_bX; }

	/** setFull3D */
	public Item func_77664_n() { this.field_77789_bW = true; return this; }

	/** isFull3D */
	public boolean func_77662_d() { return field_77789_bW; }

	/** Not kept: nothing reads whether an item can be repaired. */
	public Item setNoRepair() { return this; }

	/**
	 * Starts empty and stays so unless the mod adds to it. The game's Item constructor adds
	 * lefthanded and cooldown getters, and its setMaxDamage adds damaged and damage getters when
	 * the maximum is above zero; this stub adds none of them.
	 */
	private final Map<ResourceLocation, IItemPropertyGetter> properties = new HashMap<ResourceLocation, IItemPropertyGetter>();

	/** addPropertyOverride: a model property, kept for the renderer. */
	public final void func_185043_a(ResourceLocation key, IItemPropertyGetter getter) { properties.put(key, getter); }

	/** getPropertyGetter: what the renderer reads for each model override, or null. */
	public IItemPropertyGetter func_185045_a(ResourceLocation key) { return properties.get(key); }

	public void setTileEntityItemStackRenderer(TileEntityItemStackRenderer renderer) { this.teisr = renderer; }

	/**
	 * Gives null when no renderer was set, whereas Forge falls back to the shared default renderer
	 * instance.
	 */
	public TileEntityItemStackRenderer getTileEntityItemStackRenderer() { return teisr; }

	// ---- Forge damage, durability and tool hooks ----

	public int getDamage(ItemStack stack) { return stack.itemDamage; }

	public void setDamage(ItemStack stack, int damage) { stack.itemDamage = Math.max(0, damage); }

	public int getMaxDamage(ItemStack stack) { return func_77612_l(); }

	public int getMetadata(ItemStack stack) { return getDamage(stack); }

	public boolean isDamaged(ItemStack stack) { return getDamage(stack) > 0; }

	public int getItemStackLimit(ItemStack stack) { return func_77639_j(); }

	public boolean showDurabilityBar(ItemStack stack) { return stack.func_77951_h(); }

	public double getDurabilityForDisplay(ItemStack stack) { return (double) stack.func_77960_j() / (double) stack.func_77958_k(); }

	public void setHarvestLevel(String toolClass, int level) {
		if (level < 0) toolClasses.remove(toolClass);
		else toolClasses.put(toolClass, level);
	}

	public Set<String> getToolClasses(ItemStack stack) { return java.util.Collections.unmodifiableSet(toolClasses.keySet()); }

	public int getHarvestLevel(ItemStack stack, String toolClass, EntityPlayer player, IBlockState blockState) {
		Integer level = toolClasses.get(toolClass);
		return level == null ? -1 : level;
	}

	/** canHarvestBlock(IBlockState): whether the item gets drops from a block that needs a tool. */
	public boolean func_150897_b(IBlockState blockIn) { return false; }

	public boolean canHarvestBlock(IBlockState state, ItemStack stack) { return func_150897_b(state); }

	/** getDestroySpeed */
	public float func_150893_a(ItemStack stack, IBlockState state) { return 1.0F; }

	/** Forge: true only for the vanilla shield; the game wears a blocking item only when this is true. */
	public boolean isShield(ItemStack stack, EntityLivingBase entity) { return stack.func_77973_b() == Items.field_185159_cQ; }

	// ---- use hooks the game calls ----

	/** onItemRightClick */
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		return new ActionResult<ItemStack>(EnumActionResult.PASS, playerIn.func_184586_b(handIn));
	}

	/** onItemUse */
	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		return EnumActionResult.PASS;
	}

	/** itemInteractionForEntity */
	public boolean func_111207_a(ItemStack stack, EntityPlayer playerIn, EntityLivingBase target, EnumHand hand) { return false; }

	/** hitEntity */
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) { return false; }

	/** onBlockDestroyed */
	public boolean func_179218_a(ItemStack stack, World worldIn, IBlockState state, BlockPos pos, EntityLivingBase entityLiving) { return false; }

	public boolean onBlockStartBreak(ItemStack itemstack, BlockPos pos, EntityPlayer player) { return false; }

	/** onUpdate: each tick while in an inventory. */
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
	}

	public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack) {
	}

	public void onUsingTick(ItemStack stack, EntityLivingBase player, int count) {
	}

	/** onPlayerStoppedUsing */
	public void func_77615_a(ItemStack stack, World worldIn, EntityLivingBase entityLiving, int timeLeft) {
	}

	/** getMaxItemUseDuration */
	public int func_77626_a(ItemStack stack) { return 0; }

	/** getItemUseAction */
	public EnumAction func_77661_b(ItemStack stack) { return EnumAction.NONE; }

	public boolean onEntityItemUpdate(EntityItem entityItem) { return false; }

	public int getEntityLifespan(ItemStack itemStack, World world) { return 6000; }

	// ---- display and enchanting ----

	/** getSubItems */
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
		// Here func_194125_a matches only the item's own tab; the game also lists any item that
		// has a tab under the search tab.
		if (func_194125_a(tab)) items.add(new ItemStack(this));
	}

	/** addInformation */
	public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
	}

	/** getRarity */
	public EnumRarity func_77613_e(ItemStack stack) { return stack.func_77948_v() ? EnumRarity.RARE : EnumRarity.COMMON; }

	/** hasEffect */
	public boolean func_77636_d(ItemStack stack) { return stack.func_77948_v(); }

	/** getItemEnchantability */
	public int func_77619_b() { return 0; }

	/** getIsRepairable */
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) { return false; }

	public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) { return null; }

	/** getItemAttributeModifiers */
	public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot) { return HashMultimap.create(); }

	public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) { return func_111205_h(slot); }

	/** rayTrace: the block the player looks at within its reach distance, or null. */
	protected RayTraceResult func_77621_a(World worldIn, EntityPlayer playerIn, boolean useLiquids) {
		float pitch = playerIn.field_70125_A, yaw = playerIn.field_70177_z;
		Vec3d eyes = new Vec3d(playerIn.field_70165_t, playerIn.field_70163_u + playerIn.func_70047_e(), playerIn.field_70161_v);
		float cy = MathHelper.func_76134_b(-yaw * 0.017453292F - (float) Math.PI), sy = MathHelper.func_76126_a(-yaw * 0.017453292F - (float) Math.PI);
		float cp = -MathHelper.func_76134_b(-pitch * 0.017453292F), sp = MathHelper.func_76126_a(-pitch * 0.017453292F);
		double reach = playerIn.func_110140_aT().func_111151_a(EntityPlayer.REACH_DISTANCE).func_111126_e();
		Vec3d end = eyes.func_72441_c(sy * cp * reach, sp * reach, cy * cp * reach);
		return worldIn.func_147447_a(eyes, end, useLiquids, !useLiquids, false);
	}

	@Override public String toString() { return getRegistryName() != null ? getRegistryName().toString() : String.valueOf(unlocalizedName); }

	/** A tool material: harvest level, uses, efficiency, attack damage, enchantability. */
	public static enum ToolMaterial {
		DIAMOND(3, 1561, 8.0F, 3.0F, 10);

		private final int harvestLevel, maxUses, enchantability;
		private final float efficiency, attackDamage;

		ToolMaterial(int harvestLevel, int maxUses, float efficiency, float attackDamage, int enchantability) {
			this.harvestLevel = harvestLevel;
			this.maxUses = maxUses;
			this.efficiency = efficiency;
			this.attackDamage = attackDamage;
			this.enchantability = enchantability;
		}

		/** getMaxUses */
		public int func_77997_a() { return maxUses; }

		/** getEfficiency */
		public float func_77998_b() { return efficiency; }

		/** getAttackDamage */
		public float func_78000_c() { return attackDamage; }

		/** getHarvestLevel */
		public int func_77996_d() { return harvestLevel; }

		/** getEnchantability */
		public int func_77995_e() { return enchantability; }
	}
}
