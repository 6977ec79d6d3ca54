// Stand-in for the game/host class net.minecraft.util.SoundEvent: only what this mod uses. See stubs/README.md.
package net.minecraft.util;

public class SoundEvent extends net.minecraftforge.registries.IForgeRegistryEntry.Impl<SoundEvent> {
	private final ResourceLocation soundName;

	public SoundEvent(ResourceLocation soundNameIn) { this.soundName = soundNameIn; }

	/** getSoundName */
	public ResourceLocation func_187503_a() { return soundName; }

	@Override public String toString() { return "SoundEvent[" + soundName + "]"; }
}
