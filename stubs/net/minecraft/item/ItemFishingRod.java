// Stand-in for the game/host class net.minecraft.item.ItemFishingRod: only what this mod uses. See stubs/README.md.
package net.minecraft.item;

public class ItemFishingRod extends Item {
	public ItemFishingRod() {
		this.field_77777_bU = 1;
		func_77656_e(64);
	}

	@Override public boolean func_77662_d() { return true; }

	@Override public int func_77619_b() { return 1; }
}
