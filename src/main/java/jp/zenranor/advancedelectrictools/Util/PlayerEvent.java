/*
 * Forces shield outcomes on a player who is currently raising a shield other than the quantum
 * shield: one method destroys that shield outright, and the other calls the player's
 * shield-disable routine.
 */
package jp.zenranor.advancedelectrictools.Util;

import jp.zenranor.advancedelectrictools.Item.ItemLoader;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.event.ForgeEventFactory;

public class PlayerEvent {

    public static void damageShield(EntityPlayer player){
        if (player != null && player.func_184587_cr()) {
            if (player.func_184607_cu().func_77973_b().isShield(player.func_184607_cu(), player)) {
                if (player.func_184607_cu().func_77973_b() != ItemLoader.quantum_shield) {
                    // Copied before damaging, because a broken stack becomes empty and the destroy
                    // event needs the item as it was.
                    ItemStack copyBeforeUse = player.func_184607_cu().func_77946_l();
                    int maxDamage = copyBeforeUse.func_77958_k();
                    // Damage exceeds the shield's durability, so it always breaks
                    int damageAmount = 1 + MathHelper.func_76141_d(maxDamage);
                    // For a max damage of 336, the floor leaves 336 and the shield takes 337
                    // damage.
                    player.func_184607_cu().func_77972_a(damageAmount, player);
                    if (player.func_184607_cu().func_190926_b()) {
                        // The emptied slot is cleared on the hand that held the shield, and a
                        // sound plays at volume 0.8 with a pitch from 0.8 to 1.2.
                        EnumHand hand = player.func_184600_cs();
                        ForgeEventFactory.onPlayerDestroyItem(player, copyBeforeUse, hand);
                        if (hand == EnumHand.MAIN_HAND) {
                            player.func_184201_a(EntityEquipmentSlot.MAINHAND, ItemStack.field_190927_a);
                        } else {
                            player.func_184201_a(EntityEquipmentSlot.OFFHAND, ItemStack.field_190927_a);
                        }

                        player.func_184185_a(SoundEvents.field_187769_eM, 0.8F, 0.8F + player.field_70170_p.field_73012_v.nextFloat() * 0.4F);
                    }
                }
            }
        }
    }

    public static void DisabledShield(EntityPlayer player){
        if (player != null && player.func_184587_cr()) {
            if (player.func_184607_cu().func_77973_b().isShield(player.func_184607_cu(), player)) {
                if (player.func_184607_cu().func_77973_b() != ItemLoader.quantum_shield) {
                    // Passes true to the player's disable routine; the quantum shield is exempt
                    // here, as in damageShield.
                    player.func_190777_m(true);
                }
            }
        }
    }
}
