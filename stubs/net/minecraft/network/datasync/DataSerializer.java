// Stand-in for the game/host class net.minecraft.network.datasync.DataSerializer: only what this mod uses. See stubs/README.md.
package net.minecraft.network.datasync;

public interface DataSerializer<T> {
}
