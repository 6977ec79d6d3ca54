// Stand-in for the game/host class ic2.core.entity.IC2Potion: only what this mod uses. See stubs/README.md.
package ic2.core.entity;

public class IC2Potion extends net.minecraft.potion.Potion {
	public static final IC2Potion radiation = new IC2Potion("radiation");

	private IC2Potion(String name) {
		super(name);
	}
}
