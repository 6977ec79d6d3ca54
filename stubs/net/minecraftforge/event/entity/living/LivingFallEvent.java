// Stand-in for the game/host class net.minecraftforge.event.entity.living.LivingFallEvent: only what this mod uses. See stubs/README.md.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;

public class LivingFallEvent extends LivingEvent {
	/**
	 * Forge lets handlers change distance.
	 */
	private final float distance;

	/** The damage multiplier is not kept: nothing reads it. */
	public LivingFallEvent(EntityLivingBase entity, float distance, float damageMultiplier) {
		super(entity);
		this.distance = distance;
	}

	@Override
	public boolean isCancelable() { return true; }

	public float getDistance() { return distance; }
}
