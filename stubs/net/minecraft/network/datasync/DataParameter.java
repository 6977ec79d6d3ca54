// Stand-in for the game/host class net.minecraft.network.datasync.DataParameter: only what this mod uses. See stubs/README.md.
package net.minecraft.network.datasync;

public class DataParameter<T> {
	private final DataSerializer<T> serializer;

	public DataParameter(DataSerializer<T> serializer) { this.serializer = serializer; }
}
