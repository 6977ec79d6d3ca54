/*
 * Provides static per-tick effects that electric armor items call, passing the stack that pays for
 * them in IC2 energy: status cleanup and refills, sprint speed, charged jumps and flight. State
 * carried between ticks lives in two player-keyed maps and one static jump charge. speedUp and
 * jumpBooster create a player's map entry on the first call and overwrite it on each later call,
 * so their results depend on being called once per tick.
 */
package jp.zenranor.advancedelectrictools.Item.armor;

import ic2.api.item.ElectricItem;
import ic2.core.entity.IC2Potion;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import jp.zenranor.advancedelectrictools.Util.Access.IC2Access;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

/**
 * Shared per-tick armor effects. The static maps are keyed by player object, shared by the client
 * and server threads, and let go of a player object once the game no longer holds it.
 */
public class ArmorFunctions {

	/**
	 * Holds each player's field_70122_E from the previous jumpBooster call on the branch where
	 * field_72995_K is false, so a change from true to false can be detected.
	 */
	public static Map<EntityPlayer, Boolean> onGroundMap = Collections.synchronizedMap(new WeakHashMap<EntityPlayer, Boolean>());
	/**
	 * Not keyed by player: one value is shared by every caller of jumpBooster, and it decays there
	 * by a factor of 0.75 per boosted call.
	 */
	private static float jumpCharge = 0;
	/**
	 * Counts speedUp calls per player; the energy charge is taken on the tenth call and the count
	 * restarts.
	 */
	public static Map<EntityPlayer, Integer> speedTickerMap = Collections.synchronizedMap(new WeakHashMap<EntityPlayer, Integer>());
	public static final int[] RMPOTION_COST = { 250, 500, 1000, 400, 500, 250 };


	public static void extinguish(EntityPlayer ep, World w) {
		ep.func_70066_B();
	}

	/**
	 * Spends foodCost and calls func_75122_a(20, 20.0F) when func_75116_a is under 18, and adds
	 * 200 air when air is under 100. Then, for each listed effect the player has, it spends 100
	 * energy to remove it, in fixed order, so the later effects stay when the charge runs out
	 * partway.
	 */
	public static void helmetFunctions(World world, EntityPlayer player, ItemStack itemStack, int foodCost) {

		if (!world.field_72995_K) {

			if (player.func_71024_bL().func_75116_a() < 18 && ElectricItem.manager.canUse(itemStack, foodCost)) {
				ElectricItem.manager.use(itemStack, foodCost, player);
				player.func_71024_bL().func_75122_a(20, 20.0F);
			}

			int air = player.func_70086_ai();

			if (player.func_70086_ai() < 100) {
				player.func_70050_g(air + 200);
			}

			PotionEffect poison = player.func_70660_b(MobEffects.field_76436_u);

			if (poison != null && ElectricItem.manager.canUse(itemStack, 100.0D)) {
				ElectricItem.manager.use(itemStack, 100.0D, player);
				player.func_184589_d(poison.func_188419_a());
			}

			PotionEffect radiation = player.func_70660_b(IC2Potion.radiation);

			if (radiation != null && ElectricItem.manager.canUse(itemStack, 100.0D)) {
				ElectricItem.manager.use(itemStack, 100.0D, player);
				player.func_184589_d(radiation.func_188419_a());
			}

			PotionEffect wither = player.func_70660_b(MobEffects.field_82731_v);

			if (wither != null && ElectricItem.manager.canUse(itemStack, 100.0D)) {
				ElectricItem.manager.use(itemStack, 100.0D, player);
				player.func_184589_d(wither.func_188419_a());
			}

			PotionEffect blindness = player.func_70660_b(MobEffects.field_76440_q);

			if (blindness != null && ElectricItem.manager.canUse(itemStack, 100.0D)) {
				ElectricItem.manager.use(itemStack, 100.0D, player);
				player.func_184589_d(blindness.func_188419_a());
			}

			PotionEffect glowing = player.func_70660_b(MobEffects.field_188423_x);

			if (glowing != null && ElectricItem.manager.canUse(itemStack, 100.0D)) {
				ElectricItem.manager.use(itemStack, 100.0D, player);
				player.func_184589_d(glowing.func_188419_a());
			}

			PotionEffect slowness = player.func_70660_b(MobEffects.field_76421_d);

			if (slowness != null && ElectricItem.manager.canUse(itemStack, 100.0D)) {
				ElectricItem.manager.use(itemStack, 100.0D, player);
				player.func_184589_d(slowness.func_188419_a());
			}
			
			PotionEffect hunger = player.func_70660_b(MobEffects.field_76438_s);

			if (hunger != null && ElectricItem.manager.canUse(itemStack, 100.0D)) {
				ElectricItem.manager.use(itemStack, 100.0D, player);
				player.func_184589_d(hunger.func_188419_a());
			}
			
			PotionEffect nauser = player.func_70660_b(MobEffects.field_76431_k);

			if (nauser != null && ElectricItem.manager.canUse(itemStack, 100.0D)) {
				ElectricItem.manager.use(itemStack, 100.0D, player);
				player.func_184589_d(nauser.func_188419_a());
			}
			
			PotionEffect mining = player.func_70660_b(MobEffects.field_76419_f);
			
			if (mining != null && ElectricItem.manager.canUse(itemStack, 100.0D)) {
				ElectricItem.manager.use(itemStack, 100.0D, player);
				player.func_184589_d(mining.func_188419_a());
			}
			
			PotionEffect weakness = player.func_70660_b(MobEffects.field_76437_t);
			
			if (weakness != null && ElectricItem.manager.canUse(itemStack, 100.0D)) {
				ElectricItem.manager.use(itemStack, 100.0D, player);
				player.func_184589_d(weakness.func_188419_a());
			}
			
		}
	}

	/**
	 * Each call while the stack can pay 1000 and func_70051_ag is true advances the player's
	 * ticker and moves the player with strength speedNum, scaled by speed (0.5 in water).
	 */
	public static void speedUp(EntityPlayer player, ItemStack itemStack, float speedNum) {

		if (!ArmorFunctions.speedTickerMap.containsKey(player)) {
			ArmorFunctions.speedTickerMap.put(player, 0);
		}

		float speed = 1.0F;
		boolean boostKey = IC2Access.instance.isKeyDown("Boost", player);

		if (ElectricItem.manager.canUse(itemStack, 1000) && ((player.field_70122_E) || (!player.field_70122_E) || (player.func_70090_H()))
				&& (player.func_70051_ag())) {

			int speedTicker = ArmorFunctions.speedTickerMap.containsKey(player) ? ArmorFunctions.speedTickerMap.get(player).intValue() : 0;

			// Example: starting at 0, the tenth qualifying call reaches 10, spends 1000 and stores
			// 0, so the cost averages 100 per call.
			if (++speedTicker >= 10) {
				speedTicker = 0;
				ElectricItem.manager.use(itemStack, 1000, player);
			}
			ArmorFunctions.speedTickerMap.remove(player);
			ArmorFunctions.speedTickerMap.put(player, speedTicker);

			if (player.func_70090_H()) {
				speed = 0.5F;

				if (IC2Access.instance.isKeyDown("Jump", player)) {
					player.field_70181_x += 0.1000000014901161D;
				}

			}

			if ((speed > 0.0F) || ((boostKey) && (Math.abs(player.field_70159_w) + Math.abs(player.field_70179_y) > 0.1000000014901161D))) {
				player.func_191958_b(0.0F, 0.0F, speedNum, speed);
			}

		}

	}

	/**
	 * Where field_72995_K is false, this only bills 2000 energy, once, on the call where the
	 * stored ground flag is true and the current one is false with Jump and Boost held. On the
	 * other branch it charges jumpCharge while grounded and spends it as vertical motion over the
	 * following calls.
	 */
	public static void jumpBooster(World world, EntityPlayer player, ItemStack itemStack, float jumpNum, double horizontalBoost) {

		boolean boostKey = IC2Access.instance.isKeyDown("Boost", player);
		boolean jumpKey = IC2Access.instance.isKeyDown("Jump", player);
		
		if (!onGroundMap.containsKey(player)) {
			onGroundMap.put(player, true);
		}
		
		if (!world.field_72995_K) {
			boolean wasOnGround = onGroundMap.containsKey(player) ? onGroundMap.get(player).booleanValue() : true;
			
			if ((wasOnGround) && (!player.field_70122_E) && (jumpKey) && (boostKey)) {
				ElectricItem.manager.use(itemStack, 2000.0D, player);
			}

			onGroundMap.remove(player);
			onGroundMap.put(player, Boolean.valueOf(player.field_70122_E));
		} else {
			
			if (ElectricItem.manager.canUse(itemStack, 2000.0D) && (player.field_70122_E)) {
				jumpCharge = jumpNum;
			}

				
		if (player.field_70181_x >= 0.0D && jumpCharge > 0.0F && !player.func_70090_H()) {

			if (jumpKey && boostKey) {

				if (jumpCharge == jumpNum) {

					player.field_70159_w *= horizontalBoost;
					player.field_70179_y *= horizontalBoost;
				}

				// Example with jumpNum 1.0: vertical additions are 0.25, 0.1875, 0.140625 and so
				// on, as the charge goes 1.0, 0.75, 0.5625; horizontal motion is multiplied only
				// on the first of these calls.
				player.field_70181_x += jumpCharge * 0.25F;
				jumpCharge = (float) (jumpCharge * 0.75D);

			} else if (jumpCharge < jumpNum) {
				jumpCharge = 0.0F;
			}
		}
	}

	}
	
	/**
	 * While the charge is at least 1024, this sets field_75101_c and, when field_75100_b is true,
	 * steers the player and spends useEnergy per call unless field_75098_d is set. Below 1024,
	 * both flags are cleared unless field_75098_d or func_175149_v is true.
	 */
	public static void fly(int energy, EntityPlayer player, ItemStack stack, World world) {
        if (ElectricItem.manager.getCharge(stack) >= 1024) {
        	// 512 is kept only when field_75098_d or func_175149_v is true; otherwise the cost is
        	// energy, doubled while func_70051_ag is true.
        	int useEnergy = 512;
        	
            if (!player.field_71075_bZ.field_75098_d && !player.func_175149_v()) {
                if (player.func_70051_ag()) {
                    useEnergy = energy * 2;
                } else {
                    useEnergy = energy;
                }
            }
            
            player.field_71075_bZ.field_75101_c = true;
            boolean flying = player.field_71075_bZ.field_75100_b;
             
            if (flying) {
            	
                boolean sneaking = player.func_70093_af();
                float speed = (flying ? 0.6F : 1.0F) * (sneaking ? 0.1F : 1.0F);
                
                if (player.func_70051_ag()) {
                    speed *= 1.0F;
                } else {
                    // Without func_70051_ag the factor becomes 0.6 times 0.08, which is 0.048, or
                    // 0.0048 when also sneaking.
                    speed *= 0.08F;
                }

                // Forward input moves at full speed, backward input at 30% of it in reverse, and
                // strafing at half speed in the sign of field_70702_br.
                if (player.field_191988_bg > 0.0F) {
                    player.func_191958_b(0F, 0F, 1.0F, speed);
                } else if (player.field_191988_bg < 0.0F) {
                    player.func_191958_b(0F, 0F, 1.0F, -speed * 0.3F);
                }

                if (player.field_70702_br != 0.0F) {
                    player.func_191958_b(1.0F, 0F, 0F, speed * 0.5F * Math.signum(player.field_70702_br));
                }
                
                if (!player.field_71075_bZ.field_75098_d) {
                    ElectricItem.manager.use(stack, useEnergy, player);
                }
            }
        }

        else if (!player.field_71075_bZ.field_75098_d && !player.func_175149_v()) {
            player.field_71075_bZ.field_75101_c = false;
            player.field_71075_bZ.field_75100_b = false;
        }
    }
	

}
