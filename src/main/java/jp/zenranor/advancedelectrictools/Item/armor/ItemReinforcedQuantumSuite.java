/*
 * Implements one electric armour piece per equipment slot, and each piece picks its behaviour by
 * switching on its own slot. Each tick the helmet supplies air, food and night vision and strips
 * bad effects; the chestplate gives fire protection and a repelling field; the leggings give a
 * sprint boost; the boots give jumps, step assist and charging from movement. Forge handlers
 * registered in the constructor cancel, absorb or reflect hurt and fall damage and reset step
 * height. A nested jetpack, ticked only for the chestplate, adds an anti-gravity flight mode.
 * Toggles and cooldowns live in each stack's NBT, and jump and speed state live in IC2's
 * per-player handler.
 */
package jp.zenranor.advancedelectrictools.Item.armor;

import ic2.api.item.ElectricItem;
import ic2.api.item.IMetalArmor;
import ic2.core.IC2;
import ic2.core.entity.IC2DamageSource;
import ic2.core.entity.IC2Potion;
import ic2.core.inventory.transport.IItemTransporter;
import ic2.core.inventory.transport.TransporterManager;
import ic2.core.item.armor.base.ItemArmorJetpackBase;
import ic2.core.item.armor.electric.ItemArmorElectricJetpack;
import ic2.core.item.armor.electric.ItemArmorQuantumSuit;
import ic2.core.item.inv.logics.NuclearJetpackLogic;
import ic2.core.item.manager.ElectricItemManager;
import ic2.core.item.misc.ItemTinCan;
import ic2.core.platform.lang.storage.Ic2InfoLang;
import ic2.core.platform.player.PlayerHandler;
import ic2.core.platform.registry.Ic2Lang;
import ic2.core.platform.textures.obj.IColorEffectedTexture;
import ic2.core.util.misc.StackUtil;
import ic2.core.util.obj.ToolTipType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

import jp.zenranor.advancedelectrictools.AdvancedElectricTools;
import jp.zenranor.advancedelectrictools.Item.ItemLoader;
import jp.zenranor.advancedelectrictools.Item.armor.base.ItemElectricArmorBase;
import jp.zenranor.advancedelectrictools.Util.AETS_Config;
import jp.zenranor.advancedelectrictools.api.ItemStackHelper;
import jp.zenranor.advancedelectrictools.entities.EntityTechArrow;

import net.minecraft.block.material.Material;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Enchantments;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ISpecialArmor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemReinforcedQuantumSuite extends ItemElectricArmorBase implements IMetalArmor, IColorEffectedTexture, ItemArmorJetpackBase.IIndirectJetpack {

	/**
	 * Every constructed piece registers both itself and its own jetpack on the Forge bus, so each
	 * handler below runs once per piece and must check the player's gear itself. The jetpack field
	 * is already non-null here because Java runs field initialisers before the constructor body,
	 * right after super returns.
	 */
	public ItemReinforcedQuantumSuite(EntityEquipmentSlot equipSlot) {
		super(equipSlot,STORAGE,ENERGY_TRFR_Lim,TIER);
		func_77637_a(AdvancedElectricTools.creativeTab);
		func_77656_e(1000);
		func_77625_d(1);
		setNoRepair();
		MinecraftForge.EVENT_BUS.register(this);
		MinecraftForge.EVENT_BUS.register(jetpack);
	}
	/*IArmor*/
	@Override
	public double getDamageAbsorptionRatio() {
		// Leggings scale the energy charged for reflecting damage by 1.1 and the other slots by
		// 1.0, so a 480 EU reflection costs 528 EU on leggings.
		return this.field_77881_a == EntityEquipmentSlot.LEGS ? 1.1D:1.0D;
	}

	@Override
	public float getEnergyPerDamage(ItemStack stack) {
		// The Protection enchantment cuts the cost by a quarter per level: 80 EU at level 0, 60 at
		// level 1, 40 at level 2 and 0 at level 4.
		float amount = ENERGY_PER_DAMAGE;
		float protection = EnchantmentHelper.func_77506_a(Enchantments.field_180310_c, stack);
		amount *= (1.0F-protection*2.0F/8.0F);
		return amount;
	}

	@Override
	public boolean canProvideEnergy(ItemStack stack) {
		// Only the chestplate can power other items, and only while canUseEnergy accepts the
		// configured RFSuite_disabledSupplyPower amount from its charge.
		return this.field_77881_a == EntityEquipmentSlot.CHEST &&canUseEnergy(stack,AETS_Config.itemParameters.RFSuite_disabledSupplyPower);
	}

	@Override
	public boolean func_82816_b_(ItemStack stack) {
		// The dye colour lives in the stack's "display" compound under "color"; a stack with
		// neither the compound nor the key reports false.
		NBTTagCompound nbt = stack.func_179543_a("display");
		if (nbt != null) {
			return nbt.func_74764_b("color");
		}
		return false;
	}

	@Override
	public boolean hasOverlay(ItemStack stack)  {
		// The tinted overlay layer is drawn exactly when the stack carries a dye colour.
		return func_82816_b_(stack);
	}


	
	

	public void func_82813_b(ItemStack stack, int color)
	{
		// Creates the "display" compound when it is missing, so colouring a fresh stack works.
		stack.func_190925_c("display").func_74768_a("color", color);
	}
	
	@Override
	  public int func_82814_b(ItemStack stack)  {
	    return StackUtil.getNbtData(stack).func_74775_l("display").func_74762_e("color");
	}
	
	@Override
	public EnumRarity func_77613_e(ItemStack stack) {
		return EnumRarity.EPIC;
		
	}

	@Override
	public boolean isMetalArmor(ItemStack itemstack, EntityPlayer player) {
		return true;
	}

	@Override
	public int getEntityLifespan(ItemStack itemStack, World world) {
		// Dropped items despawn once they reach their lifespan, and Integer.MAX_VALUE ticks keeps
		// a dropped piece from ever reaching it in practice.
		return Integer.MAX_VALUE;
	}

	/**
	 * The empty body means durability never changes, so the 1000 max damage set in the constructor
	 * is never used up through this method.
	 */
	@Override
	public void setDamage(ItemStack stack, int damage) {
	}

	/**
	 * Fall damage on the boots gets a priority-10 absorption whose cap is the number of damage
	 * points the current charge can pay for; every other case goes to the base class.
	 */
	@Override
	public ISpecialArmor.ArmorProperties getProperties(EntityLivingBase player, ItemStack armor, DamageSource source, double damage, int slot) {
		if (source == DamageSource.field_76379_h && this.field_77881_a == EntityEquipmentSlot.FEET) {
			float energyPerDamage = getEnergyPerDamage(armor);
			// The discharge call is a simulation (last argument true), so it only measures charge:
			// 800,000 EU at 80 EU per point caps absorption at 10,000 points. A zero cost
			// (Protection IV) skips the division and uses 10000.
			int damageLimit = (int) (energyPerDamage > 0.0F ? ElectricItem.manager.discharge(armor, Integer.MAX_VALUE, Integer.MAX_VALUE, true, false, true) / energyPerDamage : 10000);

			return new ISpecialArmor.ArmorProperties(10, IC2.config.getFloat("electricSuitAbsorbtionScale"), damageLimit);
		}
		return super.getProperties(player, armor, source, damage, slot);
	}


	@Override
	public void damageAbsorbed(EntityPlayer player, int damage) {
		// Records the absorbed damage under IC2's quantum armour statistic.
		IC2.achievements.issueStat(player, "quantumArmorDamageTaken", damage);
	}

	/**
	 * While a dropped piece is at or above y = 0, each update puts it out and marks it
	 * invulnerable. Returning false lets the normal entity update go on.
	 */
	public boolean onEntityItemUpdate(EntityItem entityItem) {
		if (entityItem.field_70163_u >= 0.0D) {
			entityItem.func_70066_B();
			entityItem.func_184224_h(true);
		}

		return false;
	}

	/**
	 * This client-only tooltip adds each slot's abilities to the Shift list and its key hints to
	 * the Ctrl list, and every piece ends with the same "Damage Invalid" line.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void onSortedItemToolTip(ItemStack stack, EntityPlayer player, boolean debugTooltip, List<String> tooltip, Map<ToolTipType, List<String>> sortedTooltip) {
		super.onSortedItemToolTip(stack, player, debugTooltip, tooltip, sortedTooltip);
		List<String> shiftTip = sortedTooltip.get(ToolTipType.Shift);
		List<String> ctrlTip = sortedTooltip.get(ToolTipType.Ctrl);
		NBTTagCompound nbt = StackUtil.getOrCreateNbtData(stack);
		// The Thorns level here only decides whether "Damage reflection" is listed; the reflection
		// itself happens in onEntityReflectionEvent.
		float thorns = EnchantmentHelper.func_77506_a(Enchantments.field_92091_k, stack);
		switch (this.field_77881_a) {


		case HEAD:
			// Shows the same NBT flag that the helmet tick toggles with the HUD key.
			boolean nv_enabled = nbt.func_74767_n("Nightvision_Enabled");
			shiftTip.add(Ic2InfoLang.qArmorFeedsYou.getLocalized());
			shiftTip.add(Ic2InfoLang.qArmorRemovePotions.getLocalized());
			shiftTip.add(Ic2InfoLang.qArmorGivesAir.getLocalized());
			shiftTip.add(Ic2InfoLang.nightVisionSeeInTheDark.getLocalized());

			if(thorns > 0){shiftTip.add("Damage reflection");}
			ctrlTip.add(TextFormatting.UNDERLINE + Ic2Lang.pressTo.getLocalizedFormatted(new Object[] { IC2.keyboard.getKeyName(4),Ic2InfoLang.nightVisionHudKey}));
			tooltip.add("Nightvision : " + (nv_enabled ? "Enabled" : "Disabled"));
			break;


		case CHEST:
			// Reads the ForceField flag that the chestplate tick toggles with Alt and sneak.
			boolean forcefield = ItemStackHelper.getOrCreateCompound(stack).func_74767_n("ForceField");
			shiftTip.add(Ic2InfoLang.qArmorRemovesFire.getLocalized());

			if(thorns > 0){shiftTip.add("Damage reflection");}
			// Chestplate tooltips also carry the jetpack's key hints and its Jetpack and Anti
			// Gravity Engine status lines.
			this.jetpack.onSortedItemToolTip(stack, player, debugTooltip, tooltip, sortedTooltip);
			ctrlTip.add(TextFormatting.UNDERLINE + Ic2Lang.pressTo.getLocalizedFormatted(new Object[] {IC2.keyboard.getKeyName(9) + " & " + IC2.keyboard.getKeyName(0),"Enable/Disable the Force Field" }));
			tooltip.add("Force field : " + (forcefield ? "Enabled" : "Disabled"));
			break;


		case LEGS:
			ctrlTip.add(TextFormatting.UNDERLINE + Ic2Lang.pressTo.getLocalizedFormatted(new Object[] { IC2.keyboard.getKeyName(1), Ic2InfoLang.qArmorHighSpeed}));
			shiftTip.add("High speed running");
			if(thorns > 0){shiftTip.add("Damage reflection");}
			break;


		case FEET:
			ctrlTip.add(TextFormatting.UNDERLINE + Ic2Lang.pressTo.getLocalizedFormatted(new Object[] { IC2.keyboard.getKeyName(1), Ic2InfoLang.qArmorHighJump }));
			shiftTip.add("Charges between 0-1024EU/t based on how fast you move");
			shiftTip.add("Walking assist");
			if(thorns > 0){shiftTip.add("Damage reflection");}
			break;

		default:
			break;
		}tooltip.add(TextFormatting.LIGHT_PURPLE+"Damage Invalid");
	}

	/* Enchantments reflect */
	@SubscribeEvent
	public void onEntityReflectionEvent(LivingHurtEvent event)
	{
		// The handler runs for every hurt living entity but acts only when the victim is a player
		// wearing four suit pieces and this instance finds itself in its own armour slot. With a
		// full suit, every registered piece passes that check, so the steps below run once per
		// piece, each drawing on its own stack.
		if(!(event.getEntityLiving() instanceof EntityPlayer))
		{
			return;
		}
		EntityPlayer player = (EntityPlayer)event.getEntityLiving();
		Entity sourceEntity = event.getSource().func_76346_g();
		if(!isFullRFQuantumSuit(player)){return;}
		// Armour inventory indices run from feet at 0 to head at 3, matching getArmorIndex.
		ItemStack armor = player.field_71071_by.func_70440_f(getArmorIndex());
		if(armor.func_77973_b() != this){return;}
		float energyPerDamage = getEnergyPerDamage(armor);
		// The reflection cost is damage times energy per damage, scaled by the slot ratio: 6
		// damage at 80 EU gives 480 EU, or 528 EU on leggings.
		int toBeUsed = (int)(event.getAmount() * energyPerDamage);
	    int energyUsed = (int)(toBeUsed * getDamageAbsorptionRatio());
	    if ((armor != null)&&
				(event.getSource() == IC2DamageSource.radiation))
			{
				// Radiation damage is cancelled outright and costs no energy.
				event.setCanceled(true);
				return;
			}
		if ((armor != null)&&
			(event.getSource() == DamageSource.field_180137_b || (event.getSource().func_76355_l().equals(IC2DamageSource.electricity.func_76355_l()))))
      {
          // Lightning, or damage whose type name matches electricity, becomes charge instead:
          // amount × 10000 EU at tier 3, not simulated, so 5 damage tries to add 50,000 EU. The
          // hit is then cancelled.
          ElectricItem.manager.charge(armor, event.getAmount() * 10000.0F, 3, true, false);
          event.setCanceled(true);
          return;
      }	
	    // Reflection needs enough charge, a Thorns enchantment and the server side. The hurt event
	    // is not cancelled on this path, so the player still takes the hit.
	    if ((armor != null) && (ElectricItem.manager.canUse(armor, energyUsed)))
			{
				int thorns = EnchantmentHelper.func_77506_a(Enchantments.field_92091_k, armor);

				if ((thorns > 0) && (!event.getEntityLiving().func_130014_f_().field_72995_K))
				{
					ElectricItem.manager.use(armor, energyUsed, player);
				if(sourceEntity instanceof EntityLivingBase)
				{
					if(player!=sourceEntity)
					{
						// A squared distance of 250 limits reflection to attackers within about
						// 15.8 blocks.
						if(player.func_70068_e(sourceEntity)<=250)
						{
						// Reflected damage is the incoming amount times the Thorns level, dealt as
						// mob damage from the player. 0.017453292 turns the player's yaw from
						// degrees into radians, so the knockback of 1.5 pushes the attacker along
						// the player's facing.
						sourceEntity.func_70097_a(DamageSource.func_76358_a(event.getEntityLiving()), event.getAmount() * thorns);
						((EntityLivingBase)sourceEntity).func_70653_a(player, 1.5F, MathHelper.func_76126_a(player.field_70177_z * 0.017453292F), -MathHelper.func_76134_b(player.field_70177_z * 0.017453292F));
						// Runs the vanilla thorns enchantment hooks between the attacker and the
						// player, as a normal attack would.
						EnchantmentHelper.func_151384_a((EntityLivingBase)sourceEntity, player);
						}
					}
				}}	
			}
	}	
	/* Prevent falling damage with rf_quantum_boots */
	@SubscribeEvent
	public void onEntityFallEvent(LivingFallEvent evt)
	{
		 // Runs only on the simulating side. Only worn suit boots can cancel a fall, and they pay
		 // energy per damage times (distance − 3): a 10-block fall is 7 points, or 560 EU with no
		 // Protection.
		 EntityLivingBase base=evt.getEntityLiving();
		 if(IC2.platform.isSimulating() && base instanceof EntityPlayer)
		{
			EntityPlayer player = ((EntityPlayer)base);
			ItemStack stack = player.func_184582_a(EntityEquipmentSlot.FEET);
			if (stack.func_190926_b()) {return;}
			int fallDamage = (int)evt.getDistance() - 3;
			// Heavy falls without the boots end here; lighter falls without them reach the item
			// check below and have no effect.
			if ((fallDamage >= 8) && (stack.func_77973_b()!=ItemLoader.rf_quantum_boots)) {return;}
			Item item = stack.func_77973_b();
			if(item==ItemLoader.rf_quantum_boots)
			{
				ItemElectricArmorBase base_armor = ((ItemElectricArmorBase)item);
				float armorDamage = base_armor.getEnergyPerDamage(stack) * fallDamage;
				// The fall is cancelled only if both the check and the actual energy draw succeed;
				// if use reports failure, the damage goes ahead.
				if (ElectricItem.manager.canUse(stack, armorDamage)&&ElectricItem.manager.use(stack, armorDamage, player))
				{
					evt.setCanceled(true);
				}
			}
		}  
	}
	/* Reset step height when the boots are not worn */
	@SubscribeEvent
	public void updatePlayerAbilityStatus(LivingEvent.LivingUpdateEvent event)
	{
		// Runs on every player update, so the 1.5625 step height set each tick by the boots and
		// the anti-gravity mode drops back to the vanilla 0.6 as soon as no suit boots are worn.
		if(event.getEntityLiving() instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)event.getEntityLiving();
			boolean hasSet  = hasRFQuantumsuitBoots(player);
			if(!hasSet){player.field_70138_W = 0.6F;}
		}
	}
	/**
	 * Returning true makes Forge consult this armour even for damage flagged to bypass armour,
	 * which includes falls, so the boots branch of getProperties can apply.
	 */
	public boolean handleUnblockableDamage(EntityLivingBase entity, @Nonnull ItemStack armor, DamageSource source, double damage, int slot)
    {
        return true;
    }

	/**
	 * These are the armour inventory indices that getArmorIndex returns per slot.
	 */
	public static final int    HELMET_INDEX                = 3;
	public static final int    CHESTPLATE_INDEX            = 2;
	public static final int    LEGGINGS_INDEX              = 1;
	public static final int    BOOTS_INDEX                 = 0;

	public static boolean isFullRFQuantumSuit(EntityPlayer entityPlayer)
	{
		final InventoryPlayer inv = entityPlayer.field_71071_by;

		// Counts the worn pieces that are this class or the solar helmet; a full suit means all
		// four armour slots match.
		int found = 0;
		for (ItemStack stack : inv.field_70460_b) {
			boolean rf_suite = stack.func_77973_b() instanceof ItemReinforcedQuantumSuite;
			boolean rf_solar_suite = stack.func_77973_b() instanceof ItemReinforcedQuantumSolorHelmet;

			if (stack != null && (rf_suite||rf_solar_suite)) {
				++found;
			}}
		if (found==4){return true;}
		return false;
	}
	public int getArmorIndex()
	{
		int index = 0;
		// Maps this piece's slot to its armour inventory index; any slot outside the four armour
		// slots falls back to 0.
		switch (this.field_77881_a)
		{

		case HEAD:
			index = HELMET_INDEX;
			break;
		case CHEST:
			index = CHESTPLATE_INDEX;
			break;
		case LEGS:
			index = LEGGINGS_INDEX;
			break;
		case FEET:
			index = BOOTS_INDEX;
			break; }
		return index;
	}
	/**
	 * The helmet and chest cases act only on the simulating side, while the leggings and boots
	 * cases also run on the client.
	 */
	public void onArmorTick_quantum(World world, EntityPlayer player, ItemStack stack)
	{
		boolean server = IC2.platform.isSimulating();
		PlayerHandler handler = null;
		switch (this.field_77881_a)
		{
		case HEAD:
			if (!server) {break;}
			int air = player.func_70086_ai();
			// Adds 200 air for 250 EU whenever air drops under 100. Without the energy, a drowning
			// player only earns the statistic.
			if ((air < 100) && canUseEnergy(stack, CYLINDER_COST)) {
				useEnergy(stack, CYLINDER_COST, player);
				player.func_70050_g(air + 200);
			} else if (air <= 0) {
				IC2.achievements.issueStat(player, "drownWithQHelmet");
			}
			// When the player can eat, one can matching foodCanFilter is pulled from their
			// inventory through IC2's transporter and eaten. The 500 EU is charged only when a
			// non-empty stack came back.
			if (player.func_71024_bL().func_75121_c() && canUseEnergy(stack, FOOD_COST)) {
				IItemTransporter trans = TransporterManager.manager.getTransporter(player, true);
				if (trans != null) {
					ItemStack result = trans.removeItem(ItemTinCan.foodCanFilter, EnumFacing.DOWN, 1, true);
					if (!result.func_190926_b()) {
						ItemTinCan can = (ItemTinCan)result.func_77973_b();
						can.onFoodEaten(result, world, player);
						useEnergy(stack, FOOD_COST, player);
					}
				}
			} else if (player.func_71024_bL().func_75116_a() <= 0) {
				IC2.achievements.issueStat(player, "starveWithQHelmet");
			}        
			NBTTagCompound nbt = StackUtil.getOrCreateNbtData(stack);
			// Ticker counts down once per tick. A toggle sets it to 20, so night vision can flip
			// at most once every 20 ticks.
			int ticker = nbt.func_74762_e("Ticker");
			if (ticker > 0)
			{
				ticker--;
			}
			boolean enabled = nbt.func_74767_n("Nightvision_Enabled");
			// Only the HUD key on its own toggles; pressing the mode switch key at the same time
			// blocks the toggle.
			if ((ticker <= 0) &&
					(IC2.keyboard.isHudModeKeyDown(player)) && (!IC2.keyboard.isModeSwitchKeyDown(player)))
			{
				ticker = 20;
				enabled = !enabled;
				nbt.func_74768_a("Ticker", ticker);
				nbt.func_74757_a("Nightvision_Enabled", enabled);
				IC2.platform.messagePlayer(player, enabled ? Ic2InfoLang.nightVisionEnabled : Ic2InfoLang.nightVisionDisabled, new Object[0]);
			}
			// Each enabled tick costs 1 EU, clears blindness and refreshes a 250-tick ambient
			// night vision effect with no particles. Without the EU the effect runs out.
			if ((enabled) &&
					(ElectricItem.manager.use(stack, 1.0D, player)))
			{
				IC2.platform.removePotion(player, MobEffects.field_76440_q);
				player.func_70690_d(new PotionEffect(MobEffects.field_76439_r, 250, 0, true, false));
			}         
			// The countdown is written back every tick so it carries on to the next one.
			nbt.func_74768_a("Ticker", ticker);
			PotionEffect poison = player.func_70660_b(MobEffects.field_76436_u);

			if (poison != null) {
				// The removal cost is the table cost times the effect's amplifier, so Poison II
				// (amplifier 1) costs 250 EU and Poison III costs 500 EU. If the charge cannot
				// cover it, the effect stays.
				if (canUseEnergy(stack, RMPOTION_COST[0]*poison.func_76458_c())) {
					useEnergy(stack, RMPOTION_COST[0]*poison.func_76458_c(), player);
					IC2.platform.removePotion(player, MobEffects.field_76436_u);
				}
			}
			PotionEffect radiation = player.func_70660_b(IC2Potion.radiation);
			if (radiation != null){
				// A full suit clears radiation for free; otherwise it costs RMPOTION_COST[1] times
				// the amplifier.
				if(isFullRFQuantumSuit(player))
				{
					IC2.platform.removePotion(player, IC2Potion.radiation);
				}
				else if (canUseEnergy(stack, RMPOTION_COST[1]*radiation.func_76458_c())) {
					useEnergy(stack, RMPOTION_COST[1]*radiation.func_76458_c(), player);
					IC2.platform.removePotion(player, IC2Potion.radiation);
				}
			}
			PotionEffect wither = player.func_70660_b(MobEffects.field_82731_v);
			if (wither != null) {
				if (canUseEnergy(stack, RMPOTION_COST[2]*wither.func_76458_c())){
					useEnergy(stack, RMPOTION_COST[2]*wither.func_76458_c(), player);
					IC2.platform.removePotion(player, MobEffects.field_82731_v);
				}
			}
			PotionEffect blindness = player.func_70660_b(MobEffects.field_76440_q);
			if (blindness != null) {
				if (canUseEnergy(stack, RMPOTION_COST[3]*blindness.func_76458_c())){
					useEnergy(stack, RMPOTION_COST[3]*blindness.func_76458_c(), player);
					IC2.platform.removePotion(player, MobEffects.field_76440_q);
				}
			}
			PotionEffect glowing = player.func_70660_b(MobEffects.field_188423_x);
			if (glowing != null) {
				if (canUseEnergy(stack, RMPOTION_COST[4]*glowing.func_76458_c())){
					useEnergy(stack, RMPOTION_COST[4]*glowing.func_76458_c(), player);
					IC2.platform.removePotion(player, MobEffects.field_188423_x);
				}
			}
			PotionEffect slowness = player.func_70660_b(MobEffects.field_76421_d);
			if (slowness != null) {
				if (canUseEnergy(stack, RMPOTION_COST[5]*slowness.func_76458_c())){
					useEnergy(stack, RMPOTION_COST[5]*slowness.func_76458_c(), player);
					IC2.platform.removePotion(player, MobEffects.field_76421_d);
				}
			}
			PotionEffect nausea = player.func_70660_b(MobEffects.field_76431_k);
			if (nausea != null) {
				if (canUseEnergy(stack, RMPOTION_COST[6]*nausea.func_76458_c())){
					useEnergy(stack, RMPOTION_COST[6]*nausea.func_76458_c(), player);
					IC2.platform.removePotion(player, MobEffects.field_76431_k);
				}
			}
			PotionEffect mining = player.func_70660_b(MobEffects.field_76419_f);
			if (mining != null) {
				if (canUseEnergy(stack, RMPOTION_COST[7]*mining.func_76458_c())){
					useEnergy(stack, RMPOTION_COST[7]*mining.func_76458_c(), player);
					IC2.platform.removePotion(player, MobEffects.field_76419_f);
				}
			}
			PotionEffect hunger = player.func_70660_b(MobEffects.field_76438_s);
			if (hunger != null) {
				if (canUseEnergy(stack, RMPOTION_COST[8]*hunger.func_76458_c())){
					useEnergy(stack, RMPOTION_COST[8]*hunger.func_76458_c(), player);
					IC2.platform.removePotion(player, MobEffects.field_76438_s);
				}
			}
			PotionEffect weakness = player.func_70660_b(MobEffects.field_76437_t);
			if (weakness != null) {
				if (canUseEnergy(stack, RMPOTION_COST[9]*weakness.func_76458_c())){
					useEnergy(stack, RMPOTION_COST[9]*weakness.func_76458_c(), player);
					IC2.platform.removePotion(player, MobEffects.field_76437_t);
				}
			}
			break;
		case CHEST:
			if (!server) {break;}
			// Because && binds tighter than ||, lava gives fire resistance only with a full suit.
			// Fire within the box, extended 0.1 toward negative x and z and 0.4 downward, gives it
			// with the chestplate alone. The effect is amplifier 1 for 1200 ticks.
			if (isFullRFQuantumSuit(player)&&player.func_180799_ab() || 
					world.func_72875_a(player.func_174813_aQ().func_72321_a(-0.10000000149011612D, -0.4000000059604645D, -0.10000000149011612D), Material.field_151581_o)) {
				player.func_70690_d(new PotionEffect(MobEffects.field_76426_n, 1200, 1, true, false));
			}
			// Burning is put out every server tick the chestplate is worn, whatever the charge.
			player.func_70066_B();

			NBTTagCompound nbt_b = StackUtil.getOrCreateNbtData(stack);
			// Ticker_B is the force field's own 20-tick toggle cooldown, kept apart from the
			// helmet's Ticker.
			int ticker_b = nbt_b.func_74762_e("Ticker_B");
			if (ticker_b > 0)
			{
				ticker_b--;
			}
			boolean forcefield = ItemStackHelper.getOrCreateCompound(stack).func_74767_n("ForceField");
			if ((ticker_b <= 0) && IC2.keyboard.isAltKeyDown(player) && IC2.keyboard.isSneakKeyDown(player)) {
				ticker_b = 20;
				forcefield = !forcefield;
				nbt_b.func_74768_a("Ticker_B", ticker_b);
				// Writes through getTagCompound, which is non-null at this point because the
				// getOrCreate calls above ensured a tag exists.
				stack.func_77978_p().func_74757_a("ForceField", forcefield);
				IC2.platform.messagePlayer(player, "RF QuantumiSuite : Force field " + (forcefield ? "enabled" : "disabled"));
			}
			if (forcefield) {
				// The field covers the player's box grown by 8 blocks sideways and 8.5 vertically,
				// and pushes away from a point 0.1 below eye height.
				repelEntitiesInAABBFromPoint(stack, player, world, player.func_174813_aQ().func_72314_b(8.0D, 8.5D, 8.0D), player.field_70165_t, player.field_70163_u + player.func_70047_e() - 0.1D, player.field_70161_v, true);
			}
			nbt_b.func_74768_a("Ticker_B", ticker_b);
			break;
		case LEGS:
			handler = PlayerHandler.getHandlerForPlayer(player);
			// The boost needs 1000 EU available plus either IC2's boost-sprint flag while
			// sprinting, or the boost key while on the ground with horizontal speed summed over
			// 0.25.
			if ((canUseEnergy(stack, SPLINT_COST)) && ((handler.quantumArmorBoostSprint) && (player.func_70051_ag()) || (
					(handler.boostKeyDown) && (player.field_70122_E) && (Math.abs(player.field_70159_w) + Math.abs(player.field_70179_y) > 0.25000000149011611D))))
			{
				// Energy is charged only on every 10th boosted tick, which is 1000 EU per 10
				// ticks, or 100 EU per tick on average.
				if (++handler.quantumSpeedTicker >= 10)
				{
					handler.quantumSpeedTicker = 0;
					useEnergy(stack, SPLINT_COST, player);
				}
				// Adds forward thrust on each boosted tick, reduced to 0.5 in water.
				player.func_191958_b(0, 0, 1.0F, player.func_70090_H() ? 0.5F : 1.1F);
			}
			break;
			case FEET:
				handler = PlayerHandler.getHandlerForPlayer(player);
				// Standing on the ground with less than a full charge refills the jump charge to 5
				// for 1000 EU.
				if ((handler.quantumJumpCharge < 5.0F) && (player.field_70122_E) && (canUseEnergy(stack, 1000.0D)))
				{
					handler.quantumJumpCharge = 5.0F;
					useEnergy(stack, 1000.0D, player);
				}
				// The jump only works while the player is not falling, not in water and has charge
				// left; the charge carries between ticks in PlayerHandler.
				if ((player.field_70181_x >= 0.0D) & (handler.quantumJumpCharge > 0.0F) && (!player.func_70090_H()))
				{
					if ((handler.jumpKeyDown) && (handler.boostKeyDown))
					{
						// A full charge marks the first boosted tick, which multiplies horizontal
						// speed by 3.5 once. Each tick then adds charge × 0.3 upward and scales
						// the charge by 0.75, adding 1.5, 1.125 and about 0.84 over three ticks.
						if (handler.quantumJumpCharge == 5.0F) {
							player.field_70159_w *= 3.5D;
							player.field_70179_y *= 3.5D;
						}
						player.field_70181_x += handler.quantumJumpCharge*0.3F;
						handler.quantumJumpCharge *= 0.75F;
						// Leaving the switch here skips the step height and movement charging for
						// this tick.
						break;
					}
					// Once the keys are released, a partly spent charge is dropped, so a jump
					// cannot be resumed mid-air.
					if (handler.quantumJumpCharge < 5.0F) {
						handler.quantumJumpCharge = 0.0F;
					}
				}
		// Sets a 1.5625-block step height, which the update handlers reset once the boots or
		// chestplate are removed.
		player.field_70138_W = 1.5625F;

		double distance = Math.sqrt(player.field_70159_w * player.field_70159_w + player.field_70179_y * player.field_70179_y);
		if (player.field_70122_E && distance >= 0.05D) {
			// Ground movement charges worn armour at 800 EU per block of horizontal speed per
			// tick, capped at 1024, so a speed of 0.1 gives 80 EU.
			ElectricItemManager.chargeArmor(player, Math.min(1024, (int)(distance * 800.0D)));
		}
			}
	}

	/**
	 * The chestplate calls this each tick with rfQuantumsuitBody true; with false, nothing is
	 * pushed.
	 */
	public static void repelEntitiesInAABBFromPoint(ItemStack stack, EntityPlayer player, World world, AxisAlignedBB effectBounds, double x, double y, double z, boolean rfQuantumsuitBody)
	{

		List<Entity> list = world.func_72872_a(Entity.class, effectBounds);

		for (Entity ent : list)
		{
			if (rfQuantumsuitBody)
			{
				// Targets mobs derived from EntityLiving, which players are not, and projectiles.
				// Interdiction mode narrows living targets to hostile mobs. Arrows flagged on the
				// ground and the wearer's own tech arrows are skipped.
				if (((ent instanceof EntityLiving)||(ent instanceof IProjectile)) && ((!AETS_Config.itemParameters.interdictionMode) || ((ent instanceof IMob)||(ent instanceof IProjectile))) && 
						(((!(ent instanceof EntityArrow)) || (!((EntityArrow)ent).field_70122_E)))&&
 ((!(ent instanceof EntityTechArrow))||(((EntityTechArrow)ent).getThrower()!=player)))
    			{
					/* Drain energy every few ticks while repelling; without it nothing is pushed */
					if (!ElectricItem.manager.canUse(stack, FORCEFIELD_COST)) {continue;}
					// The 200 EU fee is taken per affected entity on every 5th world tick, so more
					// targets drain the stack faster.
					if (world.func_82737_E()%FORCEFIELD_USE_TICK==0) {ElectricItem.manager.use(stack, FORCEFIELD_COST, player);}
    				Vec3d p = new Vec3d(x,y,z);	
    				Vec3d t = new Vec3d(ent.field_70165_t,ent.field_70163_u,ent.field_70161_v);
    				// The push is the offset from the point divided by 1.5 and by distance + 0.1,
    				// so its size nears 0.67 for far entities: 4 blocks away adds 4 / 1.5 / 4.1 ≈
    				// 0.65. The added 0.1 keeps an entity sitting on the point from dividing by
    				// zero.
    				double distance = p.func_72438_d(t)+0.1;
    				Vec3d r = new Vec3d(t.field_72450_a - p.field_72450_a,t.field_72448_b - p.field_72448_b,t.field_72449_c - p.field_72449_c)	; 
    				ent.field_70159_w += r.field_72450_a / 1.5D / distance;
    				ent.field_70181_x += r.field_72448_b / 1.5D / distance;
    				ent.field_70179_y += r.field_72449_c / 1.5D / distance;

    			}}}}

	/**
	 * The tier, the 50,000,000 EU capacity and the transfer limit are passed to the base electric
	 * armour constructor.
	 */
	public static final int    TIER                    = 3;
	public static final int    STORAGE                 = 50000000;
	public static final int    ENERGY_TRFR_Lim         = 81920;
	/**
	 * The base EU cost per damage point, before the Protection reduction in getEnergyPerDamage.
	 */
	public static final int    ENERGY_PER_DAMAGE       = 80;
	/**
	 * The anti-gravity flight cost per tick, doubled while boost-sprinting; flight also needs
	 * twice this amount in charge to be allowed.
	 */
	public static final int    FLYING_ENERGY_PER_TICK  = 512;
	public static final int    FORCEFIELD_USE_TICK     = 5;
	public static final int    FORCEFIELD_COST         = 200;
	public static final int    CYLINDER_COST           = 250;
	/**
	 * Per-amplifier removal costs, in this order: poison, radiation, wither, blindness, glowing,
	 * slowness, nausea, mining fatigue, hunger, weakness.
	 */
	public static final int[]  RMPOTION_COST        = new int[]{250,500,1000,400,500,250,150,500,250,500};
	public static final int    FOOD_COST               = 500;
	public static final int    SPLINT_COST             = 1000;
	public static final int    FALLING_ABSORBED        = 1000;


	@Override
	public String getTexture() { return "advancedelectrictools:textures/models/armor/rfquantumisuit"; }

	@Override
	public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {
		onArmorTick_quantum(world, player, stack);
		// Suit abilities run first, and only the chestplate then drives the jetpack on the same
		// stack, so jetpack NBT lives on the chestplate.
		if (this.field_77881_a == EntityEquipmentSlot.CHEST) {this.jetpack.onArmorTick(world, player, stack);}
		
	}
	/* Checks that the Specified armor item is worn */
	public static boolean hasRFQuantumsuitHelmet(EntityPlayer player)
	{

		ItemStack head 			= player.func_184582_a(EntityEquipmentSlot.HEAD);
		return !head.func_190926_b()&&head.func_77973_b() instanceof ItemReinforcedQuantumSuite;
	}
	public static boolean hasRFQuantumsuitBody(EntityPlayer player)
	{

		ItemStack chest 		= player.func_184582_a(EntityEquipmentSlot.CHEST);	
		return !chest.func_190926_b()&&chest.func_77973_b() instanceof ItemReinforcedQuantumSuite;
	}
	public static boolean hasRFQuantumsuitLegs(EntityPlayer player)
	{
		
		ItemStack legs 			= player.func_184582_a(EntityEquipmentSlot.LEGS);
		return !legs.func_190926_b()&&legs.func_77973_b() instanceof ItemReinforcedQuantumSuite;
	}
	public static boolean hasRFQuantumsuitBoots(EntityPlayer player)
	{
	
		// Both update handlers and the jetpack use this to choose between step height 1.5625 and
		// 0.6.
		ItemStack boots 		= player.func_184582_a(EntityEquipmentSlot.FEET);
		return !boots.func_190926_b()&&boots.func_77973_b() instanceof ItemReinforcedQuantumSuite;
	}
	public static boolean hasQuantumLegs(EntityPlayer player)
	{
		
		ItemStack legs 			= player.func_184582_a(EntityEquipmentSlot.LEGS);
		// Checks IC2's own quantum leggings, which also allow the doubled-cost boosted flight.
		return !legs.func_190926_b()&&legs.func_77973_b() instanceof ItemArmorQuantumSuit;
	}
	public static boolean getArmorCanUse(EntityPlayer player,EntityEquipmentSlot slot)
	{
		ItemStack armor_stack = player.func_184582_a(slot);
		boolean rf_suite = armor_stack.func_77973_b() instanceof ItemReinforcedQuantumSuite || 
				armor_stack.func_77973_b() instanceof ItemReinforcedQuantumSolorHelmet;
		boolean rf_armor = (!armor_stack.func_190926_b()&& 
				rf_suite);
		// True only for this class or the solar helmet in that slot holding at least 1000 EU.
		return rf_armor ? ElectricItem.manager.getCharge(armor_stack) >= 1000.0D : false;
	}

	/**
	 * Jetpack logic that is created with its suit piece as owner and registered on the event bus
	 * alongside it; only the chestplate ticks it.
	 */
	public static class QuantumJetpack extends ItemArmorElectricJetpack

	{
		
		Item item;

		public QuantumJetpack(Item owner) {
			this.item = owner;
		}


		@SideOnly(Side.CLIENT)
		public void onSortedItemToolTip(ItemStack stack, EntityPlayer player, boolean debugTooltip, List<String> tooltip, Map<ToolTipType, List<String>> sortedTooltip) {
			List<String> ctrlTip = sortedTooltip.get(ToolTipType.Ctrl);
			List<String> shiftTip = sortedTooltip.get(ToolTipType.Shift);
			NBTTagCompound nbt = StackUtil.getNbtData(stack);
			// "age_enabled" is the anti-gravity flag, and the status line treats a set "disabled"
			// flag as the jetpack being off.
			boolean age_use = nbt.func_74767_n("age_enabled");
			boolean j_pack = nbt.func_74767_n("disabled");
			ctrlTip.add(TextFormatting.UNDERLINE + Ic2Lang.pressTo.getLocalizedFormatted(new Object[] { IC2.keyboard.getKeyName(6), Ic2InfoLang.jetpackJumpToFly }));
			ctrlTip.add(TextFormatting.UNDERLINE + Ic2Lang.pressTo.getLocalizedFormatted(new Object[] { IC2.keyboard.getKeyName(2), Ic2InfoLang.jetpackModeSwitch }));
			ctrlTip.add(TextFormatting.UNDERLINE + Ic2Lang.pressTo.getLocalizedFormatted(new Object[] { IC2.keyboard.getKeyName(0), Ic2InfoLang.jetpackQuickToggle }));
			ctrlTip.add(TextFormatting.UNDERLINE + Ic2Lang.pressTo.getLocalizedFormatted(new Object[] { IC2.keyboard.getKeyName(5), Ic2InfoLang.jetpackToggle }));
			ctrlTip.add(TextFormatting.UNDERLINE + Ic2Lang.pressTo.getLocalizedFormatted(new Object[] { IC2.keyboard.getKeyName(1) + " & " + IC2.keyboard.getKeyName(5),"Enable/Disable the Anti Gravity Engine" }));
			tooltip.add("Jetpack : " + (!j_pack ? "Enabled" : "Disabled"));
			tooltip.add("Anti Gravity Engine : " + (age_use ? "Enabled" : "Disabled"));                
		}

		@Override
		public boolean isElectricJetpack(ItemStack itemStack) {
			return true;}

		@Override
		public boolean canDoAdvHoverMode(ItemStack stack) {
			return true;
		}
		
		public int getMaxHeight(ItemStack itemStack, int worldheight)
		{
			// The flight ceiling sits above the world height, for example 256 becomes 300.
			return (int)(worldheight * 1.171875F);
		}

		@Override
		public String getTexture() {
			return "";
		}

		@Override
		public int getTier(ItemStack itemStack) {
			return TIER;
		}

		@Override
		public double getTransferLimit(ItemStack itemStack) {
			return 0;
		}
		
		@Override
		public int getJetpackUse(ItemStack stack) {
			NBTTagCompound nbt = StackUtil.getNbtData(stack);
			// Anti-gravity mode forces use mode 2; otherwise the stored LastUseMode is returned.
			return nbt.func_74767_n("age_enabled") ? 2 : nbt.func_74762_e("LastUseMode");
		}
		
		

		public void onArmorTick(World world, EntityPlayer player, ItemStack stack)
		{
			// The anti-gravity flag read here is used for the rest of the tick, so a toggle takes
			// effect on the next tick.
			NBTTagCompound nbt = StackUtil.getOrCreateNbtData(stack);
			boolean age_enabled = nbt.func_74767_n("age_enabled");
			PlayerHandler handler = PlayerHandler.getHandlerForPlayer(player);
			// JetpackTicker is a byte countdown that gives a 10-tick cooldown after each toggle.
			byte jetpackTicker = nbt.func_74771_c("JetpackTicker");
			boolean server = IC2.platform.isSimulating();
			boolean rf_qsuite_boots = hasRFQuantumsuitBoots(player);
			if (age_enabled)
			{
				if (server) {
					if (jetpackTicker > 0)
					{
						jetpackTicker--;
						nbt.func_74774_a("JetpackTicker", jetpackTicker);
					}
					else if (handler.toggleKeyDown&&handler.boostKeyDown)
					{
						nbt.func_74774_a("JetpackTicker", (byte)10);
						nbt.func_74757_a("age_enabled", false);
						IC2.platform.messagePlayer(player, "AntiGravityEngine disabled");
					}
				}
			}
			else
			{
				if (handler.toggleKeyDown&&handler.boostKeyDown&&jetpackTicker<=0)
				{
					// Enabling happens only on the server and ends the tick at once. On the
					// client, the same key press falls through to the normal jetpack path below.
					if (server) {
					nbt.func_74757_a("age_enabled", true);
					nbt.func_74774_a("JetpackTicker", (byte)10);		
					IC2.platform.messagePlayer(player, "AntiGravityEngine Enabled");
					return;
				}} else if (jetpackTicker > 0)
				{
					jetpackTicker--;
					nbt.func_74774_a("JetpackTicker", jetpackTicker);

				}
			}
			if (age_enabled) {
				// Needs at least 1024 EU, then grants the ability to fly and a 1.5625 step height.
				if (ElectricItem.manager.getCharge(stack)>=FLYING_ENERGY_PER_TICK*2) {
					player.field_71075_bZ.field_75101_c = true;
					player.field_70138_W = 1.5625F;
					boolean flying = player.field_71075_bZ.field_75100_b;
					if (flying) {
						// Creative and spectator players fly for free. Others pay 512 EU per
						// flying tick, or 1024 while boost-sprinting with IC2 or suit leggings.
						if (!player.field_71075_bZ.field_75098_d && !player.func_175149_v()) {
							if ((handler.quantumArmorBoostSprint) && (player.func_70051_ag())&&
									(hasQuantumLegs(player)||hasRFQuantumsuitLegs(player))) {
								useEnergy(player, stack, FLYING_ENERGY_PER_TICK*2);
							} else {
								useEnergy(player, stack, FLYING_ENERGY_PER_TICK);
							}
						}

						boolean sneaking = player.func_70093_af();
						// flying is always true inside this branch, so speed is 0.048, or 0.0048
						// while sneaking. Backward thrust is 30% of that and sideways thrust is
						// half, in the direction of the strafe input.
						float speed = 0.08F * (flying ? 0.6F : 1.0F) * (sneaking ? 0.1F : 1.0F);												
						if (player.field_191988_bg > 0) {
							player.func_191958_b(0.0F, 0.0F, 1.0F, speed);
						} else if (player.field_191988_bg < 0) {
							player.func_191958_b(0.0F, 0.0F, 1.0F, -speed * 0.3F);
						}
						if (player.field_70702_br != 0) {
							player.func_191958_b(1.0F, 0.0F, 0.0F, speed * 0.5F*Math.signum(player.field_70702_br));
						}
					}
				} else if (!player.field_71075_bZ.field_75098_d && !player.func_175149_v())
				{
					// Out of charge, flight is revoked and step height falls back to 1.5625 with
					// suit boots or 0.6 without; creative and spectator players are left as they
					// are.
					player.field_70138_W = rf_qsuite_boots ? 1.5625F : 0.6F;
					player.field_71075_bZ.field_75101_c = false;
					player.field_71075_bZ.field_75100_b = false;
				}
			} else {
				if (!player.field_71075_bZ.field_75098_d && !player.func_175149_v()) {
				player.field_70138_W = rf_qsuite_boots ? 1.5625F : 0.6F;
				player.field_71075_bZ.field_75101_c = false;
				player.field_71075_bZ.field_75100_b = false;
				}
				// With anti-gravity off, flight is revoked and the inherited IC2 jetpack tick runs
				// as normal.
				super.onArmorTick(world, player, stack);
			}
		}

		@Override
		public void onReactorTick(World world,EntityPlayer player, ItemStack stack)
		{	
			// A fresh NuclearJetpackLogic is built from the stack, advanced and saved back into
			// the stack on every reactor tick.
			NuclearJetpackLogic logic = getLogic(player,stack);
			logic.onTick(stack);
			logic.save(stack);
		}

		public NuclearJetpackLogic getLogic(EntityPlayer player, ItemStack stack)
		{
			return new NuclearJetpackLogic(stack,player,this.field_77881_a);

		}

		/**
		 * Holds the keys of players currently wearing the suit chestplate. Because a key includes
		 * the world's isRemote flag, client and server copies of the same player are tracked
		 * separately.
		 */
		public static List<String> playersWithSet = Collections.synchronizedList(new ArrayList<String>());
		public static String playerKey(EntityPlayer entityPlayer) {
			// For example, a server-side player yields "<profile name>:false".
			return entityPlayer.func_146103_bH().getName() + ":" + entityPlayer.func_130014_f_().field_72995_K;
		}

		@SubscribeEvent
		public void updatePlayerAbilityStatus(LivingEvent.LivingUpdateEvent event)
		{
			// Acts only on transitions: when a tracked player takes off the chestplate, step
			// height and flight are reset once and the key is removed, and putting it on adds the
			// key.
			if(event.getEntityLiving() instanceof EntityPlayer)
			{
				EntityPlayer player = (EntityPlayer)event.getEntityLiving();
				String key = playerKey(player);
				Boolean hasSet = ItemReinforcedQuantumSuite.hasRFQuantumsuitBody(player);
				boolean rf_qsuite_boots = hasRFQuantumsuitBoots(player);
				if (playersWithSet.contains(key))
				{
					if (!hasSet) {
						player.field_70138_W = rf_qsuite_boots ? 1.5625F : 0.6F;
						if (!player.field_71075_bZ.field_75098_d && !player.func_175149_v()) {
						player.field_71075_bZ.field_75101_c = false;
						player.field_71075_bZ.field_75100_b = false;
						}
						playersWithSet.remove(key);
					}
				} else if (hasSet)
				{
					playersWithSet.add(key);
				}}}}
	@Override
	public ItemArmorJetpackBase getJetpack() 
	{ 
		// Exposes the jetpack to IC2 through IIndirectJetpack.
		return this.jetpack;
	}


	/**
	 * Initialised before the constructor body runs, so the constructor can register it on the
	 * event bus.
	 */
	public QuantumJetpack jetpack = new QuantumJetpack(this);
		
	
	
}
