package net.minecraft.inventory;

/** Stand-in for the game/host class net.minecraft.inventory.EntityEquipmentSlot: only what this mod uses. See stubs/README.md. */
public enum EntityEquipmentSlot {
	;
}
