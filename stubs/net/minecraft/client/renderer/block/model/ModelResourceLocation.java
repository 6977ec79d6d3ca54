// Stand-in for the game/host class net.minecraft.client.renderer.block.model.ModelResourceLocation: only what this mod uses. See stubs/README.md.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
	private final String variant;

	public ModelResourceLocation(ResourceLocation location, String variantIn) {
		super(location.func_110624_b(), location.func_110623_a());
		this.variant = variantIn.toLowerCase(java.util.Locale.ROOT);
	}

	@Override public String toString() { return super.toString() + "#" + variant; }

	@Override public boolean equals(Object o) { return o instanceof ModelResourceLocation && super.equals(o) && variant.equals(((ModelResourceLocation) o).variant); }

	@Override public int hashCode() { return 31 * super.hashCode() + variant.hashCode(); }
}
