// Stand-in for the game/host class net.minecraftforge.fml.relauncher.Side: only what this mod uses. See stubs/README.md.
package net.minecraftforge.fml.relauncher;

public enum Side {
	CLIENT, SERVER;

	public boolean isServer() { return this == SERVER; }
}
