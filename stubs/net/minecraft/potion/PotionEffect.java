// Stand-in for the game/host class net.minecraft.potion.PotionEffect: only what this mod uses. See stubs/README.md.
package net.minecraft.potion;

public class PotionEffect {
	private final Potion potion;
	private int duration;
	private final int amplifier;

	/** The ambient and particle flags are not kept: nothing reads them. */
	public PotionEffect(Potion potionIn, int durationIn, int amplifierIn, boolean ambientIn, boolean showParticlesIn) { this(potionIn, durationIn, amplifierIn); }

	public PotionEffect(Potion potionIn, int durationIn, int amplifierIn) {
		this.potion = potionIn;
		this.duration = durationIn;
		this.amplifier = amplifierIn;
	}

	public PotionEffect(Potion potionIn, int durationIn) { this(potionIn, durationIn, 0); }

	/** getPotion */
	public Potion func_188419_a() { return potion; }

	/** getDuration */
	public int func_76459_b() { return duration; }

	/** getAmplifier */
	public int func_76458_c() { return amplifier; }

	@Override public String toString() { return potion + " x " + (amplifier + 1) + ", Duration: " + duration; }
}
