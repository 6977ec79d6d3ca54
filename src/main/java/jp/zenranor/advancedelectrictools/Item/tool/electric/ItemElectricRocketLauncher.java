/*
 * Electric rocket launcher with two modes, Normal and Penetration, kept as an int "Mode" in the
 * stack's NBT that indexes POWER, ENERGY_USE and ModeName. Right-click acts on the held keys. With
 * the ModeSwitch key, the server cycles the mode. With Alt, the current mode is reported. With
 * neither, the server spawns an EntityRocket and draws the mode's energy cost. Charge is stored up
 * to 1,000,000 EU and drives the durability bar.
 */
package jp.zenranor.advancedelectrictools.Item.tool.electric;

import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;

import java.util.List;

import jp.zenranor.advancedelectrictools.AdvancedElectricTools;
import jp.zenranor.advancedelectrictools.Sounds;
import jp.zenranor.advancedelectrictools.Util.Access.IC2Access;
import jp.zenranor.advancedelectrictools.api.ItemStackHelper;
import jp.zenranor.advancedelectrictools.entities.EntityRocket;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemElectricRocketLauncher extends Item implements IElectricItem {

    public static final String UNLOCALIZED_NAME = "itemElectricRocketLauncher";
    public static final String NAME = "Electric Rocket Launcher";

    public static final int TIER = 2;
    /**
     * Indexed by mode, 10 for Normal and 8 for Penetration, and passed to EntityRocket.
     */
    public static final float[] POWER = {10.0F, 8.0F};
    public static final int STORAGE = 1_000_000;
    /**
     * Cost per shot by mode. A full launcher fires 400 Normal or 200 Penetration rockets.
     */
    public static final float[] ENERGY_USE = {2500.0F, 5000.0F};
    public static final int ENERGY_TRFR_Lim = 512;

    /**
     * Index matches the stored Mode, which the toggle keeps at 0 or 1.
     */
    static final String[] ModeName = { "Normal", "Penetration" };

    public ItemElectricRocketLauncher() {

        func_77637_a(AdvancedElectricTools.creativeTab);
        func_77656_e(100);
        setNoRepair();
        func_77625_d(1);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {
        int mode = ItemStackHelper.getOrCreateNbtData(stack).func_74762_e("Mode");

        if (GuiScreen.func_146271_m()) {
            tooltip.add("Item Right Click Actions");
            tooltip.add("Press (" + IC2Access.instance.getKeyName(2) + ") to: Switch Between Modes");
            tooltip.add("Press (" + IC2Access.instance.getKeyName(0) + ") to: Check the Selected Mode");
            tooltip.add("");
        } else {
            tooltip.add("Press" + TextFormatting.GOLD + " Ctrl " + TextFormatting.GRAY + "for Key Usage");
        }
        // Uses Mode directly as the array index, so the stored value must be 0 or 1.
        tooltip.add("Mode : " + ModeName[mode]);
        tooltip.add("");
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        ItemStack stack = playerIn.func_184586_b(handIn);
        int mode = ItemStackHelper.getOrCreateCompound(stack).func_74762_e("Mode");

        if (!worldIn.field_72995_K) {
            if (IC2Access.isSimulating() && IC2Access.instance.isKeyDown("ModeSwitch", playerIn)) {
                // Cycles 0 to 1 and back to 0.
                mode++;
                mode %= 2;
                stack.func_77978_p().func_74768_a("Mode", mode);
                IC2Access.messagePlayer(playerIn, TextFormatting.AQUA, "Electric Rocket Launcher : " + ModeName[mode] + "Mode Enabled");

                // Returning here means the same click never fires a rocket.
                return new ActionResult<>(EnumActionResult.FAIL, playerIn.func_184586_b(handIn));
            }
        }

        // Alt only reports the mode, and returning early keeps the firing branch from running.
        if (IC2Access.isSimulating() && IC2Access.instance.isKeyDown("Alt", playerIn)) {
            IC2Access.messagePlayer(playerIn, TextFormatting.GOLD, "Electric Rocket Launcher Mode : " + ModeName[mode]);

            return new ActionResult<>(EnumActionResult.FAIL, playerIn.func_184586_b(handIn));
        }
        // Firing requires both Alt and ModeSwitch to be released.
        if (!IC2Access.instance.isKeyDown("Alt", playerIn) && !IC2Access.instance.isKeyDown("ModeSwitch", playerIn)) {
            // Normal needs 2500 EU and Penetration 5000 EU. With less charge the click passes
            // without firing.
            if (ElectricItem.manager.canUse(stack, ItemElectricRocketLauncher.ENERGY_USE[mode])) {
                // The server fires; the client only reports the shot.
                if (worldIn.field_72995_K) return new ActionResult<>(EnumActionResult.SUCCESS, stack);
                // The last argument is 10 in Penetration mode and -1 in Normal mode.
                final EntityRocket entity = new EntityRocket(worldIn, playerIn, ItemElectricRocketLauncher.POWER[mode], mode > 0 ? 10 : -1);
                // Aims along the player's yaw and pitch with speed 6.0.
                entity.shoot(playerIn, playerIn.field_70177_z, playerIn.field_70125_A, 6.0f);

                worldIn.func_72838_d(entity);
                worldIn.func_184148_a(null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, Sounds.rocketFire, playerIn.func_184176_by(), 0.8f, 1.0f);

                // Charge is drawn after the rocket is spawned and the sound played.
                ElectricItem.manager.use(stack, ItemElectricRocketLauncher.ENERGY_USE[mode], playerIn);

                return new ActionResult<>(EnumActionResult.SUCCESS, stack);
            } else {
                return new ActionResult<>(EnumActionResult.PASS, stack);
            }
        }

        return  new ActionResult<>(EnumActionResult.PASS, stack);
    }

    public EnumEnchantmentType getType(ItemStack item) {
        return EnumEnchantmentType.BREAKABLE;
    }

    /**
     * Forge lifespan in ticks for a dropped item entity; the maximum int keeps a dropped launcher
     * from timing out.
     */
    @Override
    public int getEntityLifespan(ItemStack itemStack, World world) {
        return Integer.MAX_VALUE;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public EnumRarity func_77613_e(final ItemStack itemstack) {
        return EnumRarity.EPIC;
    }

    @Override
    public boolean canProvideEnergy(final ItemStack stack) {
        return true;
    }

    @Override
    public double getMaxCharge(final ItemStack stack) {
        return ItemElectricRocketLauncher.STORAGE;
    }

    @Override
    public int getTier(final ItemStack stack) {
        return ItemElectricRocketLauncher.TIER;
    }

    @Override
    public double getTransferLimit(final ItemStack stack) {
        return ItemElectricRocketLauncher.ENERGY_TRFR_Lim;
    }

    @Override
    public void setDamage(ItemStack stack, int damage) {}

    @Override
    public double getDurabilityForDisplay(ItemStack stack) {
        // For example, 250000 of 1,000,000 EU gives 0.75.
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
    public void func_150895_a(final CreativeTabs tab, final NonNullList<ItemStack> items) {
        if (!func_194125_a(tab)) {
            return;
        }
        items.add(new ItemStack(this, 1, 0));
        ItemStack charged = IC2Access.getChargedStack(new ItemStack(this, 1));
        items.add(charged);
    }
}
