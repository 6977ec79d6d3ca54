// Stand-in for the game/host class net.minecraftforge.client.model.ModelLoader: only what this mod uses. See stubs/README.md.
package net.minecraftforge.client.model;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
	/** The recorded item models: item -> (metadata -> model location). Nothing is rendered. */
	public static final Map<Item, Map<Integer, ModelResourceLocation>> CUSTOM_MODELS = new LinkedHashMap<Item, Map<Integer, ModelResourceLocation>>();

	public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
		if (!CUSTOM_MODELS.containsKey(item)) CUSTOM_MODELS.put(item, new LinkedHashMap<Integer, ModelResourceLocation>());
		CUSTOM_MODELS.get(item).put(metadata, model);
	}
}
