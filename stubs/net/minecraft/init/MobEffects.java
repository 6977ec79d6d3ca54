package net.minecraft.init;

import net.minecraft.potion.Potion;

/** Stand-in for the game/host class net.minecraft.init.MobEffects: only what this mod uses. See stubs/README.md. */
public class MobEffects {
	/** SLOWNESS */
	public static final Potion field_76421_d = new Potion(2, "slowness", true);
	/** MINING_FATIGUE */
	public static final Potion field_76419_f = new Potion(4, "mining_fatigue", true);
	/** NAUSEA */
	public static final Potion field_76431_k = new Potion(9, "nausea", true);
	/** RESISTANCE */
	public static final Potion field_76429_m = new Potion(11, "resistance", false);
	/** FIRE_RESISTANCE */
	public static final Potion field_76426_n = new Potion(12, "fire_resistance", false);
	/** BLINDNESS */
	public static final Potion field_76440_q = new Potion(15, "blindness", true);
	/** NIGHT_VISION */
	public static final Potion field_76439_r = new Potion(16, "night_vision", false);
	/** HUNGER */
	public static final Potion field_76438_s = new Potion(17, "hunger", true);
	/** WEAKNESS */
	public static final Potion field_76437_t = new Potion(18, "weakness", true);
	/** POISON */
	public static final Potion field_76436_u = new Potion(19, "poison", true);
	/** WITHER */
	public static final Potion field_82731_v = new Potion(20, "wither", true);
	/** GLOWING */
	public static final Potion field_188423_x = new Potion(24, "glowing", false);
	/** LEVITATION */
	public static final Potion field_188424_y = new Potion(25, "levitation", true);
	/** UNLUCK */
	public static final Potion field_189112_A = new Potion(27, "unluck", true);
}
