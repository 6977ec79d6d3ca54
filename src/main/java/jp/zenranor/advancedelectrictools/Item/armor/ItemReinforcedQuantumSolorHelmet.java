/*
 * Defines a solar helmet for an electric armor set that stores up to 50,000,000 EU and spends that
 * energy to protect the wearer. onArmorTick forwards to onArmorTick_quantum, which does several
 * things each tick: it refills air, feeds the player from food cans, charges worn armor and one
 * inventory item when the sun is visible, toggles night vision through a cooldown kept in the
 * stack's NBT, and removes ten effects at a cost scaled by their level. The constructor registers
 * the instance on the Forge event bus so onEntityReflectionEvent receives hurt events while the
 * full suit is worn. Static helpers let other code test for the helmet and its charge.
 */
package jp.zenranor.advancedelectrictools.Item.armor;

import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;
import ic2.api.item.IMetalArmor;
import ic2.core.IC2;
import ic2.core.block.generator.tile.TileEntitySolarPanel;
import ic2.core.entity.IC2DamageSource;
import ic2.core.entity.IC2Potion;
import ic2.core.inventory.transport.IItemTransporter;
import ic2.core.inventory.transport.TransporterManager;
import ic2.core.item.manager.ElectricItemManager;
import ic2.core.item.misc.ItemTinCan;
import ic2.core.platform.lang.storage.Ic2InfoLang;
import ic2.core.platform.textures.obj.IColorEffectedTexture;
import ic2.core.util.misc.StackUtil;
import ic2.core.util.obj.ToolTipType;

import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

import jp.zenranor.advancedelectrictools.AdvancedElectricTools;
import jp.zenranor.advancedelectrictools.Item.armor.base.ItemElectricArmorBase;
import jp.zenranor.advancedelectrictools.Util.AETS_Config;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ISpecialArmor;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemReinforcedQuantumSolorHelmet extends ItemElectricArmorBase implements IMetalArmor, IColorEffectedTexture {

	/**
	 * Tier passed to the base class, which also receives STORAGE as capacity and ENERGY_TRFR_Lim
	 * as transfer limit.
	 */
	public static final int TIER = 3;
	public static final int STORAGE = 50000000;
	public static final int ENERGY_TRFR_Lim = 81920;
	public static final int ENERGY_PER_DAMAGE = 80;
	public static final int CYLINDER_COST = 250;
	public static final int FOOD_COST = 500;
	/**
	 * Base EU cost per effect, used in order by the ten removal blocks of onArmorTick_quantum;
	 * each is multiplied by the effect's func_76458_c value.
	 */
	public static final int[] RMPOTION_COST = { 250, 500, 1000, 400, 500, 250,
			150, 500, 250, 500 };
	/**
	 * EU per tick given to worn armor and to one inventory item when the sun is visible, matching
	 * the "40960 EU/t" tooltip line.
	 */
	public static final int SOLAR_CHARGE = 40960;
	/**
	 * Index passed to func_70440_f when the hurt handler reads the helmet from the player's armor
	 * inventory.
	 */
	public final static int HELMET_INDEX = 3;

	public ItemReinforcedQuantumSolorHelmet() {
		super(EntityEquipmentSlot.HEAD, STORAGE, ENERGY_TRFR_Lim, TIER);

		func_77637_a(AdvancedElectricTools.creativeTab);
		func_77656_e(1000);
		func_77625_d(1);
		setNoRepair();
		// Registering here is what lets onEntityReflectionEvent receive LivingHurtEvent; every
		// constructed instance subscribes, and the handler's identity check keeps only the one in
		// the slot acting.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public double getDamageAbsorptionRatio() {
		// Returns 1.1 only when field_77881_a is LEGS; otherwise the energy drawn per hit in the
		// hurt handler stays toBeUsed times 1.0.
		if (field_77881_a == EntityEquipmentSlot.LEGS)
			return 1.1D;
		else
			return 1.0;
	}

	@Override
	public float getEnergyPerDamage(ItemStack stack) {
		// Each Protection level cuts the cost by a quarter, e.g. level 2 gives 80 * (1 - 4/8) = 40
		// EU per damage point, and level 4 gives 0.
		float protection = EnchantmentHelper.func_77506_a(
				Enchantments.field_180310_c, stack);
		return ENERGY_PER_DAMAGE * (1.0F - protection * 2.0F / 8.0F);
	}

	@Override
	public boolean canProvideEnergy(ItemStack stack) {

		// Energy is offered to other items only when field_77881_a is CHEST and the stack can
		// spare the configured RFSuite_disabledSupplyPower amount.
		return ((field_77881_a == EntityEquipmentSlot.CHEST) && canUseEnergy(
				stack,
				AETS_Config.itemParameters.RFSuite_disabledSupplyPower));

	}

	public boolean func_82816_b_(ItemStack stack) {
		// Reads the "display" compound without creating it, so a stack with no such tag reports
		// false.
		NBTTagCompound nbt = stack.func_179543_a("display");

		if (nbt != null) {
			return nbt.func_74764_b("color");
		}

		return false;
	}

	@Override
	public boolean hasOverlay(ItemStack stack) {
		// The overlay is drawn only when a "color" key has been stored under "display".
		return func_82816_b_(stack);
	}

	public void func_82813_b(ItemStack stack, int color) {
		// Writes the color into the "display" compound, which func_190925_c supplies on the stack.
		stack.func_190925_c("display").func_74768_a("color", color);
	}

	public int func_82814_b(ItemStack stack) {
		return StackUtil.getNbtData(stack).func_74775_l("display")
				.func_74762_e("color");
	}

	public EnumRarity func_77613_e(ItemStack stack) {
		return EnumRarity.EPIC;
	}

	public boolean isMetalArmor(ItemStack itemstack, EntityPlayer player) {
		return true;
	}

	/**
	 * A dropped helmet gets the largest possible lifespan.
	 */
	public int getEntityLifespan(ItemStack itemStack, World world) {
		return Integer.MAX_VALUE;
	}

	/**
	 * Left empty, so calls from outside cannot change the stack's damage value.
	 */
	public void setDamage(ItemStack stack, int damage) {
	}

	@Override
	public ISpecialArmor.ArmorProperties getProperties(EntityLivingBase player, ItemStack armor, DamageSource source, double damage, int slot) {

		return super.getProperties(player, armor, source, damage, slot);
	}

	@Override
	public void damageAbsorbed(EntityPlayer player, int damage) {
		IC2.achievements.issueStat(player, "quantumArmorDamageTaken",
				damage);
	}

	public boolean onEntityItemUpdate(EntityItem entityItem) {
		// Only while field_70163_u is zero or above are both entity calls made each update;
		// returning false leaves the default item update to run as well.
		if (entityItem.field_70163_u >= 0.0D) {
			entityItem.func_70066_B();

			entityItem.func_184224_h(true);
		}

		return false;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void onSortedItemToolTip(ItemStack stack, EntityPlayer player,
			boolean debugTooltip, List<String> tooltip,
			Map<ToolTipType, List<String>> sortedTooltip) {
		super.onSortedItemToolTip(stack, player, debugTooltip, tooltip,
				sortedTooltip);

		List<String> shiftTip = sortedTooltip.get(ToolTipType.Shift);

		// These lines go into the Shift section of the tooltip, while the "Damage Invalid" line
		// below is always visible.
		shiftTip.add(Ic2InfoLang.qArmorFeedsYou.getLocalized());
		shiftTip.add(Ic2InfoLang.qArmorRemovePotions.getLocalized());
		shiftTip.add(Ic2InfoLang.qArmorGivesAir.getLocalized());
		shiftTip.add(Ic2InfoLang.nightVisionSeeInTheDark.getLocalized());
		shiftTip.add("Produces 40960 EU/t while in the sky visible");
		shiftTip.add("Damage reflection");

		tooltip.add(TextFormatting.LIGHT_PURPLE + "Damage Invalid");
	}

	@SubscribeEvent
	public void onEntityReflectionEvent(LivingHurtEvent event) {
		if (!(event.getEntityLiving() instanceof EntityPlayer)) {
			return;
		}
		EntityPlayer player = (EntityPlayer) event.getEntityLiving();
		Entity sourceEntity = event.getSource().func_76346_g();

		// The whole handler requires the full suit; without it, this helmet changes no damage.
		if (!ItemReinforcedQuantumSuite.isFullRFQuantumSuit(player)) {
			return;
		}
		// Only this helmet is acted on; a suit helmet in the slot is left to the suit's handler.
		final ItemStack armor = player.field_71071_by.func_70440_f(HELMET_INDEX);
		if (armor.func_77973_b() != this) {
			return;
		}

		final float energyPerDamage = getEnergyPerDamage(armor);
		// Damage 5.0 at 80 EU per point gives toBeUsed 400, and with ratio 1.0 energyUsed is also
		// 400.
		final int toBeUsed = (int) (event.getAmount() * energyPerDamage);
		final int energyUsed = (int) (toBeUsed * getDamageAbsorptionRatio());

		if (armor != null) {

			// Radiation is cancelled outright with no energy check. This happens only while the
			// full suit is worn and the helmet slot of the armor inventory is read.
			if (event.getSource() == IC2DamageSource.radiation) {
				event.setCanceled(true);
				return;
			}

			// Lightning and electric damage charge the armor instead of hurting
			if (event.getSource() == DamageSource.field_180137_b
					|| event.getSource().func_76355_l()
							.equals(IC2DamageSource.electricity.func_76355_l())) {

				// Ten thousand EU per damage point at tier 3, ignoring the transfer limit and not
				// simulating, e.g. a 5.0 hit adds 50,000 EU; the event is then cancelled so no
				// damage lands.
				ElectricItem.manager.charge(armor, (event.getAmount() * 10000.0F),
						3, true, false);
				event.setCanceled(true);
				return;
			}
		}

		// Reflection needs enough charge for energyUsed, but the event is not cancelled here, so
		// the player still takes the hit.
		if (armor != null && ElectricItem.manager.canUse(armor, energyUsed)) {
			int thorns = EnchantmentHelper.func_77506_a(Enchantments.field_92091_k, armor);

			// Energy is spent only with Thorns on the helmet and only when field_72995_K of the
			// entity's world is false.
			if ((thorns > 0)
					&& (!event.getEntityLiving().func_130014_f_().field_72995_K)) {
				ElectricItem.manager.use(armor, energyUsed, player);

				if ((sourceEntity instanceof EntityLivingBase)
						&& (player != sourceEntity)
						&& (player.func_70068_e(sourceEntity) <= 250.0D)) {
					sourceEntity.func_70097_a(
							DamageSource.func_76358_a(event.getEntityLiving()),
							event.getAmount() * thorns);
					((EntityLivingBase) sourceEntity).func_70653_a(player,
							1.5F,
							MathHelper.func_76126_a(player.field_70177_z
									* 0.017453292F),
							-MathHelper.func_76134_b(player.field_70177_z
									* 0.017453292F));
					EnchantmentHelper.func_151384_a(
							(EntityLivingBase) sourceEntity, player);
				}
			}
		}
	}

	public boolean handleUnblockableDamage(EntityLivingBase entity,
			@Nonnull ItemStack armor, DamageSource source, double damage,
			int slot) {
		// Returns true for every source, amount and slot.
		return true;
	}

	public void onArmorTick_quantum(World world, EntityPlayer player,
			ItemStack stack) {
		// All effects below happen only where IC2.platform.isSimulating() is true.
		boolean server = IC2.platform.isSimulating();
		if (!server)
			return;

		int air = player.func_70086_ai();
		// Below 100 air, 200 is added for 250 EU, e.g. 80 becomes 280; at 0 or less with too
		// little energy the drown stat is issued instead.
		if (air < 100 && canUseEnergy(stack, CYLINDER_COST)) {

			player.func_70050_g(air + 200);

			useEnergy(stack, CYLINDER_COST, player);
		} else if (air <= 0) {
			IC2.achievements.issueStat(player, "drownWithQHelmet");
		}

		if (player.func_71024_bL().func_75121_c()
				&& canUseEnergy(stack, FOOD_COST)) {

			// One food can is pulled from the player's inventory through the transporter, and the
			// 500 EU are charged only if a can was found and eaten.
			IItemTransporter trans = TransporterManager.manager
					.getTransporter(player, true);
			if (trans != null) {

				ItemStack result = trans.removeItem(ItemTinCan.foodCanFilter,
						EnumFacing.DOWN, 1, true);
				if (!result.func_190926_b()) {
					ItemTinCan can = (ItemTinCan) result.func_77973_b();
					can.onFoodEaten(result, world, player);

					useEnergy(stack, FOOD_COST, player);
				}
			}
		} else if (player.func_71024_bL().func_75116_a() <= 0) {
			IC2.achievements.issueStat(player, "starveWithQHelmet");
		}

		final InventoryPlayer inv = player.field_71071_by;
		if (TileEntitySolarPanel.isSunVisible(world, player.func_180425_c())) {

			// Charges worn armor first, then the loop below tries inventory items.
			ElectricItemManager.chargeArmor(player, SOLAR_CHARGE);

			// Charge the first chargeable item that is not held in the main hand
			for (final ItemStack device : inv.field_70462_a) {
				// Compared by reference, so only the exact stack returned by func_184614_ca is
				// skipped.
				if (player.func_184614_ca() == device) {
					continue;
				}
				if (chargeItem(device)) {
					break;
				}
			}
		}
		NBTTagCompound nbt = StackUtil.getOrCreateNbtData(stack);
		// Ticker keeps a per-stack cooldown in NBT: after a toggle it is set to 20 and counts down
		// once per tick, so holding the key flips night vision at most once every 20 ticks.
		int ticker = nbt.func_74762_e("Ticker");
		if (ticker > 0) {
			--ticker;
		}
		boolean enabled = nbt.func_74767_n("Nightvision_Enabled");
		if (ticker <= 0 && IC2.keyboard.isHudModeKeyDown(player)) {
			ticker = 20;
			enabled = !enabled;
			nbt.func_74757_a("Nightvision_Enabled", enabled);
			IC2.platform.messagePlayer(player,
					enabled ? Ic2InfoLang.nightVisionEnabled
							: Ic2InfoLang.nightVisionDisabled);
		}
		// Costs 1 EU per tick; if that use fails the effect is not renewed and runs out within its
		// 250 ticks.
		if (enabled
				&& ElectricItem.manager.use(stack, 1.0, player)) {
			IC2.platform.removePotion(player, MobEffects.field_76440_q);
			final PotionEffect effect = new PotionEffect(MobEffects.field_76439_r, 250, 0, true, false);
			player.func_70690_d(effect);
		}
		nbt.func_74768_a("Ticker", ticker);

		PotionEffect potionEffect;
		potionEffect = player.func_70660_b(MobEffects.field_76436_u);
		// Cost is base times func_76458_c, e.g. 250 * 2 = 500; when func_76458_c is 0 the computed
		// cost is 0.
		if (potionEffect != null
				&& canUseEnergy(stack, RMPOTION_COST[0] * potionEffect.func_76458_c())) {

			useEnergy(stack, RMPOTION_COST[0] * potionEffect.func_76458_c(), player);
			IC2.platform.removePotion(player, MobEffects.field_76436_u);
		}

		potionEffect = player.func_70660_b(IC2Potion.radiation);
		if (potionEffect != null) {

			// With the full suit worn, radiation is removed without spending energy.
			if (ItemReinforcedQuantumSuite.isFullRFQuantumSuit(player)) {
				IC2.platform.removePotion(player, IC2Potion.radiation);
			} else if (canUseEnergy(stack, RMPOTION_COST[1]
					* potionEffect.func_76458_c())) {

				useEnergy(stack,
						RMPOTION_COST[1] * potionEffect.func_76458_c(),
						player);
				IC2.platform.removePotion(player, IC2Potion.radiation);
			}
		}

		potionEffect = player.func_70660_b(MobEffects.field_82731_v);
		if (potionEffect != null
				&& canUseEnergy(stack, RMPOTION_COST[2] * potionEffect.func_76458_c())) {

			useEnergy(stack, RMPOTION_COST[2] * potionEffect.func_76458_c(), player);
			IC2.platform.removePotion(player, MobEffects.field_82731_v);
		}

		potionEffect = player.func_70660_b(MobEffects.field_76440_q);
		if (potionEffect != null
				&& canUseEnergy(stack, RMPOTION_COST[3] * potionEffect.func_76458_c())) {

			useEnergy(stack, RMPOTION_COST[3] * potionEffect.func_76458_c(), player);
			IC2.platform.removePotion(player, MobEffects.field_76440_q);
		}

		potionEffect = player.func_70660_b(MobEffects.field_188423_x);
		if (potionEffect != null
				&& canUseEnergy(stack, RMPOTION_COST[4] * potionEffect.func_76458_c())) {

			useEnergy(stack, RMPOTION_COST[4] * potionEffect.func_76458_c(), player);
			IC2.platform.removePotion(player, MobEffects.field_188423_x);
		}

		potionEffect = player.func_70660_b(MobEffects.field_76421_d);
		if (potionEffect != null
				&& canUseEnergy(stack, RMPOTION_COST[5] * potionEffect.func_76458_c())) {

			useEnergy(stack, RMPOTION_COST[5] * potionEffect.func_76458_c(), player);
			IC2.platform.removePotion(player, MobEffects.field_76421_d);
		}

		potionEffect = player.func_70660_b(MobEffects.field_76431_k);
		if (potionEffect != null
				&& canUseEnergy(stack, RMPOTION_COST[6] * potionEffect.func_76458_c())) {

			useEnergy(stack, RMPOTION_COST[6] * potionEffect.func_76458_c(), player);
			IC2.platform.removePotion(player, MobEffects.field_76431_k);
		}

		potionEffect = player.func_70660_b(MobEffects.field_76419_f);
		if (potionEffect != null
				&& canUseEnergy(stack, RMPOTION_COST[7] * potionEffect.func_76458_c())) {

			useEnergy(stack, RMPOTION_COST[7] * potionEffect.func_76458_c(), player);
			IC2.platform.removePotion(player, MobEffects.field_76419_f);
		}

		potionEffect = player.func_70660_b(MobEffects.field_76438_s);
		if (potionEffect != null
				&& canUseEnergy(stack, RMPOTION_COST[8] * potionEffect.func_76458_c())) {

			useEnergy(stack, RMPOTION_COST[8] * potionEffect.func_76458_c(), player);
			IC2.platform.removePotion(player, MobEffects.field_76438_s);
		}

		potionEffect = player.func_70660_b(MobEffects.field_76437_t);
		if (potionEffect != null
				&& canUseEnergy(stack, RMPOTION_COST[9] * potionEffect.func_76458_c())) {

			useEnergy(stack, RMPOTION_COST[9] * potionEffect.func_76458_c(), player);
			IC2.platform.removePotion(player, MobEffects.field_76437_t);
		}
	}

	/**
	 * Returns true only when the stack is an IElectricItem that accepted more than zero EU, which
	 * ends the loop in onArmorTick_quantum after one item.
	 */
	private boolean chargeItem(ItemStack stack) {
		if (stack == null) {
			return false;
		}
		if (!(stack.func_77973_b() instanceof IElectricItem)) {
			return false;
		}
		final IElectricItem item = (IElectricItem) stack.func_77973_b();
		// Tier 4 and ignored transfer limit let a single call take up to SOLAR_CHARGE; the last
		// argument false makes it a real charge, not a simulation.
		return ElectricItem.manager.charge(stack, SOLAR_CHARGE, 4, true, false) > 0.0D;
	}

	@Override
	public String getTexture() {
		return "advancedelectrictools:textures/models/armor/rfquantumisuit_solar";
	}

	public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {
		onArmorTick_quantum(world, player, stack);
	}

	public static boolean hasRFQuantumsuitSolorHelmet(EntityPlayer player) {

		final ItemStack head = player.func_184582_a(EntityEquipmentSlot.HEAD);
		// True for this class or any subclass of it in the head slot; an empty slot gives false.
		return (!head.func_190926_b()
				&& (head.func_77973_b() instanceof ItemReinforcedQuantumSolorHelmet));
	}

	public static boolean getArmorCanUse(EntityPlayer player, EntityEquipmentSlot slot) {

		ItemStack armor_stack = player.func_184582_a(slot);
		// Checks the given slot rather than always the head, but still requires an instance of
		// this helmet class.
		boolean rf_armor = !armor_stack.func_190926_b() && (armor_stack.func_77973_b() instanceof ItemReinforcedQuantumSolorHelmet);
		// Usable only at 1000 EU or more, so a nearly empty helmet counts as unusable.
		return rf_armor ? (ElectricItem.manager.getCharge(armor_stack) >= 1000) : false;
	}
}
