// Stand-in for the game/host class net.minecraft.entity.ai.attributes.IAttribute: only what this mod uses. See stubs/README.md.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
	/** getName */
	String func_111108_a();
	/** getDefaultValue */
	double func_111110_b();
}
