package ic2.core.item.armor.electric;

/** Stand-in for the game/host class ic2.core.item.armor.electric.ItemArmorQuantumSuit: only what this mod uses. See stubs/README.md. */
public class ItemArmorQuantumSuit extends net.minecraft.item.ItemArmor {
}
