// Stand-in for the game/host class net.minecraftforge.fml.common.registry.GameRegistry: only what this mod uses. See stubs/README.md.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraftforge.fml.common.IFuelHandler;

public class GameRegistry {
	private static final List<IFuelHandler> fuelHandlers = new ArrayList<IFuelHandler>();

	/** Adds a furnace recipe: input item (any metadata) smelts to output, giving xp experience. */
	public static void addSmelting(Item input, ItemStack output, float xp) {
		FurnaceRecipes.func_77602_a().func_151396_a(input, output, xp);
	}

	public static void registerFuelHandler(IFuelHandler handler) {
		fuelHandlers.add(handler);
	}

	/** The largest burn time (ticks) any registered fuel handler gives the stack; 0 when none does. */
	public static int getFuelValue(ItemStack fuel) {
		int value = 0;
		for (IFuelHandler h : fuelHandlers) value = Math.max(value, h.getBurnTime(fuel));
		return value;
	}
}
