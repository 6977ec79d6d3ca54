package net.minecraftforge.client.model;

/** Stand-in for the game/host class net.minecraftforge.client.model.ModelLoader: only what this mod uses. See stubs/README.md. */
public class ModelLoader {
}
