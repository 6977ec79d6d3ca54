// Stand-in for the game/host class ic2.core.platform.registry.Ic2Items: only what this mod uses. See stubs/README.md.
package ic2.core.platform.registry;

import ic2.api.item.IC2Items;
import net.minecraft.item.ItemStack;

public class Ic2Items {
	public static ItemStack quantumAccumulator = IC2Items.getItem("quantum_accumulator");
}
