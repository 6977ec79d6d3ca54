// Stand-in for the game/host class net.minecraft.network.NetworkManager: only what this mod uses. See stubs/README.md.
package net.minecraft.network;

public class NetworkManager {
	/** Whether the channel is open; the driver may close it. */
	public boolean open = true;

	/** isChannelOpen */
	public boolean func_150724_d() { return open; }
}
