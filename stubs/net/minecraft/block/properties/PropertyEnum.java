// Stand-in for the game/host class net.minecraft.block.properties.PropertyEnum: only what this mod uses. See stubs/README.md.
package net.minecraft.block.properties;

public class PropertyEnum<T extends Enum<T>> implements IProperty<T> {
	private final String name;

	protected PropertyEnum(String name) { this.name = name; }
	/** create */
	public static <T extends Enum<T>> PropertyEnum<T> func_177709_a(String name, Class<T> clazz) { return new PropertyEnum<T>(name); }
	public String func_177701_a() { return name; }
	@Override public String toString() { return name; }
}
