/*
 * Item that, when used in a world whose field_72995_K is false, calls func_190918_g(1) on the held
 * stack, spawns an EntityItem at the player holding func_77946_l of a template stack, and plays
 * Sounds.kit_Open. The template is built once from the Item given to the constructor.
 */
package jp.zenranor.advancedelectrictools.Item.Bronze;

import jp.zenranor.advancedelectrictools.AdvancedElectricTools;
import jp.zenranor.advancedelectrictools.Sounds;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

public class ItemAssemblyKit extends Item {

	public static final String UNLOCALIZED_NAME = "itemAssemblyKit";
	public static final String NAME = "AssemblyKit";

	private final ItemStack assembled;

	public ItemAssemblyKit(Item assembled) {
		super();
		this.func_77637_a(AdvancedElectricTools.creativeTab);
		this.func_77625_d(64);
		this.setNoRepair();
		this.assembled = new ItemStack(assembled, 1);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {

		ItemStack stack = playerIn.func_184586_b(handIn);

		if(!worldIn.field_72995_K){

			stack.func_190918_g(1);
			EntityItem entity = new EntityItem(worldIn, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, this.assembled.func_77946_l());
			worldIn.func_72838_d(entity);
			// Pitch is 1/(r*0.4+1.2)+0.25, with r from nextFloat in [0,1): r=0 gives about 1.08,
			// and r near 1 gives about 0.875.
			worldIn.func_184148_a((EntityPlayer)null,
				playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, Sounds.kit_Open, SoundCategory.NEUTRAL, 0.7F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + 0.25F);

		}

		// SUCCESS is returned whether or not the spawn branch ran.
		return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
	}

}
