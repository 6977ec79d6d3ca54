// Stand-in for the game/host class net.minecraft.item.ItemBow: only what this mod uses. See stubs/README.md.
package net.minecraft.item;

public class ItemBow extends Item {
	public ItemBow() {
		this.field_77777_bU = 1;
		func_77656_e(384);
	}

	/** A bow is drawn for up to 72000 ticks. */
	@Override public int func_77626_a(ItemStack stack) { return 72000; }

	@Override public EnumAction func_77661_b(ItemStack stack) { return EnumAction.BOW; }

	@Override public int func_77619_b() { return 1; }
}
