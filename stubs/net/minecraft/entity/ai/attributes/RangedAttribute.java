// Stand-in for the game/host class net.minecraft.entity.ai.attributes.RangedAttribute: only what this mod uses. See stubs/README.md.
package net.minecraft.entity.ai.attributes;

public class RangedAttribute implements IAttribute {
	private final String name;
	private final double defaultValue;

	/**
	 * Unlike the game's RangedAttribute, this has no minimum or maximum.
	 */
	public RangedAttribute(String name, double defaultValue) { this.name = name; this.defaultValue = defaultValue; }

	public String func_111108_a() { return name; }
	public double func_111110_b() { return defaultValue; }
	@Override public String toString() { return name; }
}
