// Stand-in for the game/host class net.minecraft.block.material.Material: only what this mod uses. See stubs/README.md.
package net.minecraft.block.material;

public class Material {
	/** AIR */
	public static final Material field_151579_a = new Material(false, false, true);
	/** GRASS */
	public static final Material field_151577_b = new Material(false, true, true);
	/** GROUND */
	public static final Material field_151578_c = new Material(false, true, true);
	/** WOOD */
	public static final Material field_151575_d = new Material(false, true, true);
	/** ROCK */
	public static final Material field_151576_e = new Material(false, true, false);
	/** WATER */
	public static final Material field_151586_h = new Material(true, false, true);
	/** LAVA */
	public static final Material field_151587_i = new Material(true, false, true);
	/** LEAVES */
	public static final Material field_151584_j = new Material(false, true, true);
	/** PLANTS */
	public static final Material field_151585_k = new Material(false, false, true);
	/** VINE */
	public static final Material field_151582_l = new Material(false, false, true);
	/** CLOTH */
	public static final Material field_151580_n = new Material(false, true, true);
	/** FIRE */
	public static final Material field_151581_o = new Material(false, false, true);
	/** GLASS */
	public static final Material field_151592_s = new Material(false, true, true);
	/** CORAL */
	public static final Material field_151589_v = new Material(false, true, true);
	/** ICE */
	public static final Material field_151588_w = new Material(false, true, true);
	/** PACKED_ICE */
	public static final Material field_151598_x = new Material(false, true, true);
	/** SNOW (layer) */
	public static final Material field_151597_y = new Material(false, false, false);
	/** CRAFTED_SNOW */
	public static final Material field_151596_z = new Material(false, true, false);
	/** CACTUS */
	public static final Material field_151570_A = new Material(false, true, true);
	/** GOURD */
	public static final Material field_151572_C = new Material(false, true, true);
	/** PORTAL */
	public static final Material field_151567_E = new Material(false, false, true);
	/** WEB: needs a tool, has no collision box */
	public static final Material field_151569_G = new Material(false, false, false);

	private final boolean liquid, blocksMovement, toolNotRequired;

	private Material(boolean liquid, boolean blocksMovement, boolean toolNotRequired) {
		this.liquid = liquid; this.blocksMovement = blocksMovement; this.toolNotRequired = toolNotRequired;
	}

	/** isLiquid */
	public boolean func_76224_d() { return liquid; }
	/** blocksMovement: false for blocks without a collision box (air, liquids, plants, fire, ...). */
	public boolean func_76230_c() { return blocksMovement; }
	/** isToolNotRequired */
	public boolean func_76229_l() { return toolNotRequired; }
}
