// Stand-in for the game/host class net.minecraft.item.ItemTool: only what this mod uses. See stubs/README.md.
package net.minecraft.item;

import com.google.common.collect.Multimap;
import java.util.Set;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemTool extends Item {
	/** effectiveBlocks */
	private final Set<Block> field_150914_c;
	/** efficiency */
	protected float field_77864_a;
	/** attackDamage */
	protected float field_77865_bY;
	/** attackSpeed */
	protected float field_185065_c;
	/** toolMaterial */
	protected Item.ToolMaterial field_77862_b;

	public ItemTool(float attackDamageIn, float attackSpeedIn, Item.ToolMaterial materialIn, Set<Block> effectiveBlocksIn) {
		this.field_77862_b = materialIn;
		this.field_150914_c = effectiveBlocksIn;
		this.field_77777_bU = 1;
		func_77656_e(materialIn.func_77997_a());
		this.field_77864_a = materialIn.func_77998_b();
		this.field_77865_bY = attackDamageIn + materialIn.func_78000_c();
		this.field_185065_c = attackSpeedIn;
	}

	/** Full efficiency on blocks whose harvest tool is one of this tool's classes, or that are in the effective set; else 1. */
	@Override public float func_150893_a(ItemStack stack, IBlockState state) {
		String tool = state.func_177230_c().getHarvestTool(state);
		// Matches the harvest tool directly; Forge's isToolEffective also excludes redstone ore
		// and obsidian for the pickaxe.
		if (tool != null && getToolClasses(stack).contains(tool)) return field_77864_a;
		return field_150914_c.contains(state.func_177230_c()) ? field_77864_a : 1.0F;
	}

	/** Harvests a block whose harvest tool is one of this tool's classes, at a level the tool reaches. */
	@Override public boolean func_150897_b(IBlockState state) {
		Block block = state.func_177230_c();
		String tool = block.getHarvestTool(state);
		if (tool == null) return false;
		int level = getHarvestLevel(ItemStack.field_190927_a, tool, null, state);
		return level >= 0 && level >= block.getHarvestLevel(state);
	}

	/** Hitting a mob wears the tool by 2. */
	@Override public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
		stack.func_77972_a(2, attacker);
		return true;
	}

	/** Breaking a block that is not instant wears the tool by 1. */
	@Override public boolean func_179218_a(ItemStack stack, World worldIn, IBlockState state, BlockPos pos, EntityLivingBase entityLiving) {
		if (!worldIn.field_72995_K && state.func_185887_b(worldIn, pos) != 0.0F) stack.func_77972_a(1, entityLiving);
		return true;
	}

	@Override public boolean func_77662_d() { return true; }

	@Override public int func_77619_b() { return field_77862_b.func_77995_e(); }

	/** In the main hand: attack damage and attack speed modifiers. */
	@Override public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
		Multimap<String, AttributeModifier> m = super.func_111205_h(slot);
		if (slot == EntityEquipmentSlot.MAINHAND) {
			m.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Tool modifier", field_77865_bY, 0));
			m.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Tool modifier", field_185065_c, 0));
		}
		return m;
	}
}
