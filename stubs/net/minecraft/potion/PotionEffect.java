package net.minecraft.potion;

/** Stand-in for the game/host class net.minecraft.potion.PotionEffect: only what this mod uses. See stubs/README.md. */
public class PotionEffect {
	private final Potion potion;
	private int duration;
	private final int amplifier;
	private final boolean ambient;
	private final boolean showParticles;

	public PotionEffect(Potion potionIn, int durationIn, int amplifierIn, boolean ambientIn, boolean showParticlesIn) {
		this.potion = potionIn;
		this.duration = durationIn;
		this.amplifier = amplifierIn;
		this.ambient = ambientIn;
		this.showParticles = showParticlesIn;
	}

	public PotionEffect(Potion potionIn, int durationIn, int amplifierIn) { this(potionIn, durationIn, amplifierIn, false, true); }

	public PotionEffect(Potion potionIn, int durationIn) { this(potionIn, durationIn, 0); }

	/** getPotion */
	public Potion func_188419_a() { return potion; }

	/** getDuration */
	public int func_76459_b() { return duration; }

	/** getAmplifier */
	public int func_76458_c() { return amplifier; }

	/** getIsAmbient */
	public boolean func_82720_e() { return ambient; }

	/** doesShowParticles */
	public boolean func_188418_e() { return showParticles; }

	@Override public String toString() { return potion + " x " + (amplifier + 1) + ", Duration: " + duration; }
}
