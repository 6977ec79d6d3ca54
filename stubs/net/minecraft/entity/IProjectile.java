// Stand-in for the game/host class net.minecraft.entity.IProjectile: only what this mod uses. See stubs/README.md.
package net.minecraft.entity;

public interface IProjectile {
	/** shoot(x, y, z, velocity, inaccuracy) */
	void func_70186_c(double x, double y, double z, float velocity, float inaccuracy);
}
