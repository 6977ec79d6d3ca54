package ic2.core.entity;

/** Stand-in for the game/host class ic2.core.entity.IC2DamageSource: only what this mod uses. See stubs/README.md. */
public class IC2DamageSource extends net.minecraft.util.DamageSource {
}
