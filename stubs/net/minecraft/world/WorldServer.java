// Stand-in for the game/host class net.minecraft.world.WorldServer: only what this mod uses. See stubs/README.md.
package net.minecraft.world;

import net.minecraft.util.EnumParticleTypes;

/**
 * The world tests and the example host create: {@code new WorldServer()}.
 */
public class WorldServer extends World {

	public WorldServer() { }

	/** spawnParticle (server form): recorded in {@link #particles}. */
	public void func_175739_a(EnumParticleTypes type, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed, int... params) {
		particles.add(new SpawnedParticle(type, x, y, z, count, xOffset, yOffset, zOffset, speed));
	}
}
