// Stand-in for the game class net.minecraft.client.model.ModelRenderer: only what this mod uses. See stubs/README.md.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer {

	/** Every part drawn, in order, with the scale it was drawn at: nothing is rendered. */
	public static final List<ModelRenderer> drawn = new ArrayList<>();
	public final ModelBase model;
	public final int textureOffsetX, textureOffsetY;
	/** Each box as x, y, z, width, height, depth. */
	public final List<float[]> boxes = new ArrayList<>();
	public float lastScale;

	public ModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY) {
		this.model = model;
		this.textureOffsetX = textureOffsetX;
		this.textureOffsetY = textureOffsetY;
	}

	public void func_78790_a(float x, float y, float z, int width, int height, int depth, float scaleFactor) {
		// scaleFactor is ignored; the game grows the box by it.
		boxes.add(new float[] { x, y, z, width, height, depth });
	}

	public void func_78785_a(float scale) {
		lastScale = scale;
		drawn.add(this);
	}
}
