// Stand-in for the game/host class net.minecraftforge.event.entity.living.LivingEvent: only what this mod uses. See stubs/README.md.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;

public class LivingEvent extends net.minecraftforge.event.entity.EntityEvent {
	private final EntityLivingBase entityLiving;

	public LivingEvent(EntityLivingBase entity) {
		entityLiving = entity;
	}

	public EntityLivingBase getEntityLiving() { return entityLiving; }

	/** Posted each tick of a living entity; cancelable. */
	public static class LivingUpdateEvent extends LivingEvent {
		public LivingUpdateEvent(EntityLivingBase entity) { super(entity); }

		@Override
		public boolean isCancelable() { return true; }
	}
}
