// Stand-in for the game/host class net.minecraft.inventory.Container: only what this mod uses. See stubs/README.md.
package net.minecraft.inventory;

public class Container {

	/** detectAndSendChanges: there is no client to send to. */
	public void func_75142_b() { }
}
