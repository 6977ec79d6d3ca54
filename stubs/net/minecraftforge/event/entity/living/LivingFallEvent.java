package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;

/** Stand-in for the game/host class net.minecraftforge.event.entity.living.LivingFallEvent: only what this mod uses. See stubs/README.md. */
public class LivingFallEvent extends LivingEvent {
	private float distance, damageMultiplier;

	public LivingFallEvent(EntityLivingBase entity, float distance, float damageMultiplier) {
		super(entity);
		this.distance = distance;
		this.damageMultiplier = damageMultiplier;
	}

	@Override
	public boolean isCancelable() { return true; }

	public float getDistance() { return distance; }

	public void setDistance(float distance) { this.distance = distance; }

	public float getDamageMultiplier() { return damageMultiplier; }

	public void setDamageMultiplier(float damageMultiplier) { this.damageMultiplier = damageMultiplier; }
}
