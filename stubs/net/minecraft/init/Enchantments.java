// Stand-in for the game/host class net.minecraft.init.Enchantments: only what this mod uses. See stubs/README.md.
package net.minecraft.init;

import net.minecraft.enchantment.Enchantment;

/**
 * The game's enchantments take rarity, type and slots; here each is made from a numeric id and
 * name.
 */
public class Enchantments {
	/** PROTECTION */
	public static final Enchantment field_180310_c = new Enchantment(0, "protection");
	/** THORNS */
	public static final Enchantment field_92091_k = new Enchantment(7, "thorns");
	/** SHARPNESS */
	public static final Enchantment field_185302_k = new Enchantment(16, "sharpness");
	/** KNOCKBACK */
	public static final Enchantment field_180313_o = new Enchantment(19, "knockback");
	/** FIRE_ASPECT */
	public static final Enchantment field_77334_n = new Enchantment(20, "fire_aspect");
	/** SWEEPING */
	public static final Enchantment field_191530_r = new Enchantment(22, "sweeping");
	/** EFFICIENCY */
	public static final Enchantment field_185305_q = new Enchantment(32, "efficiency");
	/** SILK_TOUCH */
	public static final Enchantment field_185306_r = new Enchantment(33, "silk_touch");
	/** UNBREAKING */
	public static final Enchantment field_185307_s = new Enchantment(34, "unbreaking");
	/** FORTUNE */
	public static final Enchantment field_185308_t = new Enchantment(35, "fortune");
	/** POWER */
	public static final Enchantment field_185309_u = new Enchantment(48, "power");
	/** PUNCH */
	public static final Enchantment field_185310_v = new Enchantment(49, "punch");
	/** FLAME */
	public static final Enchantment field_185311_w = new Enchantment(50, "flame");
	/** LUCK_OF_THE_SEA (read by EnchantmentHelper's fishing luck) */
	public static final Enchantment field_151370_z = new Enchantment(61, "luck_of_the_sea");
	/** LURE (read by EnchantmentHelper's fishing speed) */
	public static final Enchantment field_151369_A = new Enchantment(62, "lure");
	/** MENDING */
	public static final Enchantment field_185296_A = new Enchantment(70, "mending");
}
