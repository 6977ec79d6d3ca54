/*
 * Defines a sword item that drops a stored replacement item at a player's position when that
 * player's stack of the sword is destroyed. The constructor builds the replacement stack and
 * subscribes the instance to the Forge event bus, so PlayerDestroyItemEvent reaches
 * onDestroyCurrentItem. The remaining overrides supply the main-hand attribute modifiers and the
 * repair-material check.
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
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerDestroyItemEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ItemBronzeSword extends ItemSword
{
	private final ItemStack brokenItem;
	/**
	 * Registration happens only when the built stack passes the func_190926_b test, so an instance
	 * without a usable replacement never receives destroy events.
	 */
	public ItemBronzeSword(Item brokenitem)
	{
		super(Item.ToolMaterial.DIAMOND);
		this.func_77637_a(AdvancedElectricTools.creativeTab);
		this.field_77777_bU = 1;
	    this.func_77656_e(400);
		brokenItem = new ItemStack(brokenitem, 1);
	    if (!brokenItem.func_190926_b()) {
	        MinecraftForge.EVENT_BUS.register(this);
	      }
	}

	@SubscribeEvent
	  public void onDestroyCurrentItem(PlayerDestroyItemEvent event)
	  {
	    if (event.getOriginal().func_190926_b()) {
	      return;
	    }

	    Item item = event.getOriginal().func_77973_b();
	    // Every registered sword instance sees every destroy event, so this identity check keeps
	    // each instance to its own item.
	    if (item != this) {
	      return;
	    }

	    EntityPlayer player = event.getEntityPlayer();
	    World world = player.field_70170_p;

	    if ((!world.field_72995_K) && (!brokenItem.func_190926_b())) {
	      ItemStackUtil.dropItemStackAsEntity(brokenItem.func_77946_l(), world, 
	        player.field_70165_t, player.field_70163_u, player.field_70161_v, 10);
	    }
	  }
	

	@Override
	public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot)
	{
		Multimap<String,AttributeModifier> multimap = HashMultimap.create();

		// Any slot other than MAINHAND gets an empty map, so the sword adds no attributes from the
		// off-hand or armor slots.
		if (equipmentSlot == EntityEquipmentSlot.MAINHAND) {
			multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", 5.0D, 0));
			multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -1.8D, 0));
		}

		return multimap;

	}

	@Override
	  public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
	    // Only the repair stack's item and metadata are compared, against the IC2 "ingot" item at
	    // metadata 52; toRepair is not consulted.
	    ItemStack stack = new ItemStack(IC2Items.getItem("ingot").func_77973_b(), 1, 52);
	    return (!stack.func_190926_b()) && (stack.func_77973_b() == repair.func_77973_b()) && (stack.func_77960_j() == repair.func_77960_j());
	  }

	@Override
	public boolean func_77662_d()
	{
		return true;
	}

}
