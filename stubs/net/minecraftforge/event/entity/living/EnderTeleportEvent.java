// Stand-in for the game/host class net.minecraftforge.event.entity.living.EnderTeleportEvent: only what this mod uses. See stubs/README.md.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;

public class EnderTeleportEvent extends LivingEvent {
	/**
	 * Final here; Forge lets handlers change targets.
	 */
	private final double targetX, targetY, targetZ;

	/** The attack damage is not kept: nothing reads it. */
	public EnderTeleportEvent(EntityLivingBase entity, double targetX, double targetY, double targetZ, float attackDamage) {
		super(entity);
		this.targetX = targetX;
		this.targetY = targetY;
		this.targetZ = targetZ;
	}

	@Override
	public boolean isCancelable() { return true; }

	public double getTargetX() { return targetX; }

	public double getTargetY() { return targetY; }

	public double getTargetZ() { return targetZ; }
}
