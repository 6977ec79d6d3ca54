// Stand-in for the game/host class ic2.core.entity.IC2DamageSource: only what this mod uses. See stubs/README.md.
package ic2.core.entity;

public class IC2DamageSource extends net.minecraft.util.DamageSource {
	public static final IC2DamageSource electricity = new IC2DamageSource("electricity");
	public static final IC2DamageSource radiation = (IC2DamageSource) new IC2DamageSource("radiation").func_76348_h();

	public IC2DamageSource(String type) {
		super(type);
	}
}
