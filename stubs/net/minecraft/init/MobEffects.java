// Stand-in for the game/host class net.minecraft.init.MobEffects: only what this mod uses. See stubs/README.md.
package net.minecraft.init;

import net.minecraft.potion.Potion;

/**
 * The game's potions take a harmful flag and colour; here only a name.
 */
public class MobEffects {
	/** SLOWNESS */
	public static final Potion field_76421_d = new Potion("slowness");
	/** MINING_FATIGUE */
	public static final Potion field_76419_f = new Potion("mining_fatigue");
	/** NAUSEA */
	public static final Potion field_76431_k = new Potion("nausea");
	/** RESISTANCE */
	public static final Potion field_76429_m = new Potion("resistance");
	/** FIRE_RESISTANCE */
	public static final Potion field_76426_n = new Potion("fire_resistance");
	/** BLINDNESS */
	public static final Potion field_76440_q = new Potion("blindness");
	/** NIGHT_VISION */
	public static final Potion field_76439_r = new Potion("night_vision");
	/** HUNGER */
	public static final Potion field_76438_s = new Potion("hunger");
	/** WEAKNESS */
	public static final Potion field_76437_t = new Potion("weakness");
	/** POISON */
	public static final Potion field_76436_u = new Potion("poison");
	/** WITHER */
	public static final Potion field_82731_v = new Potion("wither");
	/** GLOWING */
	public static final Potion field_188423_x = new Potion("glowing");
	/** LEVITATION */
	public static final Potion field_188424_y = new Potion("levitation");
	/** UNLUCK */
	public static final Potion field_189112_A = new Potion("unluck");
}
