package net.minecraft.world;

/** Stand-in for the game/host class net.minecraft.world.World: only what this mod uses. See stubs/README.md. */
public class World {
}
