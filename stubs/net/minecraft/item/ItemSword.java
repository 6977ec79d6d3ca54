// Stand-in for the game/host class net.minecraft.item.ItemSword: only what this mod uses. See stubs/README.md.
package net.minecraft.item;

import com.google.common.collect.Multimap;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemSword extends Item {
	/** attackDamage: 3 + the material's. */
	private final float field_150934_a;
	/** material */
	private final Item.ToolMaterial field_150933_b;

	public ItemSword(Item.ToolMaterial material) {
		this.field_150933_b = material;
		this.field_77777_bU = 1;
		func_77656_e(material.func_77997_a());
		this.field_150934_a = 3.0F + material.func_78000_c();
	}

	/** 15 on cobweb, 1.5 on plants, vines, coral, leaves and gourds, else 1. */
	@Override public float func_150893_a(ItemStack stack, IBlockState state) {
		if (state.func_177230_c() == Blocks.field_150321_G) return 15.0F;
		Material m = state.func_185904_a();
		return m == Material.field_151585_k || m == Material.field_151582_l || m == Material.field_151589_v || m == Material.field_151584_j || m == Material.field_151572_C ? 1.5F : 1.0F;
	}

	/** Hitting a mob wears the sword by 1. */
	@Override public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
		stack.func_77972_a(1, attacker);
		return true;
	}

	/** Breaking a block that is not instant wears the sword by 2. */
	@Override public boolean func_179218_a(ItemStack stack, World worldIn, IBlockState state, BlockPos pos, EntityLivingBase entityLiving) {
		if (state.func_185887_b(worldIn, pos) != 0.0F) stack.func_77972_a(2, entityLiving);
		return true;
	}

	/** Only cobweb. */
	@Override public boolean func_150897_b(IBlockState blockIn) { return blockIn.func_177230_c() == Blocks.field_150321_G; }

	@Override public boolean func_77662_d() { return true; }

	@Override public int func_77619_b() { return field_150933_b.func_77995_e(); }

	/** In the main hand: attack damage and an attack speed of -2.4. */
	@Override public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
		Multimap<String, AttributeModifier> m = super.func_111205_h(slot);
		if (slot == EntityEquipmentSlot.MAINHAND) {
			m.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", field_150934_a, 0));
			m.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -2.4000000953674316D, 0));
		}
		return m;
	}
}
