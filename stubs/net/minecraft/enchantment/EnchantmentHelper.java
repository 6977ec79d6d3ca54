// Stand-in for the game/host class net.minecraft.enchantment.EnchantmentHelper: only what this mod uses. See stubs/README.md.
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Enchantments;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class EnchantmentHelper {
	/** getEnchantmentLevel: the level in the stack's "ench" list, 0 when absent. */
	public static int func_77506_a(Enchantment ench, ItemStack stack) {
		if (stack.func_190926_b()) return 0;
		int id = Enchantment.func_185258_b(ench);
		NBTTagList list = stack.func_77986_q();
		for (int i = 0; i < list.func_74745_c(); i++) {
			NBTTagCompound c = list.func_150305_b(i);
			if (c.func_74765_d("id") == id) return c.func_74765_d("lvl");
		}
		return 0;
	}

	/** getEnchantments: enchantment to level, in list order. */
	public static Map<Enchantment, Integer> func_82781_a(ItemStack stack) {
		Map<Enchantment, Integer> map = new LinkedHashMap<Enchantment, Integer>();
		NBTTagList list = stack.func_77986_q();
		for (int i = 0; i < list.func_74745_c(); i++) {
			NBTTagCompound c = list.func_150305_b(i);
			Enchantment e = Enchantment.func_185262_c(c.func_74765_d("id"));
			if (e != null) map.put(e, (int) c.func_74765_d("lvl"));
		}
		return map;
	}

	/** setEnchantments: rewrites the stack's "ench" list; an empty map removes it. */
	public static void func_82782_a(Map<Enchantment, Integer> enchMap, ItemStack stack) {
		NBTTagList list = new NBTTagList();
		for (Map.Entry<Enchantment, Integer> e : enchMap.entrySet()) {
			if (e.getKey() == null) continue;
			NBTTagCompound c = new NBTTagCompound();
			c.func_74777_a("id", (short) Enchantment.func_185258_b(e.getKey()));
			c.func_74777_a("lvl", (short) e.getValue().intValue());
			list.func_74742_a(c);
		}
		if (list.func_74745_c() == 0) {
			if (stack.func_77942_o()) stack.func_77978_p().func_82580_o("ench");
		} else {
			// Every item gets "ench" here; the game stores an enchanted book's levels under
			// StoredEnchantments instead.
			stack.func_77983_a("ench", list);
		}
	}

	/** applyThornEnchantments: enchantments carry no hooks in the stand-in, so nothing happens. */
	public static void func_151384_a(EntityLivingBase user, Entity attacker) {
	}

	/** getFishingSpeedBonus: the Lure level. */
	public static int func_191528_c(ItemStack stack) { return func_77506_a(Enchantments.field_151369_A, stack); }

	/** getFishingLuckBonus: the Luck of the Sea level. */
	public static int func_191529_b(ItemStack stack) { return func_77506_a(Enchantments.field_151370_z, stack); }
}
