// Stand-in for the game/host class net.minecraft.entity.ai.attributes.IAttributeInstance: only what this mod uses. See stubs/README.md.
package net.minecraft.entity.ai.attributes;

/**
 * In this stand-in an attribute's value is its base value (no game loop applies equipment modifiers).
 */
public interface IAttributeInstance {
	/** getAttribute */
	IAttribute func_111123_a();
	/** setBaseValue */
	void func_111128_a(double v);
	/** getBaseValue */
	double func_111125_b();
	/** getAttributeValue */
	double func_111126_e();
}
