/*
 * Base class for armor items that adds grouped tooltip sections, builds texture paths and checks
 * repair materials. Subclasses supply a texture prefix and a repair stack, and may fill Ctrl,
 * Shift and Alt tooltip groups through onSortedItemToolTip. The tooltip method calls that hook and
 * then inserts each group under the item name.
 */
package jp.zenranor.advancedelectrictools.Item.armor.base;

import com.google.common.base.Strings;

import ic2.core.util.misc.StackUtil;
import ic2.core.util.obj.ToolTipType;

import java.util.EnumMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public abstract class ItemArmorBase extends ItemArmor {

	public ItemArmorBase(ArmorMaterial materialIn, EntityEquipmentSlot equipmentSlotIn) {
		// Passes -1 as the render index; the armor texture path is built by getArmorTexture
		// instead.
		super(materialIn, -1, equipmentSlotIn);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag advanced) {
		super.func_77624_a(stack, world, tooltip, advanced);

		// Each group starts as an empty list so the hook can add lines without checking for a
		// missing key.
		Map<ToolTipType, List<String>> dataMap = new EnumMap<ToolTipType, List<String>>(ToolTipType.class);
		dataMap.put(ToolTipType.Ctrl, new LinkedList<String>());
		dataMap.put(ToolTipType.Shift, new LinkedList<String>());
		dataMap.put(ToolTipType.Alt, new LinkedList<String>());
		this.onSortedItemToolTip(stack, Minecraft.func_71410_x().field_71439_g, advanced.func_194127_a(), tooltip, dataMap);
		// Every insertion goes to index 1, so the last group handled ends up on top: shown
		// top-down the order is Ctrl, Shift, Alt.
		for (ToolTipType type : new ToolTipType[] { ToolTipType.Alt, ToolTipType.Shift, ToolTipType.Ctrl }) {
			List<String> data = dataMap.get(type);
			if (data.size() > 0) {
				// A held key shows the group's lines plus a blank spacer; otherwise only the
				// group's hint line is shown, and empty groups show nothing.
				if (type.isKeyDown()) {
					data.add("");
					tooltip.addAll(1, data);
				} else {
					tooltip.add(1, type.getTypeInfo());
				}
			}
		}
	}

	/**
	 * Does nothing by default; subclasses add lines to the plain tooltip or to one of the three
	 * grouped lists.
	 */
	@SideOnly(Side.CLIENT)
	public void onSortedItemToolTip(ItemStack stack, EntityPlayer player, boolean debugTooltip, List<String> tooltip,
			Map<ToolTipType, List<String>> sortedTooltip) {
	}

	public abstract String getTexture();

	public abstract ItemStack getRepairItem();

	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
		// With prefix "t", LEGS gives "t_2.png" or "t_2_<type>.png" and every other slot gives
		// "t_1.png" or "t_1_<type>.png"; a null or empty type counts as no overlay.
		String name = getTexture() + "_";
		boolean overlay = !Strings.isNullOrEmpty(type);
		if (slot == EntityEquipmentSlot.LEGS) {
			if (overlay) {
				return name + "2_" + type + ".png";
			} else {
				return name + "2.png";
			}
		} else {
			if (overlay) {
				return name + "1_" + type + ".png";
			} else {
				return name + "1.png";
			}
		}
	}

	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
		ItemStack repairItem = getRepairItem();
		// A subclass that returns null makes the item unrepairable.
		if (repairItem == null) {
			return false;
		} else {
			return StackUtil.isStackEqual(repairItem, repair);
		}
	}

	public boolean hasOverlay(ItemStack stack) {
		return false;
	}

}
