package net.minecraft.client;

/** Stand-in for the game/host class net.minecraft.client.Minecraft: only what this mod uses. See stubs/README.md. */
public class Minecraft {
}
