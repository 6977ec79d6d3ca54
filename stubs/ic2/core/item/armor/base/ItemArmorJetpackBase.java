package ic2.core.item.armor.base;

/** Stand-in for the game/host class ic2.core.item.armor.base.ItemArmorJetpackBase: only what this mod uses. See stubs/README.md. */
public abstract class ItemArmorJetpackBase extends net.minecraft.item.ItemArmor {

	public static interface IIndirectJetpack { }
}
