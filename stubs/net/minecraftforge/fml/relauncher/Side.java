package net.minecraftforge.fml.relauncher;

/** Stand-in for the game/host class net.minecraftforge.fml.relauncher.Side: only what this mod uses. See stubs/README.md. */
public enum Side {
	CLIENT, SERVER;

	public boolean isServer() { return this == SERVER; }
}
