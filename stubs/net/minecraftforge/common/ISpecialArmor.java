// Stand-in for the game/host class net.minecraftforge.common.ISpecialArmor: only what this mod uses. See stubs/README.md.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.NonNullList;

public interface ISpecialArmor {
	/** How this worn piece takes part in absorbing the damage; slot is the index in the armour list (0 feet .. 3 head). */
	ArmorProperties getProperties(EntityLivingBase entity, ItemStack armor, DamageSource source, double damage, int slot);

	/** Armour points the piece shows on the armour bar. */
	int getArmorDisplay(EntityPlayer player, ItemStack armor, int slot);

	/** Called with the damage points this piece absorbed (at least 1). */
	void damageArmor(EntityLivingBase entity, ItemStack stack, DamageSource source, int damage, int slot);

	public static class ArmorProperties {
		public int Priority;
		public double AbsorbRatio;
		public int AbsorbMax;
		public int Slot;

		public ArmorProperties(int priority, double ratio, int max) {
			Priority = priority;
			AbsorbRatio = ratio;
			AbsorbMax = max;
		}

		/**
		 * The armour step of the damage pipeline, for the living entity to call when it is hurt: every worn
		 * ISpecialArmor piece is asked for its properties; pieces are taken by priority (highest first), each
		 * priority group absorbing its share of what is left (ratios summing above 1 are scaled down), each
		 * piece at most AbsorbMax points, and each absorbing piece is told via damageArmor. Returns the damage
		 * left over for the entity.
		 */
		public static float applyArmor(EntityLivingBase entity, NonNullList<ItemStack> inventory, DamageSource source, double damage) {
			List<ArmorProperties> worn = new ArrayList<ArmorProperties>();
			for (int i = 0; i < inventory.size(); i++) {
				ItemStack stack = inventory.get(i);
				// Plain ItemArmor is skipped here; Forge gives it priority 0, ratio
				// damageReduceAmount/25 and no cap.
				if (stack.func_190926_b() || !(stack.func_77973_b() instanceof ISpecialArmor)) continue;
				ArmorProperties p = ((ISpecialArmor) stack.func_77973_b()).getProperties(entity, stack, source, damage, i);
				if (p == null) continue;
				p.Slot = i;
				worn.add(p);
			}
			Collections.sort(worn, new Comparator<ArmorProperties>() {
				public int compare(ArmorProperties a, ArmorProperties b) { return b.Priority - a.Priority; }
			});
			double left = damage;
			for (int start = 0, end; start < worn.size() && left > 0; start = end) {
				double total = 0;
				for (end = start; end < worn.size() && worn.get(end).Priority == worn.get(start).Priority; end++) total += worn.get(end).AbsorbRatio;
				double share = left * (total > 1 ? 1 / total : 1);
				for (int k = start; k < end; k++) {
					ArmorProperties p = worn.get(k);
					double absorbed = Math.min(share * p.AbsorbRatio, p.AbsorbMax);
					if (absorbed <= 0) continue;
					ItemStack stack = inventory.get(p.Slot);
					((ISpecialArmor) stack.func_77973_b()).damageArmor(entity, stack, source, Math.max(1, (int) absorbed), p.Slot);
					left -= absorbed;
				}
			}
			return (float) Math.max(0, left);
		}
	}
}
