package net.minecraftforge.fml.common.registry;

/** Stand-in for the game/host class net.minecraftforge.fml.common.registry.ForgeRegistries: only what this mod uses. See stubs/README.md. */
public class ForgeRegistries {
}
