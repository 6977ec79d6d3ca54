// Stand-in for the game/host class net.minecraft.util.FoodStats: only what this mod uses. See stubs/README.md. Only the food level is kept (nothing reads saturation).
package net.minecraft.util;

public class FoodStats {
	private int foodLevel = 20;

	/** addStats: food up to 20. */
	public void func_75122_a(int food, float saturationModifier) {
		foodLevel = Math.min(food + foodLevel, 20);
	}
	/** getFoodLevel */
	public int func_75116_a() { return foodLevel; }
	/** setFoodLevel: how the driver makes a player hungry. */
	public void func_75114_a(int v) { foodLevel = v; }
	/** needFood */
	public boolean func_75121_c() { return foodLevel < 20; }
}
