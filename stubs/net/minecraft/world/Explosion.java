// Stand-in for the game/host class net.minecraft.world.Explosion: only what this mod uses. See stubs/README.md.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;

/**
 * A record of one explosion. {@link #damageEntities()} hurts every living entity within twice the size,
 * except the exploder, by (1 - distance / (2 * size)) * 14 * size + 1; no block is broken in this stand-in.
 */
public class Explosion {
	public final World world;
	@Nullable public final Entity exploder;
	public final double x, y, z;
	public final float size;
	public final boolean causesFire, damagesTerrain;
	/** The living entities this explosion damaged. */
	public final List<EntityLivingBase> hurt = new ArrayList<EntityLivingBase>();

	public Explosion(World world, @Nullable Entity exploder, double x, double y, double z, float size, boolean causesFire, boolean damagesTerrain) {
		this.world = world; this.exploder = exploder; this.x = x; this.y = y; this.z = z; this.size = size;
		this.causesFire = causesFire; this.damagesTerrain = damagesTerrain;
	}

	public void damageEntities() {
		double r = size * 2.0D;
		DamageSource source = exploder instanceof EntityPlayer ? DamageSource.func_76365_a((EntityPlayer)exploder)
				: exploder instanceof EntityLivingBase ? DamageSource.func_76358_a((EntityLivingBase)exploder) : DamageSource.field_76377_j;
		for (Entity e : world.func_175674_a(exploder, new AxisAlignedBB(x - r, y - r, z - r, x + r, y + r, z + r), null)) {
			if (!(e instanceof EntityLivingBase)) continue;
			double dx = e.field_70165_t - x, dy = e.field_70163_u - y, dz = e.field_70161_v - z;
			double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
			if (dist > r) continue;
			// Linear falloff with no exposure or knockback; Minecraft uses (d*d+d)/2 with d scaled
			// by exposure.
			if (e.func_70097_a(source, (float)((1.0D - dist / r) * 7.0D * r + 1.0D))) hurt.add((EntityLivingBase)e);
		}
	}
}
