// Stand-in for the game/host class net.minecraftforge.fml.common.eventhandler.Event: only what this mod uses. See stubs/README.md.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
	private boolean canceled;

	/** Cancelable event classes override this (Forge marks them with an annotation). */
	public boolean isCancelable() { return false; }

	public boolean isCanceled() { return canceled; }

	public void setCanceled(boolean cancel) {
		if (!isCancelable()) throw new UnsupportedOperationException("Attempted to cancel an uncancelable event " + getClass().getName());
		canceled = cancel;
	}
}
