package ic2.core.item.armor.electric;

/** Stand-in for the game/host class ic2.core.item.armor.electric.ItemArmorElectricJetpack: only what this mod uses. See stubs/README.md. */
public class ItemArmorElectricJetpack extends ic2.core.item.armor.base.ItemArmorJetpackBase {
}
