package net.minecraft.inventory;

/** Stand-in for the game/host class net.minecraft.inventory.EntityEquipmentSlot: only what this mod uses. See stubs/README.md. */
public enum EntityEquipmentSlot {
	MAINHAND(Type.HAND, 0), OFFHAND(Type.HAND, 1), FEET(Type.ARMOR, 0), LEGS(Type.ARMOR, 1), CHEST(Type.ARMOR, 2), HEAD(Type.ARMOR, 3);

	private final Type slotType;
	private final int index;

	EntityEquipmentSlot(Type slotType, int index) { this.slotType = slotType; this.index = index; }

	/** getSlotType */
	public Type func_188453_a() { return slotType; }

	/** getIndex: within its type; armour 0 FEET … 3 HEAD, hands 0 main, 1 off. */
	public int func_188454_b() { return index; }

	public static enum Type { HAND, ARMOR }
}
