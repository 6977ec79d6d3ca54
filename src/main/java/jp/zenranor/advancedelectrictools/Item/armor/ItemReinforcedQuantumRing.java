/*
 * Implements a rechargeable IC2 electric ring item. It carries its own energy store, and that
 * charge pays for a right-click railgun, a damage shield that also hits back, and per-tick effects
 * while the ring is in a low inventory slot. The registered LivingHurtEvent handler finds the ring
 * with getRing and spends charge to cancel incoming damage. The right-click method reads hotkeys
 * to toggle the NVMode and ICMode flags in the stack's compound tag, or else fires at an entity or
 * a block. The per-tick update reads the same flags and charges other electric items from the
 * ring.
 */
package jp.zenranor.advancedelectrictools.Item.armor;

import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;

import java.util.List;

import javax.annotation.Nullable;

import jp.zenranor.advancedelectrictools.AdvancedElectricTools;
import jp.zenranor.advancedelectrictools.Sounds;
import jp.zenranor.advancedelectrictools.Util.Access.IC2Access;
import jp.zenranor.advancedelectrictools.api.ItemStackHelper;

import net.minecraft.block.material.Material;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MultiPartEntityPart;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityEnderCrystal;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemReinforcedQuantumRing extends Item implements IElectricItem
{

	//region-- properties
	public static final int TIER = 3;
	/**
	 * Capacity in IC2 energy units. A full ring holds 50,000,000, which getDurabilityForDisplay
	 * divides by.
	 */
	public static final int STORAGE = 50000000;
	/**
	 * Per-operation transfer limit the ring reports to IC2.
	 */
	public static final int ENERGY_TRFR_Lim = 500000;
	/**
	 * Energy charged per point of incoming damage before the enchantment divisor in onDamage.
	 */
	public static final float ARMOR_ENERGY_USE = 80;
	public static final int FOOD_COST = 100;
	public static final int FIRE_RESISTANCE_COST = 10;
	public static final int RAILGUN_COST = 2500;
	public static final int NIGHTVISION_COST = 100;
	public static final int NIGHTVISION_USE_TICK = 20;
	public static final int FLYING_ENERGY_PER_TICK = 256;
	//endregion

	private static boolean TARGET_IGNORE_WALLS = true;
	/**
	 * Damage passed to the target's damage call in shootEntity.
	 */
	public static final int RAILGUN_DAMAGE = 500;
	/**
	 * Maximum reach for both the entity ray trace and the block ray trace of the railgun.
	 */
	private static int RAILGUN_RANGE = 1000;
	public static final int RESISTANCE_USE_TICK = 10;


	//region-- constructor
	public ItemReinforcedQuantumRing() {
		this.func_77637_a(AdvancedElectricTools.creativeTab);
		this.setNoRepair();
		this.func_77656_e(1000);
		this.func_77625_d(1);
		// Registering the instance on the Forge event bus is what lets the @SubscribeEvent
		// onDamage handler receive LivingHurtEvent.
		MinecraftForge.EVENT_BUS.register(this);

		// The qring_state property is 1.0 for an EntityPlayer whose field_71075_bZ.field_75100_b
		// flag is set, the same flag the update method reads as flying, and 0.0 for any other
		// holder.
		this.func_185043_a(new ResourceLocation("advancedelectrictools", "qring_state"), new IItemPropertyGetter() {
			@SideOnly(Side.CLIENT)
			public float func_185085_a(ItemStack stack, @Nullable World world, @Nullable EntityLivingBase entity)
			{
				if (entity instanceof EntityPlayer) {
					return ((EntityPlayer) entity).field_71075_bZ.field_75100_b ? 1.0F : 0.0F;
				}
				else {
					return 0.0F;
				}
			}
		});
	}
	//endregion

	//region-- addInformation
	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {
		// getOrCreateCompound makes sure the tag exists, so a new stack reads both modes as false.
		final boolean nv_mode = ItemStackHelper.getOrCreateCompound(stack).func_74767_n("NVMode");
		final boolean ic_mode = ItemStackHelper.getOrCreateCompound(stack).func_74767_n("ICMode");

		// Three mutually exclusive layouts: key bindings for IC2 keys 2, 1 and 0, descriptive
		// text, or two hint lines. The mode status lines below are added in every case.
		if (GuiScreen.func_146271_m()) {
			tooltip.add("Item Right Click Actions");
			tooltip.add("Press (" + (IC2Access.instance.getKeyName(2)) + ") to: Toggle Night Vision");
			tooltip.add("Press (" + (IC2Access.instance.getKeyName(1)) + ") to: Toggle Item Auto Charge");
			tooltip.add("Press (" + (IC2Access.instance.getKeyName(0)) + ") to: Check the Selected Mode");

			tooltip.add("Channeling");
			tooltip.add("");
		} else if(GuiScreen.func_146272_n()) {
			tooltip.add("Removes fire from you");
			tooltip.add("Priority is given to the function of the suit");
			tooltip.add("");
		}
		else {
			tooltip.add("Press" + TextFormatting.GOLD + " Ctrl " + TextFormatting.GRAY + "for Key Usage");
			tooltip.add("Press"  + TextFormatting.AQUA + " Shift " + TextFormatting.GRAY + "for Information");
		}

		tooltip.add("Night Vision : " + (nv_mode ? "Enabled" : "Disabled"));
		tooltip.add("Auto Charge : " + (ic_mode ? "Enabled" : "Disabled"));
		tooltip.add(TextFormatting.LIGHT_PURPLE + "Damage Invalid");
		tooltip.add(TextFormatting.GOLD + "Blast protection");
		tooltip.add("");
	}
	//endregion

	//region-- onEntityItemUpdate
	@Override
	public boolean onEntityItemUpdate(EntityItem entityItem) {
		// Only a dropped ring at Y 0 or above gets these two calls. Returning false leaves the
		// normal dropped-item update running.
		if (entityItem.field_70163_u >= 0.0f) {
			entityItem.func_70066_B();
			entityItem.func_184224_h(true);
		}
		return false;
	}
	//endregion

	//region-- onDamage
	@SubscribeEvent
	public void onDamage(final LivingHurtEvent event) {
		// Only players are handled, and only when getRing finds a ring anywhere in their main
		// inventory.
		if (event.getEntityLiving() instanceof EntityPlayer) {
			final EntityPlayer player = (EntityPlayer)event.getEntityLiving();
			final Entity sourceEntity = event.getSource().func_76346_g();
			final ItemStack ring = getRing(player);
			if (ring != null) {
				int ubreak = EnchantmentHelper.func_77506_a(Enchantments.field_185307_s, ring);
				// The enchantment level divides the cost. For example, 10 damage with level 3
				// gives (int)(10 * 80 / 4) = 200 energy.
				final int energy = (int) (event.getAmount() * ARMOR_ENERGY_USE / (1 + ubreak));
				// Damage of the same source the railgun uses adds amount times 10000 energy to the
				// ring and cancels the hit. The code then still goes on to the paid shield below.
				if (event.getSource() == DamageSource.field_180137_b) {
					ElectricItem.manager.charge(ring, event.getAmount()*10000, 3, true, false);
					event.setCanceled(true);
				}
				// If the ring cannot pay the full cost, the event is left uncancelled and the
				// player takes the damage.
				if (ElectricItem.manager.canUse(ring, energy)) {
					ElectricItem.manager.use(ring, energy, player);

					// Reflection needs a living attacker other than the player, with func_70068_e
					// at most 250. It deals three times the damage and knocks the attacker back.
					if (sourceEntity instanceof EntityLivingBase && player != sourceEntity && player.func_70068_e(sourceEntity) <= 250) {
						sourceEntity.func_70097_a(DamageSource.func_76358_a(event.getEntityLiving()), event.getAmount() * 3F);
						((EntityLivingBase)sourceEntity).func_70653_a(player, 1.5f, MathHelper.func_76126_a(player.field_70177_z * 0.017453292f), -MathHelper.func_76134_b(player.field_70177_z * 0.017453292f));
						EnchantmentHelper.func_151384_a((EntityLivingBase)sourceEntity, player);
					}
					event.setCanceled(true);
				}
			}
		}
	}
	//endregion

	//region-- getRing
	public static ItemStack getRing(EntityPlayer ep)
	{
		final InventoryPlayer inventory = ep.field_71071_by;
		// Scans the main inventory in order and returns the first ring, so with several rings only
		// the earliest slot is charged for damage. Returns null if none is found.
		for (final ItemStack stack : inventory.field_70462_a) {
			if(stack != null && stack.func_77973_b() instanceof ItemReinforcedQuantumRing) {
				return stack;
			}
		}
		return null;
	}

	//endregion

	//region-- onItemRightClick
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		final ItemStack stack = playerIn.func_184586_b(handIn);
		final EntityLivingBase entityLiving = playerIn;

		// Reading through getOrCreateCompound first guarantees that func_77978_p() is non-null
		// when the toggles below write to it.
		boolean nv_mode = ItemStackHelper.getOrCreateCompound(stack).func_74767_n("NVMode");
		boolean ic_mode = ItemStackHelper.getOrCreateCompound(stack).func_74767_n("ICMode");

		boolean mode_key = IC2Access.instance.isKeyDown("ModeSwitch", playerIn);
		boolean ctl_key = IC2Access.instance.isKeyDown("Boost", playerIn);
		boolean alt_key = IC2Access.instance.isKeyDown("Alt", playerIn);

		// Key priority: Boost toggles auto charge. Otherwise ModeSwitch toggles night vision, but
		// only when getArmorCanUse is false for the head slot. Alt suppresses both and instead
		// reports the current modes below.
		if (!worldIn.field_72995_K && !alt_key) {
			if (ctl_key) {
				ic_mode = !ic_mode;
				stack.func_77978_p().func_74757_a("ICMode", ic_mode);
				IC2Access.messagePlayer(playerIn, TextFormatting.AQUA, ic_mode ? "QuantumRing : Auto charge enabled" : "QuantumRing : Auto charge disabled");
			} else if (!ItemReinforcedQuantumSuite.getArmorCanUse(playerIn, EntityEquipmentSlot.HEAD) && mode_key) {
				nv_mode = !nv_mode;
				stack.func_77978_p().func_74757_a("NVMode", nv_mode);
				IC2Access.messagePlayer(playerIn, TextFormatting.AQUA, (nv_mode ? "QuantumRing : Night vision enabled" : "QuantumRing : Night vision disabled"));
			}
		}

		if(!worldIn.field_72995_K && IC2Access.isSimulating() && alt_key) {
			IC2Access.messagePlayer(playerIn, TextFormatting.GOLD, nv_mode ? "QuantumRing : Night vision enabled" : "QuantumRing : Night vision disabled");
			IC2Access.messagePlayer(playerIn, TextFormatting.GOLD, ic_mode ? "Auto charge enabled" : "Auto charge disabled");
		}

		if (!worldIn.field_72995_K && IC2Access.isSimulating()) {
			// The railgun fires only with no hotkey held. use() both checks and deducts
			// RAILGUN_COST, so a miss on entities and blocks still costs energy.
			if(!mode_key && !alt_key && !ctl_key && ElectricItem.manager.use(stack, RAILGUN_COST, playerIn)) {
				final Entity currTarget = getValidTarget(worldIn, entityLiving);

				if(currTarget != null) {
					shootEntity(worldIn, playerIn, currTarget, entityLiving, stack);
				}
				else{
					RayTraceResult resultBlock = IC2Access.rayTrace(worldIn, playerIn, false, RAILGUN_RANGE);
					if (resultBlock != null) {
						BlockPos pos = resultBlock.func_178782_a();
						// A non-negative roll, with the Gaussian times 3 truncated to an int. It
						// adds to the explosion power only while it rains.
						int random = (int) Math.max(worldIn.field_73012_v.nextGaussian() * 3, 0);
						float exp_pow = worldIn.func_72896_J() ? random : 0; //雨の場合、爆発威力を増加
						Vec2f pos1 = new Vec2f((float) (playerIn.field_70165_t), (float) (playerIn.field_70161_v));
						Vec2f pos2 = new Vec2f((pos.func_177958_n()), (pos.func_177952_p()));

						// Distance is measured on the X/Z plane only. A player at (0,0) hitting a
						// block at (6,8) is 10 away, so lightning strikes. A block 5 away gets
						// only the explosion.
						if(MathPosDistance(pos1, pos2) > 8) {
							Lightning(worldIn, playerIn, 3, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
						}
						// Base explosion strength is 7, plus the rain roll. For example, a roll of
						// 2 in rain gives 9.
						worldIn.func_72885_a(playerIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 7.0F + exp_pow, false, false);
					}
				}
			}
		}

		return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
	}

	//region-- shootEntity
	private void shootEntity(World world, EntityPlayer playerIn, Entity target, EntityLivingBase shooter, ItemStack stack){
		if (IC2Access.isSimulating()) {
			int random = (int) Math.max(world.field_73012_v.nextGaussian() * 3, 0);
			// Non-living targets such as multipart parts and ender crystals skip the counter reset
			// and the potion effects, but still get this call, the damage and the lightning.
			target.func_70015_d(200);
			//multipart parts and ender crystals are not living entities
			EntityLivingBase targetLiving = target instanceof EntityLivingBase ? (EntityLivingBase)target : null;
			if (targetLiving != null) {
				// These three counters are zeroed just before the damage call, so that call is
				// made with them at 0.
				targetLiving.field_70172_ad = 0;
				targetLiving.field_70737_aN = 0;
				targetLiving.field_70738_aO = 0;
			}
			target.func_70097_a(DamageSource.field_180137_b, RAILGUN_DAMAGE);

			if (targetLiving != null) {
				// Both effects last 200 ticks at amplifier 3 and are created with both boolean
				// flags false.
				PotionEffect potioneffect = new PotionEffect(MobEffects.field_76421_d, 200, 3, false, false);
				targetLiving.func_70690_d(potioneffect);

				potioneffect = new PotionEffect(MobEffects.field_76440_q, 200, 3, false, false);
				targetLiving.func_70690_d(potioneffect);
			}

			// Bolts land around the target, but the sound in Lightning plays at the player's
			// position.
			Lightning(playerIn.field_70170_p, playerIn, 3, target.field_70165_t, target.field_70163_u, target.field_70161_v);

		}
	}
	//endregion

	//region-- Lightning
	private void Lightning(World world, Entity entityIn, int thunderNum, double posX, double posY, double posZ){
		// Extra bolts only in rain. The random roll is added either way, so one call makes at
		// least thunderNum bolts.
		int rain = world.func_72896_J() ? 4 : 0; //雨の場合、雷威力を増加させる。
		int random = (int) Math.max(world.field_73012_v.nextGaussian() * 3, 0);

		// The bolt count is thunderNum, plus 4 in rain, plus a non-negative random roll. Each bolt
		// is offset by a Gaussian amount of about one block on every axis.
		for (int i = 0; i < thunderNum+rain+random; i++) {
			EntityLightningBolt entityLightningBolt = new EntityLightningBolt(world, posX + world.field_73012_v.nextGaussian(), posY + world.field_73012_v.nextGaussian(), posZ + world.field_73012_v.nextGaussian(), false);
			world.func_72942_c(entityLightningBolt);
		}
		// One of two sounds is picked at random, with a 0.4 threshold on a uniform float.
		final SoundEvent channering = (field_77697_d.nextFloat() > 0.4) ? Sounds.Channeling1 : Sounds.Channeling0;
		// The sound volume grows with the bolt count minus 2. With thunderNum 3, no rain and a
		// roll of 0, the volume is 1.
		world.func_184148_a((EntityPlayer)null, entityIn.field_70165_t, entityIn.field_70163_u, entityIn.field_70161_v, channering, SoundCategory.NEUTRAL, (thunderNum+rain+random) - 2, 1.0F / (world.field_73012_v.nextFloat() * 0.2F + 0.8F));
	}
	//endregion

	//region-- getValidTarget
	private Entity getValidTarget(World world, EntityLivingBase source) {
		// Only entity hits on living entities, multipart parts or ender crystals count as targets.
		// Anything else returns null, and the caller then falls back to the block ray trace.
		if (IC2Access.isSimulating()) {
			final RayTraceResult result = IC2Access.rayTraceEntities(world, source, RAILGUN_RANGE);
			if (result != null && result.field_72313_a == RayTraceResult.Type.ENTITY && ((result.field_72308_g instanceof EntityLivingBase) || (result.field_72308_g instanceof MultiPartEntityPart) || (result.field_72308_g instanceof EntityEnderCrystal))) {
				// TARGET_IGNORE_WALLS is true, so this block check is skipped. If it were false,
				// any block between the shooter and the entity would cancel the target.
				if (!TARGET_IGNORE_WALLS) {
					final RayTraceResult resultBlock = IC2Access.rayTrace(world, source, false, result.field_72308_g.func_70032_d(source));
					if (resultBlock != null && resultBlock.field_72313_a == RayTraceResult.Type.BLOCK) {
						return null;
					}
				}
				return result.field_72308_g;
			}
		}
		return null;
	}
	//endregion


	//region-- onUpdate
	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean held) {
		final EntityPlayer player = (EntityPlayer) entity;
		final boolean flying = player.field_71075_bZ.field_75100_b;
		// FlyOld keeps last tick's flying flag, so the sound plays only on the tick flying
		// switches from false to true.
		final boolean fly_old = ItemStackHelper.getOrCreateCompound(stack).func_74767_n("FlyOld");
		final boolean rf_qsuite_head = ItemReinforcedQuantumSuite.hasRFQuantumsuitHelmet(player);
		final boolean rf_qsuite_solarhead = ItemReinforcedQuantumSolorHelmet.hasRFQuantumsuitSolorHelmet(player);
		final boolean rf_qsuite_body = ItemReinforcedQuantumSuite.hasRFQuantumsuitBody(player);
		final boolean rf_qsuite_feet = ItemReinforcedQuantumSuite.hasRFQuantumsuitBoots(player);

		if (flying && !fly_old) {
			player.func_184185_a(Sounds.AGE_ON, 0.8F, 1.0F);
		}

		stack.func_77978_p().func_74757_a("FlyOld", flying);

		// All ring effects apply only while the ring is in slot 8 or lower. In a higher slot the
		// else branch resets flight flags and step height.
		if (slot <= 8 && entity instanceof EntityPlayer) {
			final boolean nv_mode = ItemStackHelper.getOrCreateCompound(stack).func_74767_n("NVMode");
			final boolean ic_mode = ItemStackHelper.getOrCreateCompound(stack).func_74767_n("ICMode");

			final InventoryPlayer inv = player.field_71071_by;

			{
				//Auto charge
				boolean didSomething = false;
				// At most one item is charged per tick, because each loop breaks on the first
				// success. The armor list is tried first, then the main inventory, and other rings
				// are skipped so that rings do not charge each other.
				if (ic_mode) {
					for (ItemStack device : inv.field_70460_b) {
						if (chargeItem(device, stack)) {
							didSomething = true;
							break;
						}
					}
					if (!didSomething) {
						for (ItemStack device : inv.field_70462_a) {
							if (device == null || !(device.func_77973_b() instanceof ItemReinforcedQuantumRing)) {
								if (chargeItem(device, stack)) {
									didSomething = true;
									break;
								}
							}
						}
					}
				}
			}

			//Fire resistance
			if(!ItemReinforcedQuantumSuite.getArmorCanUse(player, EntityEquipmentSlot.CHEST)) {
				// Fire resistance applies when the player is burning, in lava, or touching
				// Material.field_151581_o in a slightly enlarged box, and only if the ring can pay
				// the cost.
				if ((player.func_70027_ad() || player.func_180799_ab() || world
						.func_72875_a(player.func_174813_aQ().func_72321_a(-0.1F, -0.4F, -0.1F), (Material.field_151581_o)))
						&& ElectricItem.manager.canUse(stack, FIRE_RESISTANCE_COST)) {
					final PotionEffect potioneffect = new PotionEffect(MobEffects.field_76426_n, 1200, 0, true, false);
					player.func_70690_d(potioneffect);

					// The effect is refreshed every tick, but energy is taken only when world time
					// is a multiple of 10. That is 10 units per 10 ticks.
					if (world.func_82737_E() % RESISTANCE_USE_TICK == 0) {
						ElectricItem.manager.use(stack, FIRE_RESISTANCE_COST, player);
					}
				}
			}

			//QuantumRing Chest
			if(!ItemReinforcedQuantumSuite.getArmorCanUse(player, EntityEquipmentSlot.CHEST)) {
				ArmorFunctions.extinguish(player, world);

				//START: flying
				ArmorFunctions.fly(FLYING_ENERGY_PER_TICK, player, stack, world);

				// Ring night vision is skipped when any reinforced quantum helmet, plain or solar,
				// is worn.
				if (!rf_qsuite_head && !rf_qsuite_solarhead) {

					//START: night vision
					if (nv_mode) {
						if (ElectricItem.manager.canUse(stack, NIGHTVISION_COST)) {
							final PotionEffect potioneffect = new PotionEffect(MobEffects.field_76439_r, 250, 10, true,
									false);
							player.func_70690_d(potioneffect);
							// Like fire resistance, night vision is reapplied each tick and billed
							// 100 units every 20 ticks.
							if (world.func_82737_E() % NIGHTVISION_USE_TICK == 0.0) {
								ElectricItem.manager.use(stack, NIGHTVISION_COST, player);
							}
						} else {
							// Running out of charge switches the mode off in the tag, so the
							// player has to turn it on again.
							stack.func_77978_p().func_74757_a("NVMode", false);
							IC2Access.messagePlayer(player, (TextFormatting.AQUA), "QuantumiRing : Night vision disable");
						}
					}
				}
				//endwhere: nightvision
			}
			//QuantumRing Head
			if(!ItemReinforcedQuantumSuite.getArmorCanUse(player, EntityEquipmentSlot.HEAD)) {
				//START: helm
				ArmorFunctions.helmetFunctions(world, player, stack, FOOD_COST);
				//endwhere: helm
			}
			//QuantumRing Foot
			if(!ItemReinforcedQuantumSuite.getArmorCanUse(player, EntityEquipmentSlot.FEET)) {
				//START: Jumpboost
				ArmorFunctions.jumpBooster(world, player, stack, 2.5f, 5.0);
				//( 1.25^2 blocks )
				player.field_70138_W = 1.5625f;
			}
			//QuantumRing Legs
			if(!ItemReinforcedQuantumSuite.getArmorCanUse(player, EntityEquipmentSlot.LEGS)) {
				//START: speedup
				ArmorFunctions.speedUp(player, stack, 1.0f);
			}

		} else {
			// Flight is revoked only if no reinforced quantum body piece is worn and the player is
			// neither creative-flagged nor a spectator.
			if (!rf_qsuite_body && !player.field_71075_bZ.field_75098_d && !player.func_175149_v()) {
				player.field_71075_bZ.field_75101_c = false;
				player.field_71075_bZ.field_75100_b = false;
			}

			if (!rf_qsuite_feet) {
				// Resets the step height to 0.6, undoing the 1.5625 set in the low-slot branch,
				// unless reinforced quantum boots are worn.
				player.field_70138_W = 0.6F;
			}
		}
	}
	//Distance calculation
	public double MathPosDistance(Vec2f pos1, Vec2f pos2) {
		// The Vec2f fields hold X and Z here, so this is horizontal distance. For example, (0,0)
		// to (3,4) gives 5.
		double dx = pos1.field_189982_i - pos2.field_189982_i;
		double dy = pos1.field_189983_j - pos2.field_189983_j;
		return Math.sqrt(dx * dx + dy * dy);
	}
	//endwhere: onUpdate

	//region-- chargeItem
	public boolean chargeItem(final ItemStack stack, final ItemStack ring) {
		// Returns false, charging nothing, for null stacks, non-electric items, or when the ring
		// cannot cover the device's full transfer limit.
		if (stack == null) {
			return false;
		}
		if(!(stack.func_77973_b() instanceof IElectricItem)) {
			return false;
		}

		final IElectricItem item = (IElectricItem)stack.func_77973_b();
		if (!ElectricItem.manager.canUse(ring, item.getTransferLimit(stack))) {
			return false;
		}

		// The device is charged for real, up to its own limit at tier 3. The ring then loses
		// exactly the amount accepted, so energy is conserved. If a device with a 2048 limit needs
		// 500, both sides move 500.
		final double chargeSt = ElectricItem.manager.charge(stack, item.getTransferLimit(stack), 3, false, false);
		final double dischSt = ElectricItem.manager.discharge(ring, chargeSt, 3, true, false, false);
		// Returns false when the device is already full (0 accepted), so the caller goes on to the
		// next item.
		return chargeSt > 0 && dischSt > 0;
	}
	//endregion

	//region-- ItemProperties
	public EnumEnchantmentType getType(final ItemStack item) {
		return EnumEnchantmentType.BREAKABLE;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public EnumRarity func_77613_e(ItemStack itemstack) {
		return EnumRarity.EPIC;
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

	@Override
	public void setDamage(final ItemStack stack, final int damage) {
	}

	@Override
	public int getEntityLifespan(ItemStack itemStack, World world) {
		// Integer.MAX_VALUE as the dropped-item lifespan.
		return Integer.MAX_VALUE;
	}

	@Override
	public double getDurabilityForDisplay(ItemStack stack) {
		// Shows the fraction of charge used. A full ring gives 0, and 25,000,000 stored gives 0.5.
		return 1.0 - ElectricItem.manager.getCharge(stack) / getMaxCharge(stack);
	}

	@Override
	public boolean showDurabilityBar(ItemStack stack) {
		return true;
	}

	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
		if (!func_194125_a(tab)) {
			return;
		}
		// Lists two stacks: an empty one and one that IC2Access.getChargedStack returns.
		items.add(new ItemStack(this, 1, 0));
		ItemStack charged = IC2Access.getChargedStack(new ItemStack(this, 1));
		items.add(charged);
	}
	//endregion

}
