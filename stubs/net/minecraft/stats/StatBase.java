// Stand-in for the game/host class net.minecraft.stats.StatBase: only what this mod uses. See stubs/README.md.
package net.minecraft.stats;

public class StatBase {
	/** statId */
	public final String field_75975_e;

	public StatBase(String statIdIn) { this.field_75975_e = statIdIn; }

	@Override public String toString() { return field_75975_e; }
}
