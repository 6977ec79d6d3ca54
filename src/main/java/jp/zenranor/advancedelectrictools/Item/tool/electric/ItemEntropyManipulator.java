/*
 * Makes an IC2-powered tool that heats or cools what it is used on. The mode is kept as the NBT
 * boolean "Mode", where true means cooling, so a new stack starts in heating mode. Right-clicking
 * while holding the mode-switch key toggles the mode, and holding Alt reports it. Otherwise the
 * click ray-traces through fluids to freeze or evaporate a source block. Clicking a block face
 * heats or cools that block or its neighbour, spending charge on most changes. Melee hits burn or
 * slow the target, and attack damage applies only while enough charge is stored.
 */
package jp.zenranor.advancedelectrictools.Item.tool.electric;

import com.google.common.collect.Multimap;

import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;

import java.util.List;

import javax.annotation.Nullable;

import jp.zenranor.advancedelectrictools.AdvancedElectricTools;
import jp.zenranor.advancedelectrictools.Util.Access.IC2Access;
import jp.zenranor.advancedelectrictools.Util.ParticleHelper;
import jp.zenranor.advancedelectrictools.api.ItemStackHelper;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.potion.PotionEffect;
import net.minecraft.stats.StatList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemEntropyManipulator extends Item implements IElectricItem {

    public static final String UNLOCALIZED_NAME = "itemEntropyManipulator";
    public static final String NAME = "Entropy Manipulator";
    public static final int TIER = 3;
    public static final int STORAGE = 1000000;
    public static final int DAMAGE = 15;
    public static final float ENERGY_USE = 250;
    public static final int ENERGY_TRFR_Lim = 2048;
    public ItemEntropyManipulator() {
        super();
        func_77637_a(AdvancedElectricTools.creativeTab);
        setNoRepair();
        func_77656_e(1000);
        func_77625_d(1);
        // Exposes the mode to item models: 1.0 in cooling mode and 0.0 in heating mode.
        this.func_185043_a(new ResourceLocation("advancedelectrictools", "en_mode"),
				new IItemPropertyGetter() {
			@SideOnly(Side.CLIENT)
            public float func_185085_a(ItemStack stack, @Nullable World world, @Nullable EntityLivingBase entity){
            	boolean mode = ItemStackHelper.getOrCreateCompound(stack).func_74767_n("Mode");
            	return mode ? 1.0F : 0.0F;
            }
		});

    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag advanced) {
    	boolean mode = ItemStackHelper.getOrCreateCompound(stack).func_74767_n("Mode");
    	//Prepare Help text
	    if(GuiScreen.func_146271_m()){
	    	tooltip.add("Item Right Click Actions");
	    	tooltip.add("Press (" + IC2Access.instance.getKeyName(2) + ") to: Toggle the entropy operation mode");
	    	tooltip.add("Press (" + IC2Access.instance.getKeyName(0) + ") to: Check the mode");
	    	tooltip.add("");
	    	tooltip.add("Item Click on Block Actions");
	    	tooltip.add("Manipulate block entropy");
	    	tooltip.add("");
	    }else {
	    	// Without Ctrl held only this hint shows; while Ctrl is down the full key help above
	    	// replaces it. The mode line below shows in both cases.
	    	tooltip.add("Press" + TextFormatting.GOLD + " Ctrl " + TextFormatting.GRAY + "for Key Usage");
	    }
        tooltip.add("Mode : " + (mode ? "Cooling" : "Heating"));
		tooltip.add(TextFormatting.LIGHT_PURPLE + "Damage Invalid");
		tooltip.add("");
    }

	@Override
	public boolean onEntityItemUpdate(EntityItem entityItem) {
		// At or above y = 0 the dropped stack is put out and made invulnerable. Returning false
		// keeps the rest of the vanilla item-entity update.
		if(entityItem.field_70163_u >= 0){
			entityItem.func_70066_B();
			entityItem.func_184224_h(true);
		}
		return false;
	}

	@Override
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase player) {
		// A hit needs twice ENERGY_USE in store and draws that; returning false leaves vanilla
		// damage handling unchanged.
		boolean mode = ItemStackHelper.getOrCreateCompound(stack).func_74767_n("Mode");
		if(ElectricItem.manager.canUse(stack, ENERGY_USE * 2)){
			// Heating mode sets the target alight for 600 seconds. Cooling mode applies a 200-tick
			// effect at amplifier 10 with its particles hidden.
			if(!mode) {
				target.func_70015_d(600);
			}
			else{
				PotionEffect potioneffect = new PotionEffect(MobEffects.field_76421_d,200,10, false, false);
				target.func_70690_d(potioneffect);
			}
			ElectricItem.manager.use(stack, ENERGY_USE * 2, player);
		}
        return false;
    }
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
	    ItemStack itemstack = playerIn.func_184586_b(handIn);
	    boolean mode = ItemStackHelper.getOrCreateCompound(itemstack).func_74767_n("Mode");
	    // Passing true lets the trace stop on fluid surfaces, which the freezing and evaporating
	    // branches below need.
	    RayTraceResult raytraceresult = this.func_77621_a(worldIn, playerIn, true);
	    boolean alt = IC2Access.instance.isKeyDown("Alt", playerIn );
	    boolean mode_sw = IC2Access.instance.isKeyDown("ModeSwitch", playerIn );
	    // The toggle runs only on the simulating side and returns at once, so it never also acts
	    // on the block in view.
	    if(IC2Access.isSimulating() && mode_sw){
		    mode = !mode;
		    itemstack.func_77978_p().func_74757_a("Mode",mode);
		    IC2Access.messagePlayer(playerIn, TextFormatting.AQUA, "EntropyManipulator : " + (mode ? "Cooling" : "Heating") + " Mode Enable");
		    return ActionResult.newResult(EnumActionResult.SUCCESS, itemstack);
	    }
	    // With Alt held the current mode is only reported, never changed.
	    if(IC2Access.isSimulating() && alt){
		    IC2Access.messagePlayer(playerIn, TextFormatting.GOLD, "EntropyManipulator : " + (mode ? "Cooling" : "Heating") + " Mode");
		    return ActionResult.newResult(EnumActionResult.SUCCESS, itemstack);
	    }
	    // Holding either key on the other side skips both branches above and ends in FAIL, because
	    // this test also requires both keys to be released.
	    if(raytraceresult != null && !mode_sw && !alt){
		    BlockPos blockpos = raytraceresult.func_178782_a();
		    IBlockState state = worldIn.func_180495_p(blockpos);
		    if(mode){
			    // Cooling acts only on source blocks (level 0): lava becomes obsidian and water
			    // becomes ice. Flowing fluid is left as it is.
			    if(state.func_185904_a() == Material.field_151587_i && state.func_177229_b(BlockLiquid.field_176367_b).intValue() == 0){
				    worldIn.func_180501_a(blockpos, Blocks.field_150343_Z.func_176223_P(), 11);
				    playerIn.func_71029_a(StatList.func_188057_b(this));
				    ParticleHelper.spawnParticles(worldIn,blockpos,EnumParticleTypes.SMOKE_LARGE,10,0.02);
				    worldIn.func_184133_a(playerIn, blockpos, SoundEvents.field_187646_bt, SoundCategory.BLOCKS, 1.0F, 1.0F);
			    }
			    else if(state.func_185904_a() == Material.field_151586_h && state.func_177229_b(BlockLiquid.field_176367_b).intValue() == 0){
				    worldIn.func_180501_a(blockpos, Blocks.field_150432_aD.func_176223_P() , 11);
				    playerIn.func_71029_a(StatList.func_188057_b(this));
				    // Pitch is randomised between 0.8 and 1.2.
				    worldIn.func_184133_a(playerIn, blockpos, SoundEvents.field_187649_bu, SoundCategory.BLOCKS, 1.0F, field_77697_d.nextFloat() * 0.4F + 0.8F);
			    }
		    }
		    else{
			    // Heating removes a water source block and leaves air in its place.
			    if(state.func_185904_a() == Material.field_151586_h && state.func_177229_b(BlockLiquid.field_176367_b).intValue() == 0){
				    worldIn.func_180501_a(blockpos, Blocks.field_150350_a.func_176223_P(), 11);
				    playerIn.func_71029_a(StatList.func_188057_b(this));
				    ParticleHelper.spawnParticles(worldIn,blockpos,EnumParticleTypes.CLOUD,10,0.02);
				    worldIn.func_184133_a(playerIn, blockpos, SoundEvents.field_187646_bt, SoundCategory.BLOCKS, 1.0F, 1.0F);
			    }
		    }
		    // SUCCESS whenever the trace hit something, even if no block changed. FAIL when it hit
		    // nothing or a mode key is held.
		    return new ActionResult(EnumActionResult.SUCCESS, itemstack);
	    }else{
		    return new ActionResult(EnumActionResult.FAIL, itemstack);
	    }
    }

    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
	    ItemStack stack = player.func_184586_b(hand);
	    boolean mode = ItemStackHelper.getOrCreateCompound(stack).func_74767_n("Mode");
	    // The neighbouring position on the clicked face. Cooling and the fire-lighting fallback
	    // act here instead of on the clicked block.
	    BlockPos blockpos = pos.func_177972_a(facing);
	    // Returning FAIL when a fluid is in view or a mode key is held leaves those cases to the
	    // right-click handler above. It also stops any change when the player may not edit the
	    // face neighbour.
	    if((!player.func_175151_a(blockpos, facing, stack)) || findFluid(player, world) || IC2Access.instance.isKeyDown("ModeSwitch", player) || IC2Access.instance.isKeyDown("Alt", player)){
		    return EnumActionResult.FAIL;
	    }
	    IBlockState state = world.func_180495_p(pos);
	    Material material = state.func_185904_a();
	    // Every change below needs ENERGY_USE in store, and SUCCESS is returned even when nothing
	    // happens.
	    if(ElectricItem.manager.canUse(stack, ENERGY_USE)){
		    if(mode){
			    // Cooling works on the face neighbour: fire there is removed, and flowing lava
			    // (level not 0) turns into cobblestone.
			    pos = blockpos;
			    state = world.func_180495_p(pos);
			    if(state.func_185904_a() == Material.field_151581_o){
				    world.func_180501_a(pos,  Blocks.field_150350_a.func_176223_P() , 11);
				    player.func_71029_a(StatList.func_188057_b(this));
				    ParticleHelper.spawnParticles(world,pos,EnumParticleTypes.SMOKE_LARGE,10,0.02);
				    world.func_184133_a(player, pos, SoundEvents.field_187646_bt, SoundCategory.BLOCKS, 1.0F, 1.0F);
			    }
			    else if(state.func_185904_a() == Material.field_151587_i && state.func_177229_b(BlockLiquid.field_176367_b).intValue() != 0){
				    world.func_180501_a(pos, Blocks.field_150347_e.func_176223_P() , 11);
				    player.func_71029_a(StatList.func_188057_b(this));
				    ParticleHelper.spawnParticles(world,pos,EnumParticleTypes.SMOKE_LARGE,10,0.02);
				    world.func_184133_a(player, pos, SoundEvents.field_187646_bt, SoundCategory.BLOCKS, 1.0F, 1.0F);
			    }
		    }
		    else{
			    // Heating takes the first match in this order: smeltable block, ice or snow block,
			    // snow layer, obsidian, then the face neighbour. Only one branch runs per click.
			    if(canFurnaceable(pos,state, world)){
				    // onDrops spawns the smelted item and experience on the server. The block is
				    // then set to air here on both sides, whatever onDrops did.
				    onDrops(pos, state, player.field_70170_p);
				    world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P() , 11);
				    ElectricItem.manager.use(stack, ENERGY_USE, player);
			    }
			    else if(material == Material.field_151588_w || material == Material.field_151598_x || material == Material.field_151596_z){
				    // Ice, packed ice and snow blocks melt into flowing water.
				    world.func_175656_a(pos, Blocks.field_150358_i.func_176223_P());
				    ParticleHelper.spawnParticles(world,pos,EnumParticleTypes.CLOUD,10,0.02);
				    world.func_184133_a(player, pos, SoundEvents.field_187646_bt, SoundCategory.BLOCKS, 1.0F, 1.0F);
				    ElectricItem.manager.use(stack, ENERGY_USE, player);
			    }
			    else if(material == Material.field_151597_y){
				    // A snow layer simply vanishes.
				    world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 11);
				    ParticleHelper.spawnParticles(world,pos,EnumParticleTypes.CLOUD,10,0.02);
				    world.func_184133_a(player, pos, SoundEvents.field_187646_bt, SoundCategory.BLOCKS, 1.0F, 1.0F);
				    ElectricItem.manager.use(stack, ENERGY_USE, player);
			    }
			    else if(state.func_177230_c() == Blocks.field_150343_Z){
				    // Obsidian melts back into flowing lava.
				    world.func_175656_a(pos, Blocks.field_150353_l.func_176223_P());
				    world.func_184133_a(player, pos, SoundEvents.field_187633_N, SoundCategory.BLOCKS, 1.0F, 1.0F);
				    ElectricItem.manager.use(stack, ENERGY_USE, player);
			    }
			    else{
				    pos = blockpos;
				    state = world.func_180495_p(pos);
				    // An empty face neighbour catches fire. For a server-side player, the
				    // placement is also passed to an advancement criteria trigger.
				    if(world.func_175623_d(pos)){
					    world.func_184133_a(player, pos, SoundEvents.field_187649_bu, SoundCategory.BLOCKS, 1.0F, field_77697_d.nextFloat() * 0.4F + 0.8F);
					    world.func_180501_a(pos, Blocks.field_150480_ab.func_176223_P() , 11);
					    ElectricItem.manager.use(stack, ENERGY_USE, player);
					    if(player instanceof EntityPlayerMP){
						    CriteriaTriggers.field_193137_x.func_193173_a((EntityPlayerMP)player, pos, stack);
					    }
				    }
				    else if(state.func_185904_a() == Material.field_151586_h && state.func_177229_b(BlockLiquid.field_176367_b).intValue() != 0){
					    // A flowing water block (level not 0) beside the face is evaporated.
					    world.func_180501_a(pos,  Blocks.field_150350_a.func_176223_P() , 11);
					    player.func_71029_a(StatList.func_188057_b(this));
					    ParticleHelper.spawnParticles(world,pos,EnumParticleTypes.CLOUD,10,0.02);
					    world.func_184133_a(player, pos, SoundEvents.field_187646_bt, SoundCategory.BLOCKS, 1.0F, 1.0F);
				    }
			    }
		    }
	    }
	    return EnumActionResult.SUCCESS;
    }

    /**
     * True when the block looked at is water or lava; a trace that hits nothing finds none.
     */
    public boolean findFluid(EntityPlayer player, World world){
	    RayTraceResult raytraceresult = this.func_77621_a(world, player, true);
	    if(raytraceresult == null){
		    return false;
	    }
	    BlockPos blockpos = raytraceresult.func_178782_a();
	    IBlockState state = world.func_180495_p(blockpos);
	    Material material = state.func_185904_a();
	    return material == Material.field_151586_h || material == Material.field_151587_i;
    }
    /**
     * Looks up a smelting result for the item that getItem gives for the block at pos. An empty
     * result means the block is not smeltable.
     */
    public boolean canFurnaceable(BlockPos pos, IBlockState state, World world){
    	ItemStack drop_b = state.func_177230_c().func_185473_a(world, pos, state);
    	ItemStack result = FurnaceRecipes.func_77602_a().func_151395_a(drop_b);
	    return !result.func_190926_b();
    }
	public static void onDrops(BlockPos pos, IBlockState state, World world){
		ItemStack drop_b = state.func_177230_c().func_185473_a(world, pos, state);
		ItemStack result = FurnaceRecipes.func_77602_a().func_151395_a(drop_b);
		if(!result.func_190926_b()){
			// combinedCount only scales the experience; the item spawned below is always a single
			// copy of the result.
			int combinedCount = drop_b.func_190916_E() * result.func_190916_E();
			ItemStack fur_drop = new ItemStack(result.func_77973_b(),1,result.func_77952_i());
			int i = combinedCount;
			// f is the experience per smelt. A value of 0 gives none, 1 or more leaves i as it is,
			// and a fraction rounds at random. With i = 1 and f = 0.35, j = floor(0.35) = 0, which
			// is below ceil = 1, so j becomes 1 with chance 0.35 and otherwise stays 0.
			float f = FurnaceRecipes.func_77602_a().func_151398_b(result);
			if(f == 0.0F){
				i = 0;
			}
			else if(f < 1.0F){
				int j = MathHelper.func_76141_d(i * f);
				if(j < MathHelper.func_76123_f(i * f) && Math.random() < i * f - j) j++;
				i = j;
			}
			// The item, the orbs and the block change happen only on the server; the flame
			// particles below run on both sides.
			if (!world.field_72995_K) {
				// Spawns at the block's integer x and z, half a block above its base, not at the
				// block's centre.
				world.func_72838_d(new EntityItem(world, pos.func_177958_n(), pos.func_177956_o() + 0.5, pos.func_177952_p(),fur_drop.func_77946_l()));
				// Each pass splits off one orb sized by getXPSplit until nothing is left; for
				// example, i = 10 gives orbs of 7 and 3.
				while (i > 0){
					int k = EntityXPOrb.func_70527_a(i);
					i -= k;
					world.func_72838_d(new EntityXPOrb(world, pos.func_177958_n(), pos.func_177956_o() + 0.5, pos.func_177952_p(), k));
				}
				world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
			}
			ParticleHelper.spawnParticles(world,pos,EnumParticleTypes.FLAME,5,0.02);
		}
	}

	@Override
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) {
        Multimap<String, AttributeModifier> multimap = super.func_111205_h(slot);
        // Damage of DAMAGE is added only while at least ENERGY_USE * 2 = 500 is stored; below that
        // the modifier adds 0. Existing damage and speed entries are removed first, so each has
        // exactly one modifier in the main hand.
        boolean energy = ElectricItem.manager.canUse(stack, ENERGY_USE * 2);
		if (slot == EntityEquipmentSlot.MAINHAND) {
			multimap.removeAll(SharedMonsterAttributes.field_111264_e.func_111108_a());
			multimap.removeAll(SharedMonsterAttributes.field_188790_f.func_111108_a());
			multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", energy ? DAMAGE : 0, 0));
			// Adds -2.4 to attack speed, so the player's base of 4.0 drops to 1.6.
			multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -2.4000000953674316D, 0));
		}
		return multimap;
    }

    public EnumEnchantmentType getType(ItemStack item) {
        return EnumEnchantmentType.BREAKABLE;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack itemstack) {
        return EnumRarity.RARE;
    }

    @Override
    public int getEntityLifespan(ItemStack itemStack, World world){
	    // A dropped stack of this item effectively never reaches the age at which item entities
	    // despawn.
	    return Integer.MAX_VALUE;
    }
    /**
     * IC2 ElectricItem
     **/
    @Override
    public boolean canProvideEnergy(ItemStack itemStack) {
        return true;
    }

    @Override
    public double getMaxCharge(ItemStack itemStack) {
        return STORAGE;
    }

    @Override
    public int getTier(ItemStack itemStack) {
        return TIER;
    }

    @Override
    public double getTransferLimit(ItemStack stack) {
        return ENERGY_TRFR_Lim;
    }

    /**
     * Damage writes are ignored, so the stack's damage value never changes and the bar tracks
     * charge only.
     */
    @Override
    public void setDamage(ItemStack stack, int damage) {
    }

    @Override
    public double getDurabilityForDisplay(ItemStack stack) {
        // Example: 250000 of 1000000 charge shows 0.75 of the bar as used.
        return 1F - (ElectricItem.manager.getCharge(stack) / this.getMaxCharge(stack));
    }

    @Override
    public boolean showDurabilityBar(ItemStack stack) {
        return true;
    }

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        if (!this.func_194125_a(tab)) {
            return;
        }
        // The creative tab lists a plain stack and a copy passed through
        // IC2Access.getChargedStack.
        items.add(new ItemStack(this, 1, 0));
        ItemStack charged = IC2Access.getChargedStack(new ItemStack(this, 1));
        items.add(charged);
    }

}
