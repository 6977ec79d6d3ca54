// Stand-in for the game/host class net.minecraft.block.properties.IProperty: only what this mod uses. See stubs/README.md.
package net.minecraft.block.properties;

public interface IProperty<T extends Comparable<T>> {
	/** getName */
	String func_177701_a();
}
