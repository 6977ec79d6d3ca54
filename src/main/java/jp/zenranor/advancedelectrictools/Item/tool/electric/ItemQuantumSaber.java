/*
 * An IC2 electric sword that keeps a 0/1 "Mode" integer in the stack's NBT compound. Mode is
 * toggled by a key-held right click and read by the tooltip and by the hit handler. Each hit draws
 * charge: ENERGY_Mode1_USE normally, or ENERGY_Mode2_USE in smash mode, which also throws the
 * target. Charge gates the attack modifier, the mining speed and the model's "quantumsaber_active"
 * property, and the item drops back to mode 0 once charge falls below the smash cost.
 */
package jp.zenranor.advancedelectrictools.Item.tool.electric;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import jp.zenranor.advancedelectrictools.AdvancedElectricTools;
import jp.zenranor.advancedelectrictools.Util.Access.IC2Access;
import jp.zenranor.advancedelectrictools.Util.ParticleHelper;
import jp.zenranor.advancedelectrictools.Util.PlayerEvent;
import jp.zenranor.advancedelectrictools.api.ItemStackHelper;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemQuantumSaber extends ItemSword implements IElectricItem
{
	public static final String UNLOCALIZED_NAME = "itemQuantumSaber";
	public static final String NAME = "Quantum Saber";
	public static final int TIER = 3;
	public static final float DAMAGE = 59.0F;
	public static final int STORAGE = 1000000;
	public static final int ENERGY_Mode1_USE = 500;
	public static final int ENERGY_Mode2_USE = 2000;
	public static final int ENERGY_TRFR_Lim = 512;

	public ItemQuantumSaber()
	{
		super(Item.ToolMaterial.DIAMOND);
		this.func_77637_a(AdvancedElectricTools.creativeTab);
		// The 100 max damage never drains because setDamage below ignores every write.
		this.func_77656_e(100);
		this.func_77625_d(1);
		this.setNoRepair();
		this.func_185043_a(new ResourceLocation("advancedelectrictools", "quantumsaber_active"), new IItemPropertyGetter() {

			@SideOnly(Side.CLIENT)
			public float func_185085_a(ItemStack stack, @Nullable World world, @Nullable EntityLivingBase entity) {
				// The property reads 1 only while ENERGY_Mode1_USE can be drawn and this exact
				// stack object is the one the entity returns from func_184614_ca, so an identical
				// copy elsewhere reads 0.
				return ElectricItem.manager.canUse(stack, ENERGY_Mode1_USE) && entity != null && entity.func_184614_ca() == stack ? 1.0F : 0.0F;
			}

		});
	}


	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag advanced)
	{
		// Any "Mode" value above zero is reported as enabled.
		int mode = ItemStackHelper.getOrCreateCompound(stack).func_74762_e("Mode");
		if (GuiScreen.func_146271_m())
		{
			tooltip.add("Item Right Click Actions");
			tooltip.add("Press (" + IC2Access.instance.getKeyName(2) + ") to: Toggle the Smash Mode");
			tooltip.add("Press (" + IC2Access.instance.getKeyName(0) + ") to: Check the Mode");
			tooltip.add("");
		}
		else
		{
			tooltip.add("Press" + TextFormatting.GOLD + " Ctrl " + TextFormatting.GRAY + "for Key Usage");
		}
		tooltip.add(mode > 0 ? "SmashMode : Enabled" : "SmashMode : Disabled");
		tooltip.add(TextFormatting.LIGHT_PURPLE + "Damage Invalid");
		tooltip.add("");
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
	{
		ItemStack stack = player.func_184586_b(hand);
		int mode = ItemStackHelper.getOrCreateCompound(stack).func_74762_e("Mode");

		// Both key checks also require IC2Access.isSimulating(); when neither key is held, the
		// click passes with nothing changed.
		if (IC2Access.isSimulating() && IC2Access.instance.isKeyDown("ModeSwitch", player))
		{
			// Only the values 0 and 1 are handled; any other stored value is left unchanged, but
			// the click still returns SUCCESS.
			if (mode == 1)
			{
				stack.func_77978_p().func_74768_a("Mode", 0);
				IC2Access.messagePlayer(player, TextFormatting.AQUA, "QuantumSaber SmashMode : Disabled");
			} else if (mode == 0) {
				// Entering smash mode needs at least one smash hit's worth of charge (2000), but
				// nothing is drawn yet.
				if (ElectricItem.manager.canUse(stack, ENERGY_Mode2_USE))
				{
					stack.func_77978_p().func_74768_a("Mode", 1);
					IC2Access.messagePlayer(player, TextFormatting.AQUA, "QuantumSaber SmashMode : Enabled");
				}
				else {
					IC2Access.messagePlayer(player, TextFormatting.RED,  "QuantumSaber : Low battery Please recharge the quantumsaber");
				}
			}
			return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
		}
		if (IC2Access.isSimulating() && IC2Access.instance.isKeyDown("Alt", player))
		{
			IC2Access.messagePlayer(player, TextFormatting.GOLD, mode > 0 ? "QuantumSaber SmashMode : Enabled" : "QuantumSaber SmashMode : Disabled");
		}
		return ActionResult.newResult(EnumActionResult.PASS, stack);
	}

	@Override
	public boolean func_77644_a(ItemStack stack, EntityLivingBase mob, EntityLivingBase player) {
		Map<Enchantment, Integer> enchantments = EnchantmentHelper.func_82781_a(stack);
		int mode = ItemStackHelper.getOrCreateCompound(stack).func_74762_e("Mode");
		int sharpness = EnchantmentHelper.func_77506_a(Enchantments.field_185302_k, stack);
		int sweeping = EnchantmentHelper.func_77506_a(Enchantments.field_191530_r, stack);
		// The cast keeps the sweeping ratio from rounding to zero. With sharpness 0 and sweeping
		// 0, damage is 60.5 and setdamage is 61.5; with sharpness 2 and sweeping 1, damage is 61.5
		// and setdamage is 61.5 + 1 + 61.5 × 0.5 = 93.25.
		float damage = 60.0F + 0.5F * sharpness + 0.5F;
		float setdamage = damage + 1 + damage * ((float) sweeping / (sweeping + 1));

		if (mob instanceof EntityPlayer)
		{
			PlayerEvent.DisabledShield((EntityPlayer) mob);
		}

		// Every value other than 1 takes the cheaper branch below.
		if (mode == 1)
		{
			if (ElectricItem.manager.canUse(stack, ENERGY_Mode2_USE))
			{
				ElectricItem.manager.use(stack, ENERGY_Mode2_USE, player);
				// 0.017453292 is π/180, turning the attacker's yaw in degrees into radians, so
				// (vx, vz) is a 0.6-long unit step in the facing direction. Scaled by 100, it
				// pushes the target 60 blocks' worth of velocity horizontally with a 0.1 upward
				// lift.
				double vx = -Math.sin(player.field_70177_z * 0.017453292F) * 0.6f;
				double vz = Math.cos(player.field_70177_z * 0.017453292F) * 0.6f;
				mob.func_70024_g(vx * 100, 0.1, vz * 100);
				// These three fields are zeroed just before the extra damage call, in both modes.
				mob.field_70172_ad = 0;
				mob.field_70737_aN = 0;
				mob.field_70738_aO = 0;
				PenetrationDamage(mob, player, setdamage, 0.1f);
			}
			// The particles do not depend on the charge check above, so they still appear in smash
			// mode when the draw was skipped.
			if (!mob.field_70170_p.field_72995_K && !mob.func_70045_F())
			{
				ParticleHelper.spawnParticles(mob, EnumParticleTypes.FALLING_DUST, 2D, 200, 0.02D);
			}
			// This check runs after the draw, so a hit that leaves under 2000 stored ends smash
			// mode straight away. The remove call drops that enchantment only where its level is
			// exactly 60, then writes the map back to the stack.
			if (!ElectricItem.manager.canUse(stack, ENERGY_Mode2_USE))
			{
				stack.func_77978_p().func_74768_a("Mode", 0);
				enchantments.remove(Enchantments.field_180313_o, 60);
				EnchantmentHelper.func_82782_a(enchantments, stack);
			}
		}
		else
		{
			if (ElectricItem.manager.canUse(stack, ENERGY_Mode1_USE))
			{
				ElectricItem.manager.use(stack, ENERGY_Mode1_USE, player);
				mob.field_70172_ad = 0;
				mob.field_70737_aN = 0;
				mob.field_70738_aO = 0;
				PenetrationDamage(mob, player, setdamage, 0.1f);
			}
		}
		// Returning true in every path, including when no charge was drawn.
		return true;
	}

	// Deals the extra damage with a chance of n
	private void PenetrationDamage(EntityLivingBase mob, EntityLivingBase player, float damage, float n) {
		// nextFloat is in [0, 1), so with n = 0.1 the damage lands when the roll is at least 0.9,
		// about one hit in ten.
		if (field_77697_d.nextFloat() >= 1.0F - n)
			mob.func_70097_a(DamageSource.func_76354_b(player, player), damage);
	}

	@Override
	public boolean onEntityItemUpdate(EntityItem entityItem)
	{
		// Only a dropped saber at or above height 0 gets both calls, which are repeated on every
		// update; below 0 neither call is made.
		if (entityItem.field_70163_u >= 0D)
		{
			entityItem.func_70066_B();
			entityItem.func_184224_h(true);
		}
		return false;
	}

	@Override
	public float func_150893_a(ItemStack stack, IBlockState state)
	{
		boolean flag = ElectricItem.manager.canUse(stack, ENERGY_Mode1_USE);

		// With too little charge for a normal hit, the saber mines every block at the bare-hand
		// speed of 1.
		if (!flag)
		{
			return 1.0F;
		}

		Material material = state.func_185904_a();

		// Three materials mine at 16384, four others at 1.5, and everything else at 1.
		return material != Material.field_151569_G && material != Material.field_151592_s && material != Material.field_151584_j ?
							(material != Material.field_151585_k && material != Material.field_151582_l &&
							material != Material.field_151589_v && material != Material.field_151572_C ? 1.0F : 1.5F)
				: 16384.0F;
	}

	@Override
	public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) {
		Multimap<String, AttributeModifier> multimap = HashMultimap.create();
		boolean canuse = ElectricItem.manager.canUse(stack, ENERGY_Mode1_USE);
		if (slot == EntityEquipmentSlot.MAINHAND) {
			// Both modifiers use operation 0, adding to the base value. The second one is DAMAGE
			// (59) while ENERGY_Mode1_USE can be drawn and 4 otherwise, so an empty saber hits
			// weakly. Other slots get an empty map.
			multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", 5D, 0));
			multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Tool modifier", canuse ? DAMAGE : 4D, 0));
		}
		return multimap;
	}

	public EnumEnchantmentType getType(ItemStack item)
	{
		return EnumEnchantmentType.WEAPON;
	}

	@Override
	public int getEntityLifespan(ItemStack itemStack, World world)
	{
		return Integer.MAX_VALUE;
	}

	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack itemstack)
	{
		return EnumRarity.EPIC;
	}

	@Override
	public boolean canProvideEnergy(ItemStack stack)
	{
		return true;
	}

	@Override
	public double getMaxCharge(ItemStack stack)
	{
		return STORAGE;
	}

	@Override
	public int getTier(ItemStack stack)
	{
		return TIER;
	}

	@Override
	public double getTransferLimit(ItemStack stack)
	{
		return ENERGY_TRFR_Lim;
	}

	@Override
	public void setDamage(ItemStack stack, int damage)
	{
	}

	@Override
	public double getDurabilityForDisplay(ItemStack stack)
	{
		// The bar shows energy used. For example, 250000 of 1000000 stored gives 1 − 0.25 = 0.75.
		return 1.0D - ElectricItem.manager.getCharge(stack) / getMaxCharge(stack);
	}

	@Override
	public boolean showDurabilityBar(ItemStack stack)
	{
		return true;
	}

	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items)
	{
		if (!this.func_194125_a(tab)) {
			return;
		}
		// The tab gets two entries: an empty saber at metadata 0 and a charged copy from
		// IC2Access.
		items.add(new ItemStack(this, 1, 0));

		ItemStack charged = IC2Access.getChargedStack(new ItemStack(this, 1));
		items.add(charged);
	}
}
