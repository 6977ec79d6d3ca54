package net.minecraftforge.event.world;

/** Stand-in for the game/host class net.minecraftforge.event.world.BlockEvent: only what this mod uses. See stubs/README.md. */
public class BlockEvent extends net.minecraftforge.fml.common.eventhandler.Event {

	public static class BreakEvent extends BlockEvent { }
}
