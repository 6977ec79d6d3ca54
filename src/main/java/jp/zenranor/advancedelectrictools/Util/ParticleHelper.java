package jp.zenranor.advancedelectrictools.Util;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

/**
 * Puts particles around an entity or a block. Particles reach the players only through the server
 * world, so nothing is spawned on the client side.
 */
public class ParticleHelper {

	/** Particles spread over a box of the given size around the entity's middle. */
	public static void spawnParticles(Entity entity, EnumParticleTypes type, double size, int count, double speed) {
		// The height is halved to centre the box on the entity's middle.
		spawn(entity.field_70170_p, type, entity.field_70165_t, entity.field_70163_u + entity.field_70131_O / 2.0D, entity.field_70161_v, size, count, speed);
	}

	public static void spawnParticles(World world, BlockPos pos, EnumParticleTypes type, int count, double speed) {
		// The box is centred in the block and half a block wide.
		spawn(world, type, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, 0.5D, count, speed);
	}

	/** As spawnParticles, from the entity's feet rather than its middle. */
	public static void spawnParticles2(Entity entity, EnumParticleTypes type, double size, int count, double speed) {
		spawn(entity.field_70170_p, type, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, size, count, speed);
	}

	/**
	 * The size is halved into the spread on each axis, e.g. 2.0 gives 1.0. Particles go out only
	 * from a server world.
	 */
	private static void spawn(World world, EnumParticleTypes type, double x, double y, double z, double size, int count, double speed) {
		if (world instanceof WorldServer) {
			((WorldServer) world).func_175739_a(type, x, y, z, count, size / 2.0D, size / 2.0D, size / 2.0D, speed);
		}
	}
}
