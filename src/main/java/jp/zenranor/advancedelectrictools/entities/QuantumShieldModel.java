package jp.zenranor.advancedelectrictools.entities;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

/**
 * The Quantum Shield's model: a plate and a handle on a 64x64 texture, drawn with whatever texture
 * is bound.
 */
public class QuantumShieldModel extends ModelBase {

	private final ModelRenderer plate;
	private final ModelRenderer handle;

	public QuantumShieldModel() {
		// Texture size; every texture offset given to a ModelRenderer below must fall inside this
		// 64x64 sheet.
		field_78090_t = 64;
		field_78089_u = 64;
		plate = new ModelRenderer(this, 0, 0);
		plate.func_78790_a(-6.0F, -11.0F, -2.0F, 12, 22, 1, 0.0F);
		// The plate's box unwraps 2 * (1 + 12) = 26 texels wide, so the handle's texture starts at
		// u 26, just past it.
		handle = new ModelRenderer(this, 26, 0);
		handle.func_78790_a(-1.0F, -3.0F, -1.0F, 2, 6, 6, 0.0F);
	}

	/**
	 * Draws both parts at the usual scale of 1/16 block per model unit.
	 */
	public void render() {
		plate.func_78785_a(0.0625F);
		handle.func_78785_a(0.0625F);
	}
}
