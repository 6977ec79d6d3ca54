/*
 * Defines an IC2 electric item that, from an inventory slot, supplies the armor effects of
 * whichever quantum suit pieces the player is not wearing, and absorbs damage. Per-tick work runs
 * in func_77663_a, which delegates to ArmorFunctions. The constructor subscribes the instance to
 * the Forge bus, so onDamage and onEntityFallEvent see hurt and fall events. getRing finds the
 * paying stack for onDamage, the hasQuantumsuit helpers decide which effects the ring provides,
 * and the IElectricItem overrides fix capacity, tier and transfer rate.
 */
package jp.zenranor.advancedelectrictools.Item.armor;

import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;
import ic2.core.IC2;
import ic2.core.item.armor.electric.ItemArmorQuantumSuit;

import java.util.List;

import jp.zenranor.advancedelectrictools.AdvancedElectricTools;
import jp.zenranor.advancedelectrictools.Item.ItemLoader;
import jp.zenranor.advancedelectrictools.Item.armor.base.ItemElectricArmorBase;
import jp.zenranor.advancedelectrictools.Util.Access.IC2Access;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemQuantumRing extends Item implements IElectricItem {

	public static final int TIER = 3;
	public static final int STORAGE = 4000000;
	/**
	 * Per-transfer limit reported by getTransferLimit, one eighth of STORAGE.
	 */
	public static final int ENERGY_TRFR_Lim = 500000;
	public static final double ARMOR_ENERGY_USE = 50D;
	public static final int FOOD_COST = 100;
	public static final int FIRE_RESISTANCE_COST = 10;
	public static final int RESISTANCE_USE_TICK = 10;

	public ItemQuantumRing() {
		this.func_77637_a(AdvancedElectricTools.creativeTab);
		this.setNoRepair();
		this.func_77656_e(1000);
		this.func_77625_d(1);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, World world, List<String> tooltip,
			ITooltipFlag advanced) {
		if (GuiScreen.func_146272_n()) {
			tooltip.add("Removes fire from you");
			tooltip.add("");
		} else {
			tooltip.add(("Press" + TextFormatting.AQUA + " Shift " + TextFormatting.GRAY + "for Information"));
		}
		tooltip.add((TextFormatting.LIGHT_PURPLE + "Damage Invalid"));
		tooltip.add("");
	}

	/**
	 * Returning false lets the rest of the dropped item's update run; the two calls apply only
	 * while the entity's field_70163_u is at least 0.
	 */
	@Override
	public boolean onEntityItemUpdate(EntityItem entityItem) {
		if (entityItem.field_70163_u >= 0.0D) {
			entityItem.func_70066_B();
			entityItem.func_184224_h(true);
		}
		return false;
	}

	@SubscribeEvent
	public void onDamage(LivingHurtEvent event) {
		if (event.getEntityLiving() instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) event.getEntityLiving();
			Entity sourceEntity = event.getSource().func_76346_g();
			ItemStack ring = getRing(player);

			// The ring only acts when at least one of the four quantum suit slots does not hold a
			// suit piece.
			boolean quantum_armor = hasQuantumsuitHelmet(player) && hasQuantumsuitBody(player)
					&& hasQuantumsuitLegs(player) && hasQuantumsuitBoots(player);
			
			// if not using quantum armor
			if (!quantum_armor && ring != null) {
				// Example: 7.5 damage costs 375 energy, since the cast drops any fraction; if the
				// ring cannot pay, the hit goes through unchanged.
				int energy = (int) (event.getAmount() * ARMOR_ENERGY_USE);

				if (ElectricItem.manager.canUse(ring, energy)) {
					ElectricItem.manager.use(ring, energy, player);

					// Reflection needs a living source other than the player, with a func_70068_e
					// value from the player of at most 250. Damage is returned in full, and the
					// 0.017453292 factor turns the player's field_70177_z degrees into radians for
					// the knockback direction.
					if (sourceEntity instanceof EntityLivingBase
							&& player != sourceEntity
							&& player.func_70068_e(sourceEntity) <= 250) {
						// reflect the damage and knock the attacker back
						sourceEntity.func_70097_a(
								DamageSource.func_76358_a(event.getEntityLiving()),
								event.getAmount());
						((EntityLivingBase) sourceEntity).func_70653_a(player, 1.0F,
								MathHelper.func_76126_a(player.field_70177_z * 0.017453292F),
								-MathHelper.func_76134_b(player.field_70177_z * 0.017453292F));
						EnchantmentHelper.func_151384_a((EntityLivingBase) sourceEntity, player);
					}
					// Cancelling happens whenever the energy was spent, whether or not damage was
					// reflected, so the player takes none of this hit.
					event.setCanceled(true);
				}
			}
		}
	}

	@SubscribeEvent
	public void onEntityFallEvent(LivingFallEvent evt) {
		EntityLivingBase base = evt.getEntityLiving();
		if (IC2.platform.isSimulating() && base instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) base;
			ItemStack stack = player.func_184582_a(EntityEquipmentSlot.FEET);

			if (stack.func_190926_b())
				return;

			// Fall distance is truncated and reduced by 3, so a 12.7-block fall gives 9.
			int fallDamage = (int) evt.getDistance() - 3;
			// Boots other than the ring end here for falls worth 8 or more; the energy path below
			// runs only when the FEET stack is the quantum_ring item.
			if (fallDamage >= 8 && stack.func_77973_b() != ItemLoader.quantum_ring)
				return;

			Item item = stack.func_77973_b();
			if (item == ItemLoader.quantum_ring) {
				ItemElectricArmorBase base_armor = (ItemElectricArmorBase) item;
				// The cost is getEnergyPerDamage times fallDamage, and the fall is cancelled only
				// if use reports success.
				float armorDamage = base_armor.getEnergyPerDamage(stack) * fallDamage;
				if (ElectricItem.manager.canUse(stack, armorDamage)) {
					if (ElectricItem.manager.use(stack, armorDamage, player)) {
						evt.setCanceled(true);
					}
				}
			}
		}

	}

	/**
	 * Scans field_70462_a in order and returns the first ItemQuantumRing stack, or null when there
	 * is none, so callers must check for null.
	 */
	public static ItemStack getRing(EntityPlayer ep) {
		InventoryPlayer inventory = ep.field_71071_by;
		for (ItemStack stack : inventory.field_70462_a) {
			if (stack != null && stack.func_77973_b() instanceof ItemQuantumRing)
				return stack;
		}
		return null;
	}

	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean held) {

		EntityPlayer player = (EntityPlayer) entity;

		boolean qsuite_head = hasQuantumsuitHelmet(player);
		boolean qsuite_body = hasQuantumsuitBody(player);
		boolean qsuite_legs = hasQuantumsuitLegs(player);
		boolean qsuite_feet = hasQuantumsuitBoots(player);
		
		// Effects run only for slot indices up to 8; each missing suit piece enables its matching
		// ArmorFunctions effect, paid from this ring's stack.
		if (slot <= 8 && entity instanceof EntityPlayer) {

			if (!qsuite_body) {
				ArmorFunctions.extinguish(player, world);

				if ((player.func_70027_ad() || player.func_180799_ab())
						&& ElectricItem.manager.canUse(stack, FIRE_RESISTANCE_COST)) {
					// The effect is reapplied with a 250-tick duration on every qualifying call.
					// Energy is taken only when world.func_82737_E is a multiple of
					// RESISTANCE_USE_TICK, so about once per 10 calls.
					player.func_70690_d(new PotionEffect(MobEffects.field_76426_n, 250, 0, true, false));
					if (world.func_82737_E() % RESISTANCE_USE_TICK == 0) {
						ElectricItem.manager.use(stack, FIRE_RESISTANCE_COST, player);
					}
				}
			}

			if (!qsuite_head) {
				ArmorFunctions.helmetFunctions(world, player, stack, FOOD_COST);
			}

			if (!qsuite_feet) {
				// Passes a jump charge of 1.0 and a 3.5 horizontal multiplier, applied on the
				// first boosted call of a jump.
				ArmorFunctions.jumpBooster(world, player, stack, 1.0F, 3.5D);

			}

			if (!qsuite_legs) {
				ArmorFunctions.speedUp(player, stack, 0.22F);
			}
		}
	}

	public static boolean hasQuantumsuitHelmet(EntityPlayer player) {
		ItemStack head = player.func_184582_a(EntityEquipmentSlot.HEAD);
		return (!head.func_190926_b() && head.func_77973_b() instanceof ItemArmorQuantumSuit);
	}

	public static boolean hasQuantumsuitBody(EntityPlayer player) {
		ItemStack chest = player.func_184582_a(EntityEquipmentSlot.CHEST);
		return (!chest.func_190926_b() && chest.func_77973_b() instanceof ItemArmorQuantumSuit);
	}

	public static boolean hasQuantumsuitLegs(EntityPlayer player) {
		ItemStack legs = player.func_184582_a(EntityEquipmentSlot.LEGS);
		return (!legs.func_190926_b() && legs.func_77973_b() instanceof ItemArmorQuantumSuit);
	}

	public static boolean hasQuantumsuitBoots(EntityPlayer player) {
		ItemStack boots = player.func_184582_a(EntityEquipmentSlot.FEET);
		return (!boots.func_190926_b() && boots.func_77973_b() instanceof ItemArmorQuantumSuit);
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
	public double getTransferLimit(ItemStack itemStack) {
		return ENERGY_TRFR_Lim;
	}

	/**
	 * The empty body drops every damage write, so the stack's damage value never changes through
	 * this method.
	 */
	@Override
	public void setDamage(ItemStack stack, int damage) {

	}

	/**
	 * A lifespan of Integer.MAX_VALUE keeps a dropped ring from expiring during any practical play
	 * time.
	 */
	@Override
	public int getEntityLifespan(ItemStack itemStack, World world) {
		return Integer.MAX_VALUE;
	}

	@Override
	public double getDurabilityForDisplay(ItemStack stack) {
		// Reports the spent fraction: 1,000,000 charge of 4,000,000 shows 0.75.
		return 1.0D - ElectricItem.manager.getCharge(stack) / getMaxCharge(stack);
	}

	@Override
	public boolean showDurabilityBar(ItemStack stack) {
		return true;
	}

	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
		// Lists a plain stack and a charged one from IC2Access.getChargedStack, but only for tabs
		// accepted by func_194125_a.
		if (!this.func_194125_a(tab))
			return;

		items.add(new ItemStack(this, 1, 0));
		ItemStack charged = IC2Access.getChargedStack(new ItemStack(this, 1));
		items.add(charged);
	}
}
