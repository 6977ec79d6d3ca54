/*
 * Shovel built on ToolMaterial.DIAMOND, with several inherited fields overwritten and
 * func_77656_e(400), and repairable with an IC2 "ingot" of metadata 52. When a
 * PlayerDestroyItemEvent reports one of its stacks, it drops a template made from the
 * constructor's Item at the player. The instance joins the Forge event bus only if that template
 * fails the func_190926_b check.
 */
package jp.zenranor.advancedelectrictools.Item.Bronze;

import ic2.api.item.IC2Items;

import jp.zenranor.advancedelectrictools.AdvancedElectricTools;
import jp.zenranor.advancedelectrictools.api.ItemStackUtil;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerDestroyItemEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ItemBronzeShovel extends ItemSpade {

	private final ItemStack brokenItem;

	public ItemBronzeShovel(Item brokenitem) {
		super(ToolMaterial.DIAMOND);
		this.func_77637_a(AdvancedElectricTools.creativeTab);
		this.field_77864_a = 7.0F;
		this.field_77777_bU = 1;
		this.func_77656_e(400);
		this.field_77865_bY = 2.0F;
		this.field_185065_c = -1.5F;
		this.brokenItem = new ItemStack(brokenitem, 1);
		if(!brokenItem.func_190926_b()) MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onDestroyCurrentItem(PlayerDestroyItemEvent event) {
		// Every registered tool receives every destroy event, so this identity check keeps the
		// drop to this item's own stacks.
		if(event.getOriginal().func_190926_b() || event.getOriginal().func_77973_b() != this) return;
		EntityPlayer player = event.getEntityPlayer();
		World world = player.field_70170_p;
		if(!world.field_72995_K && !brokenItem.func_190926_b()) ItemStackUtil.dropItemStackAsEntity(
				brokenItem.func_77946_l(), world, player.field_70165_t, player.field_70163_u, player.field_70161_v, 10);
	}

	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
		// Only the item and metadata of the repair stack are compared, against a reference rebuilt
		// on each call; toRepair and the stack count play no part.
		ItemStack stack = new ItemStack(IC2Items.getItem("ingot").func_77973_b(), 1, 52);
		if(!stack.func_190926_b() && stack.func_77973_b() == repair.func_77973_b() && stack.func_77960_j() == repair.func_77960_j()) return true;
		return false;
	}

	@Override
	public boolean func_77662_d() {
		return true;
	}

}
