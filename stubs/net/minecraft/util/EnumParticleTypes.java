// Stand-in for the game/host class net.minecraft.util.EnumParticleTypes: only what this mod uses. See stubs/README.md.
package net.minecraft.util;

public enum EnumParticleTypes {
	CLOUD, EXPLOSION_LARGE, FALLING_DUST, FLAME, PORTAL, SMOKE_LARGE, SWEEP_ATTACK, VILLAGER_HAPPY, WATER_SPLASH;
}
