// Stand-in for the game/host class net.minecraft.util.math.RayTraceResult: only what this mod uses. See stubs/README.md.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;

public class RayTraceResult {
	private BlockPos blockPos;
	/** typeOfHit */
	public Type field_72313_a;
	/** sideHit */
	public EnumFacing field_178784_b;
	/** hitVec */
	public Vec3d field_72307_f;
	/** entityHit */
	public Entity field_72308_g;

	public RayTraceResult(Type type, Vec3d hitVec, EnumFacing side, BlockPos pos) {
		field_72313_a = type; field_72307_f = hitVec; field_178784_b = side; blockPos = pos;
	}
	public RayTraceResult(Vec3d hitVec, EnumFacing side, BlockPos pos) { this(Type.BLOCK, hitVec, side, pos); }
	public RayTraceResult(Vec3d hitVec, EnumFacing side) { this(Type.BLOCK, hitVec, side, new BlockPos(0, 0, 0)); }
	public RayTraceResult(Entity entity) { this(entity, new Vec3d(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v)); }
	public RayTraceResult(Entity entity, Vec3d hitVec) { this(Type.ENTITY, hitVec, null, null); field_72308_g = entity; }

	/** getBlockPos */
	public BlockPos func_178782_a() { return blockPos; }

	/**
	 * The game prints labelled fields under a HitResult prefix, so log text from this stub will
	 * not match it.
	 */
	@Override public String toString() { return "RayTraceResult{" + field_72313_a + ", " + blockPos + ", " + field_178784_b + ", " + field_72307_f + ", " + field_72308_g + "}"; }

	public static enum Type { MISS, BLOCK, ENTITY }
}
