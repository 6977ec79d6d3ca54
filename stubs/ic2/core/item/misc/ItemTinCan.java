package ic2.core.item.misc;

/** Stand-in for the game/host class ic2.core.item.misc.ItemTinCan: only what this mod uses. See stubs/README.md. */
public class ItemTinCan extends net.minecraft.item.Item {
}
