// Stand-in for the game/host class net.minecraft.block.SoundType: only what this mod uses. See stubs/README.md.
package net.minecraft.block;

import net.minecraft.util.SoundEvent;

public class SoundType {
	private final float volume, pitch;
	private final SoundEvent breakSound;

	public SoundType(float volume, float pitch, SoundEvent breakSound) { this.volume = volume; this.pitch = pitch; this.breakSound = breakSound; }

	/** getVolume */
	public float func_185843_a() { return volume; }
	/** getPitch */
	public float func_185847_b() { return pitch; }
	/** getBreakSound */
	public SoundEvent func_185845_c() { return breakSound; }
}
