/*
 * IC2 battery item that, while its NBT flag "Mode" is on, moves its charge into other hotbar items
 * of a server player during the update call made for the carried stack. Each instance has its own
 * capacity, transfer limit and tier, which reach the ElectricItem manager through the getters.
 * Right-click toggles Mode, or reports it when Alt is held. EPIC rarity changes how the dropped
 * entity is handled and how long it lasts.
 */
package jp.zenranor.advancedelectrictools.Item.Battery;

import ic2.api.classic.item.IDamagelessElectricItem;
import ic2.api.item.ElectricItem;

import java.util.List;

import javax.annotation.Nullable;

import jp.zenranor.advancedelectrictools.AdvancedElectricTools;
import jp.zenranor.advancedelectrictools.Util.Access.IC2Access;
import jp.zenranor.advancedelectrictools.api.ItemStackHelper;
import jp.zenranor.advancedelectrictools.api.ItemStackUtil;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemChargingBattery extends Item implements IDamagelessElectricItem {

	protected final double STORAGE;
	protected final double ENERGY_TRFR_Lim;
	protected final int TIER;
	protected final String NAME;
	protected final EnumRarity RARITY;

	public ItemChargingBattery(String name, double maxCharge, double transferLimit, int tier, EnumRarity rarity) {

		super();
		this.STORAGE = maxCharge;
		this.ENERGY_TRFR_Lim = transferLimit;
		this.TIER = tier;
		this.NAME = name;
		this.RARITY = rarity;
		this.func_77637_a(AdvancedElectricTools.creativeTab);
		this.setNoRepair();
		this.func_77625_d(1);
		// Property storage_energy_value is charge divided by max charge, so 0 when empty and 1
		// when full; for example, 30000 of 120000 gives 0.25.
		this.func_185043_a(new ResourceLocation("advancedelectrictools", "storage_energy_value"), new IItemPropertyGetter(){
			@SideOnly(Side.CLIENT)
			@Override
			public float func_185085_a(ItemStack stack, @Nullable World worldIn, @Nullable EntityLivingBase entityIn)
			{
				return (float)(ElectricItem.manager.getCharge(stack) / ElectricItem.manager.getMaxCharge(stack));
			}
		});

	}

	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag){

		boolean mode = ItemStackHelper.getOrCreateNbtData(stack).func_74767_n("Mode");

		if(GuiScreen.func_146271_m()) {
			tooltip.add("Item Right Click Actions");
			tooltip.add("Toggle the Auto Charging");
			tooltip.add("Press (" + IC2Access.instance.getKeyName(0) + ") to: Check the Auto Charging Mode");
			tooltip.add("");
		}else {
			tooltip.add("Press" + TextFormatting.GOLD + " Ctrl " + TextFormatting.GRAY + "for Key Usage");
		}

		tooltip.add("Auto Charging : " + (mode ? " : Enabled" : " : Disabled"));

		if(RARITY == EnumRarity.EPIC) tooltip.add(TextFormatting.LIGHT_PURPLE + "Damage Invalid");

		tooltip.add("");

	}

	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int itemSlot, boolean isSelected)
	{

		boolean mode = ItemStackHelper.getOrCreateNbtData(stack).func_74767_n("Mode");
		// tickPeriod is 6 divided by the tier in integer maths, and a tick goes ahead only when
		// the func_82737_E value modulo tickPeriod is below the tier. Tier 1 gives period 6, so
		// one tick in six runs; tier 2 gives period 3, where remainders 0 and 1 run, so two in
		// three; tier 3 gives period 2, so every tick runs.
		long tickPeriod = 6 / getTier(stack);

		// Only EntityPlayerMP holders are served, and this check is what makes the cast to
		// EntityPlayer below valid.
		if(!(entity instanceof EntityPlayerMP)) return;
		if(world.func_82737_E() % tickPeriod >= getTier(stack)) return;
		if(!mode) return;

		EntityPlayer player = (EntityPlayer)entity;
		NonNullList<ItemStack> mainInventory = player.field_71071_by.field_70462_a;
		double limit = this.getTransferLimit(stack);
		int tier = this.getTier(stack);
		// The held battery's own hotbar slot is skipped, but only when the stack is really in the
		// main hand. In the off-hand it is in no hotbar slot, so the selected one is charged.
		boolean inHand = player != null && player.func_184614_ca() == stack;

		// An empty battery turns its own Mode off and warns the player, so later calls stop at the
		// Mode check.
		if(ElectricItem.manager.getCharge(stack) == 0) {
			stack.func_77978_p().func_74757_a("Mode", false);
			IC2Access.messagePlayer(player, TextFormatting.RED,NAME + " : Low Battery");
		}

		// The loop covers slots 0 to 8 of the main inventory, which are the hotbar, and ends early
		// once the shared budget reaches zero.
		for(int i = 0; i < 9 && limit > 0; i++) {

			ItemStack toCharge = mainInventory.get(i);

			// Other ItemChargingBattery stacks are skipped too, so two batteries never feed each
			// other.
			if(ItemStackUtil.isEmpty(toCharge)
					|| (inHand && i == player.field_71071_by.field_70461_c)
					|| (toCharge.func_77973_b() instanceof ItemChargingBattery)) continue;

			// A simulated charge finds what the target would accept, the battery then really
			// discharges that much, and the target receives only what the discharge yielded.
			// Example: limit 100, target room 40, battery holding 25; the target gains 25 and
			// limit becomes 75.
			double charge = ElectricItem.manager.charge(toCharge, limit, tier, true, true);

			charge = ElectricItem.manager.discharge(stack, charge, tier, true, false, false);
			ElectricItem.manager.charge(toCharge, charge, tier, true, false);

			limit -= charge;

		}

	}

	@Override
	public boolean onEntityItemUpdate(EntityItem entityItem) {

		// An EPIC drop whose field_70163_u is not negative gets func_70066_B and
		// func_184224_h(true) on every entity update; returning false lets the normal update carry
		// on.
		if(RARITY == EnumRarity.EPIC && entityItem.field_70163_u >= 0){
			entityItem.func_70066_B();
			entityItem.func_184224_h(true);
		}

		return false;
	}


	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
	{

		ItemStack stack = player.func_184586_b(hand);
		boolean mode = ItemStackHelper.getOrCreateCompound(stack).func_74767_n("Mode");
		TextFormatting textColor = RARITY.getColor();

		// With Alt held, the state and charge are reported; otherwise Mode flips only while charge
		// is above zero, so an empty battery cannot be switched on. Every path returns SUCCESS.
		if(IC2Access.isSimulating()) {
			if(IC2Access.instance.isKeyDown("Alt", player)){

				IC2Access.messagePlayer(player,TextFormatting.GOLD,NAME +  (mode ? " : Enabled" : " : Disabled"));
				// The int cast truncates the percentage, so 0.999 of max prints 99.
				IC2Access.messagePlayer(player,TextFormatting.GOLD,"Remaining amount : " + (int)((ElectricItem.manager.getCharge(stack)/ElectricItem.manager.getMaxCharge(stack)) * 100) + "%");

				return ActionResult.newResult(EnumActionResult.SUCCESS, stack);

			}else if(ElectricItem.manager.getCharge(stack) > 0){
				mode = !mode;
				stack.func_77978_p().func_74757_a("Mode", mode);
				IC2Access.messagePlayer(player, textColor,NAME +  (mode ? " : Enabled" : " : Disabled"));
			}
		}

		return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public EnumRarity func_77613_e(ItemStack itemstack) {
		return RARITY;
	}

	@Override
	public boolean canProvideEnergy(ItemStack itemStack) {
		return true;
	}

	@Override
	public double getMaxCharge(ItemStack stack) {
		return STORAGE;
	}

	@Override
	public int getTier(ItemStack stack) {
		return TIER;
	}

	@Override
	public double getTransferLimit(ItemStack stack) {
		return ENERGY_TRFR_Lim;
	}

	/**
	 * Left empty, so damage written to the stack leaves it unchanged; the charge is kept through
	 * the IC2 manager instead.
	 */
	public void setDamage(ItemStack stack, int damage){
	}

	@Override
	public double getDurabilityForDisplay(ItemStack stack){
		// The bar shows the used share: full gives 0.0, half gives 0.5 and empty gives 1.0.
		return 1.0 - ElectricItem.manager.getCharge(stack)/this.getMaxCharge(stack);
	}

	@Override
	public int getEntityLifespan(ItemStack itemStack, World world) {
		// EPIC drops get Integer.MAX_VALUE as their lifespan; all other rarities get 6000.
		return RARITY == EnumRarity.EPIC ? Integer.MAX_VALUE: 6000;
	}

	@Override
	public boolean showDurabilityBar(ItemStack stack) {
		return true;
	}

	@Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items)
    {

		// For a tab that passes func_194125_a, two stacks are listed: a plain one and one passed
		// through IC2Access.getChargedStack.
		if (!this.func_194125_a(tab))return;

    	items.add(new ItemStack(this, 1, 0));
    	ItemStack charged = IC2Access.getChargedStack(new ItemStack(this, 1));
    	items.add(charged);

    }

}
