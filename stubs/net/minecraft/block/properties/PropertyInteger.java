// Stand-in for the game/host class net.minecraft.block.properties.PropertyInteger: only what this mod uses. See stubs/README.md.
package net.minecraft.block.properties;

public class PropertyInteger implements IProperty<Integer> {
	private final String name;

	protected PropertyInteger(String name) { this.name = name; }
	/** create(name, min, max); the range is not checked in this stand-in. */
	public static PropertyInteger func_177719_a(String name, int min, int max) { return new PropertyInteger(name); }
	public String func_177701_a() { return name; }
	@Override public String toString() { return name; }
}
