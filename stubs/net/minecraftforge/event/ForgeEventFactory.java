package net.minecraftforge.event;

/** Stand-in for the game/host class net.minecraftforge.event.ForgeEventFactory: only what this mod uses. See stubs/README.md. */
public class ForgeEventFactory {
}
