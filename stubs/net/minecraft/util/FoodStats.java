package net.minecraft.util;

/** Stand-in for the game/host class net.minecraft.util.FoodStats: only what this mod uses. See stubs/README.md. */
public class FoodStats {
	private int foodLevel = 20;
	private float saturationLevel = 5.0F;

	/** addStats: food up to 20, saturation up to the food level. */
	public void func_75122_a(int food, float saturationModifier) {
		foodLevel = Math.min(food + foodLevel, 20);
		saturationLevel = Math.min(saturationLevel + food * saturationModifier * 2.0F, foodLevel);
	}
	/** getFoodLevel */
	public int func_75116_a() { return foodLevel; }
	/** setFoodLevel */
	public void func_75114_a(int v) { foodLevel = v; }
	/** needFood */
	public boolean func_75121_c() { return foodLevel < 20; }
	/** getSaturationLevel */
	public float func_75115_e() { return saturationLevel; }
	/** setFoodSaturationLevel */
	public void func_75119_b(float v) { saturationLevel = v; }
}
