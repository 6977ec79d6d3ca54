/*
 * Hoe built on ToolMaterial.DIAMOND with func_77656_e(400), custom main-hand modifiers, and an IC2
 * "ingot" of metadata 52 as repair material. When a PlayerDestroyItemEvent reports one of its
 * stacks, a template made from the constructor's Item is dropped at the player. The instance joins
 * the Forge event bus only if that template fails the func_190926_b check.
 */
package jp.zenranor.advancedelectrictools.Item.Bronze;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import ic2.api.item.IC2Items;

import jp.zenranor.advancedelectrictools.AdvancedElectricTools;
import jp.zenranor.advancedelectrictools.api.ItemStackUtil;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerDestroyItemEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ItemBronzeHoe extends ItemHoe {

	private final ItemStack brokenItem;

	public ItemBronzeHoe(Item brokenitem) {
		super(ToolMaterial.DIAMOND);
		this.func_77637_a(AdvancedElectricTools.creativeTab);
		this.field_77777_bU = 1;
		this.func_77656_e(400);
		this.brokenItem = new ItemStack(brokenitem, 1);
		if(!brokenItem.func_190926_b()) MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onDestroyCurrentItem(PlayerDestroyItemEvent event) {
		// All registered tools receive each destroy event, so this identity check keeps the drop
		// to this item's own stacks.
		if(event.getOriginal().func_190926_b() || event.getOriginal().func_77973_b() != this) return;
		EntityPlayer player = event.getEntityPlayer();
		World world = player.field_70170_p;
		if(!world.field_72995_K && !brokenItem.func_190926_b()) ItemStackUtil.dropItemStackAsEntity(
				brokenItem.func_77946_l(), world, player.field_70165_t, player.field_70163_u, player.field_70161_v, 10);
	}

	@Override
	public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot) {
		Multimap<String, AttributeModifier> multimap = HashMultimap.create();
		if(equipmentSlot == EntityEquipmentSlot.MAINHAND) {
			multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", 0.0D, 0));
			multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", 1.5D, 0));
		}
		return multimap;
	}

	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
		// Only the repair stack's item and metadata are compared, against a reference built on
		// each call; the count and toRepair are ignored.
		ItemStack stack = new ItemStack(IC2Items.getItem("ingot").func_77973_b(), 1, 52);
		if(!stack.func_190926_b() && stack.func_77973_b() == repair.func_77973_b() && stack.func_77960_j() == repair.func_77960_j()) return true;
		return false;
	}

	@Override
	public boolean func_77662_d() {
		return true;
	}

}
