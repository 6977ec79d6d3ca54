// Stand-in for the game/host class net.minecraft.inventory.EntityEquipmentSlot: only what this mod uses. See stubs/README.md.
package net.minecraft.inventory;

public enum EntityEquipmentSlot {
	MAINHAND(0), OFFHAND(1), FEET(0), LEGS(1), CHEST(2), HEAD(3);

	private final int index;

	EntityEquipmentSlot(int index) { this.index = index; }

	/** getIndex: within its type; armour 0 FEET … 3 HEAD, hands 0 main, 1 off. */
	public int func_188454_b() { return index; }
}
