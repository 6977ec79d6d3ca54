/*
 * Keeps an absorption shield topped up on the player carrying it and pays for it from the item's
 * stored IC2 charge. The on/off state is the boolean "AutoSupplement" in the stack's NBT.
 * Right-click flips it, or only reports it when Alt is held; the tooltip reads it; and the
 * per-tick inventory update acts on it and clears it once charge drops below one use. Charge also
 * drives the durability bar and a model property from 0 to 1, while vanilla damage is ignored.
 */
package jp.zenranor.advancedelectrictools.Item.tool.electric;

import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;

import java.util.List;

import javax.annotation.Nullable;

import jp.zenranor.advancedelectrictools.AdvancedElectricTools;
import jp.zenranor.advancedelectrictools.Util.Access.IC2Access;
import jp.zenranor.advancedelectrictools.api.ItemStackHelper;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemElectricForceFieldGenerator extends Item implements IElectricItem {

    public static final String UNLOCALIZED_NAME = "itemElectricForceFieldGenerator";
    public static final String NAME = "Electric Force Field Generator";
    // EnergyStuff
    public static final int TIER = 2;
    /**
     * Capacity in EU. At 100 EU per top-up, a full item pays for 400 top-ups of 0.5 absorption,
     * 200 points in all.
     */
    public static final int STORAGE = 40000;
    public static final int ENERGY_USE = 100;
    public static final int ENERGY_TRFR_Lim = 128;

    public ItemElectricForceFieldGenerator() {

        func_77637_a(AdvancedElectricTools.creativeTab);
        func_77656_e(100);
        setNoRepair();
        func_77625_d(1);
        // The property reports charge as a fraction of STORAGE so item models can change with fill
        // level; for example, 20000 EU gives 0.5.
        func_185043_a(new ResourceLocation("advancedelectrictools", "storage_energy_value"), new IItemPropertyGetter()
        {
            @SideOnly(Side.CLIENT)
            @Override
            public float func_185085_a(ItemStack stack, @Nullable World worldIn, @Nullable EntityLivingBase entityIn)
            {
                return (float) ( (ElectricItem.manager.getCharge(stack) / ItemElectricForceFieldGenerator.STORAGE));
            }
        });
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(final ItemStack stack, final World world, final List<String> tooltip, final ITooltipFlag advanced) {
        // Read through getOrCreateCompound, so a stack with no NBT yet shows as disabled.
        final boolean autoSupplement = ItemStackHelper.getOrCreateCompound(stack).func_74767_n("AutoSupplement");
        // Key hints appear only while Ctrl is held; otherwise a single prompt line is shown.
        if (GuiScreen.func_146271_m()) {
            tooltip.add("Item Right Click Actions");
            tooltip.add("Press (" + IC2Access.instance.getKeyName(2) + ") to: Toggle the Force Field");
            tooltip.add("Press (" + IC2Access.instance.getKeyName(0) + ") to: Check the Mode");
            tooltip.add("");
        } else {
            tooltip.add("Press" + TextFormatting.GOLD + " Ctrl " + TextFormatting.GRAY + "for Key Usage");
        }
        tooltip.add(autoSupplement ? "Force Field : Enabled" : "Force Field : Disable");
        tooltip.add("");
    }

    /**
     * Runs for the stack each tick while it sits in an entity's inventory, but acts only for
     * players.
     */
    @Override
    public void func_77663_a(final ItemStack stack, final World worldIn, final Entity entityIn, final int itemSlot, final boolean isSelected) {
        if (!(entityIn instanceof EntityPlayer)) {
            return;
        }
        final EntityPlayer player = (EntityPlayer) entityIn;
        final boolean autoSupplement = ItemStackHelper.getOrCreateCompound(stack).func_74767_n("AutoSupplement");
        final float currentAbsAmount = player.func_110139_bj();
        // Only the server adds absorption, and only while the flag is set, absorption is below 10
        // and the 100 EU draw succeeds. From 0 it takes 20 updates of +0.5 to reach the cap,
        // costing 2000 EU.
        if (!worldIn.field_72995_K && autoSupplement && (currentAbsAmount < 10.0f) && ElectricItem.manager.use(stack, ItemElectricForceFieldGenerator.ENERGY_USE, player)) {
            player.func_110149_m(currentAbsAmount + 0.5f);
        }
        // Runs on both sides. Once fewer than 100 EU remain, the flag is cleared, so the field
        // switches itself off and the tooltip shows it as disabled. The tag exists here because
        // getOrCreateCompound ran above.
        if (!ElectricItem.manager.canUse(stack, ItemElectricForceFieldGenerator.ENERGY_USE)) {
            stack.func_77978_p().func_74757_a("AutoSupplement", false);
        }
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(final World worldIn, final EntityPlayer playerIn, final EnumHand handIn) {
        final ItemStack stack = playerIn.func_184586_b(handIn);
        boolean autoSupplement = ItemStackHelper.getOrCreateCompound(stack).func_74767_n("AutoSupplement");
        // A toggle needs the simulating side, Alt released and at least one use worth of charge,
        // so an empty item cannot be switched on.
        if (IC2Access.isSimulating() && !IC2Access.instance.isKeyDown("Alt", playerIn) && ElectricItem.manager.canUse(stack, ItemElectricForceFieldGenerator.ENERGY_USE)) {
            autoSupplement = !autoSupplement;
            IC2Access.messagePlayer(playerIn, TextFormatting.AQUA, "Force Field : " + (autoSupplement ? "Enabled" : "Disabled"));

            // Writes the new state into the stack's NBT, and SUCCESS hands back that same stack.
            stack.func_77978_p().func_74757_a("AutoSupplement", autoSupplement);

            return new ActionResult(EnumActionResult.SUCCESS, stack);
        }
        // With Alt held, the current state is only reported, never changed, and the result is
        // PASS.
        if (IC2Access.isSimulating() && IC2Access.instance.isKeyDown("Alt", playerIn)) {
            IC2Access.messagePlayer(playerIn, TextFormatting.GOLD, autoSupplement ? "Force Field : Enabled" : "Force Field : Disabled");
        }

        return new ActionResult(EnumActionResult.PASS, stack);
    }

    public EnumEnchantmentType getType(ItemStack item) {
        return EnumEnchantmentType.BREAKABLE;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public EnumRarity func_77613_e(final ItemStack stack) {
        return EnumRarity.RARE;
    }

    @Override
    public boolean canProvideEnergy(final ItemStack stack) {
        return true;
    }

    @Override
    public double getMaxCharge(final ItemStack stack) {
        return ItemElectricForceFieldGenerator.STORAGE;
    }

    @Override
    public int getTier(final ItemStack stack) {
        return ItemElectricForceFieldGenerator.TIER;
    }

    @Override
    public double getTransferLimit(final ItemStack stack) {
        return ItemElectricForceFieldGenerator.ENERGY_TRFR_Lim;
    }

    /**
     * Discards any damage the game applies, so wear never changes the stack and the bar below
     * reflects charge alone.
     */
    @Override
    public void setDamage(final ItemStack stack, final int damage) {
    }

    @Override
    public double getDurabilityForDisplay(final ItemStack stack) {
        // Fraction of charge missing; for example, 10000 of 40000 EU shows as 0.75.
        return 1.0 - ElectricItem.manager.getCharge(stack) / this.getMaxCharge(stack);
    }

    @Override
    public boolean showDurabilityBar(final ItemStack stack) {
        return true;
    }

    /**
     * Lists two stacks in the creative tab: one with no charge and one filled by
     * IC2Access.getChargedStack.
     */
    @Override
    public void func_150895_a(final CreativeTabs tab, final NonNullList<ItemStack> items) {
        if (!this.func_194125_a(tab)) {
            return;
        }
        items.add(new ItemStack(this, 1, 0));
        final ItemStack charged = IC2Access.getChargedStack(new ItemStack(this, 1));
        items.add(charged);
    }
}
