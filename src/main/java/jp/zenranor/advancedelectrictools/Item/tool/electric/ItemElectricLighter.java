/*
 * Electric lighter that spends stored IC2 charge to place fire. Using it on a block puts fire in
 * the air space beside the clicked face, if the player may edit there and 50 EU are available.
 * Hitting a mob with it spends 100 EU to set the mob alight. Charge shows through the durability
 * bar, and vanilla damage is ignored.
 */
package jp.zenranor.advancedelectrictools.Item.tool.electric;

import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;

import java.util.List;

import jp.zenranor.advancedelectrictools.AdvancedElectricTools;
import jp.zenranor.advancedelectrictools.Util.Access.IC2Access;
import jp.zenranor.advancedelectrictools.api.ItemStackHelper;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemElectricLighter extends Item implements IElectricItem {

    // EnergyStuff
    public static final int TIER = 1;
    /**
     * 10000 EU covers 200 ignitions at 50 EU each, or 100 hits at 100 EU each.
     */
    public static final int STORAGE = 10000;
    public static final int ENERGY_TRFR_Lim = 100;
    public static final int ENERGY_USE = 50;

    public ItemElectricLighter() {
        func_77637_a(AdvancedElectricTools.creativeTab);
        func_77656_e(100);
        setNoRepair();
        func_77625_d(1);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {
        ItemStackHelper.getOrCreateNbtData(stack).func_74762_e("Mode");

        // Key hint is shown only while Ctrl is held.
        if (GuiScreen.func_146271_m()) {
            tooltip.add("Item Click on Block Actions");
            tooltip.add("Ignite the Block");
            tooltip.add("");
        } else {
            tooltip.add("Press" + TextFormatting.GOLD + " Ctrl " + TextFormatting.GRAY + "for Key Usage");
        }
        tooltip.add("");
    }

    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase mob, EntityLivingBase player) {
        // A hit checks and spends a fixed 100 EU rather than ENERGY_USE. Without that charge the
        // hit sets nothing alight. It returns true either way.
        if (ElectricItem.manager.canUse(stack, 100)) {
            ElectricItem.manager.use(stack, 100, player);
            mob.func_70015_d(8);
        }
        return true;
    }

    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // Fire goes into the neighbouring block on the clicked face, not into the clicked block
        // itself.
        pos = pos.func_177972_a(facing);
        ItemStack itemstack = player.func_184586_b(hand);

        // Returns FAIL where the player may not edit the target position.
        if (!player.func_175151_a(pos, facing, itemstack)) {
            return EnumActionResult.FAIL;
        } else {
            // Only an air block is lit, and only when 50 EU can be drawn. Otherwise nothing is
            // placed, but the result is still SUCCESS.
            if (world.func_175623_d(pos)) {
                if (ElectricItem.manager.canUse(itemstack, ItemElectricLighter.ENERGY_USE)) {
                    // Pitch is randomized between 0.8 and 1.2.
                    world.func_184133_a(player, pos, SoundEvents.field_187649_bu, SoundCategory.BLOCKS, 1.0F, field_77697_d.nextFloat() * 0.4F + 0.8F);
                    world.func_180501_a(pos, Blocks.field_150480_ab.func_176223_P(), 11);
                    ElectricItem.manager.use(itemstack,ItemElectricLighter.ENERGY_USE, player);
                }
            }

            // The advancement trigger fires for any server player allowed to edit the spot,
            // whether or not fire was placed.
            if (player instanceof EntityPlayerMP) {
                CriteriaTriggers.field_193137_x.func_193173_a((EntityPlayerMP)player, pos, itemstack);
            }

            return EnumActionResult.SUCCESS;
        }
    }

    @Override
    public boolean canProvideEnergy(ItemStack stack) {
        return true;
    }

    @Override
    public double getMaxCharge(ItemStack stack) {
        return ItemElectricLighter.STORAGE;
    }

    @Override
    public int getTier(ItemStack stack) {
        return ItemElectricLighter.TIER;
    }

    @Override
    public double getTransferLimit(ItemStack stack) {
        return ItemElectricLighter.ENERGY_TRFR_Lim;
    }

    @Override
    public void setDamage(ItemStack stack, int damage) {
    }

    @Override
    public double getDurabilityForDisplay(ItemStack stack) {
        // Missing charge as a fraction; for example, 2500 of 10000 EU gives 0.75.
        return 1.0 - ElectricItem.manager.getCharge(stack) / getMaxCharge(stack);
    }

    @Override
    public boolean showDurabilityBar(ItemStack stack) {
        return true;
    }

    /**
     * Two creative entries: one with no charge and one fully charged.
     */
    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        if (!func_194125_a(tab)) {
            return;
        }
        items.add(new ItemStack(this, 1, 0));
        final ItemStack charged = IC2Access.getChargedStack(new ItemStack(this, 1));
        items.add(charged);
    }
}
