package net.minecraftforge.fml.common.eventhandler;

/** Stand-in for the game/host class net.minecraftforge.fml.common.eventhandler.Event: only what this mod uses. See stubs/README.md. */
public class Event {
}
