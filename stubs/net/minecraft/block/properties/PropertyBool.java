// Stand-in for the game/host class net.minecraft.block.properties.PropertyBool: only what this mod uses. See stubs/README.md.
package net.minecraft.block.properties;

public class PropertyBool implements IProperty<Boolean> {
	private final String name;

	protected PropertyBool(String name) { this.name = name; }
	/** create */
	public static PropertyBool func_177716_a(String name) { return new PropertyBool(name); }
	public String func_177701_a() { return name; }
	@Override public String toString() { return name; }
}
