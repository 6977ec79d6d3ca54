// Stand-in for the game/host class net.minecraft.network.NetHandlerPlayServer: only what this mod uses. See stubs/README.md.
package net.minecraft.network;

public class NetHandlerPlayServer {
	private final NetworkManager networkManager = new NetworkManager();

	/** getNetworkManager */
	public NetworkManager func_147362_b() { return networkManager; }
}
