// Stand-in for the game/host class net.minecraftforge.event.entity.living.LivingHurtEvent: only what this mod uses. See stubs/README.md.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;

public class LivingHurtEvent extends LivingEvent {
	private final DamageSource source;
	/**
	 * Forge lets handlers change amount.
	 */
	private final float amount;

	public LivingHurtEvent(EntityLivingBase entity, DamageSource source, float amount) {
		super(entity);
		this.source = source;
		this.amount = amount;
	}

	@Override
	public boolean isCancelable() { return true; }

	public DamageSource getSource() { return source; }

	public float getAmount() { return amount; }
}
