package ic2.core.entity;

/** Stand-in for the game/host class ic2.core.entity.IC2Potion: only what this mod uses. See stubs/README.md. */
public class IC2Potion extends net.minecraft.potion.Potion {
	/** Harmful; stand-in id 100 (outside the game's own ids). */
	public static final IC2Potion radiation = new IC2Potion(100, "radiation", true);

	public IC2Potion(int id, String name, boolean isBadEffect) {
		super(id, name, isBadEffect);
	}
}
