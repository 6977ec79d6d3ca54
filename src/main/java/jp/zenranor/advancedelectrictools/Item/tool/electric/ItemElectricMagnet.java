/*
 * Pulls nearby item and experience entities into the holding player's inventory while enabled,
 * charging 5 EU per item or orb collected. The "Mode" boolean in the stack's NBT is the switch:
 * right-click toggles it on the server, the tooltip shows it, and the inventory update acts only
 * when it is true. Using the item on a block removes a fluid block found beside the clicked face
 * and plays that fluid's fill sound, at no charge. Charge is stored up to 10000 EU, cannot be
 * given to other items, and shows in the durability bar.
 */
package jp.zenranor.advancedelectrictools.Item.tool.electric;

import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;

import java.util.List;

import jp.zenranor.advancedelectrictools.AdvancedElectricTools;
import jp.zenranor.advancedelectrictools.Util.Access.IC2Access;
import jp.zenranor.advancedelectrictools.api.ItemStackHelper;

import net.minecraft.block.BlockLiquid;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fluids.BlockFluidBase;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemElectricMagnet extends Item implements IElectricItem {
    public static final int TIER = 1;
    /**
     * At 5 EU per pickup, a full magnet collects 2000 items or orbs.
     */
    public static final int STORAGE = 10000;
    public static final double ENERGY_USE = 5.0D;
    public static final int ENERGY_TRFR_Lim = 100;
    /**
     * The box growth used in the update method, which applies it on every side of the player's
     * hitbox.
     */
    public static final double RANGE = 32.0D;

    public ItemElectricMagnet() {
        func_77637_a(AdvancedElectricTools.creativeTab);
        setNoRepair();
        func_77656_e(100);
        func_77625_d(1);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(final ItemStack stack, final World world, final List<String> tooltip, final ITooltipFlag advanced) {
        final boolean mode = ItemStackHelper.getOrCreateCompound(stack).func_74767_n("Mode");
        if (GuiScreen.func_146271_m()) {
            tooltip.add("Item Right Click Actions");
            tooltip.add("Toggle the Magnet");
            tooltip.add("");
        } else {
            tooltip.add("Press" + TextFormatting.GOLD + " Ctrl " + TextFormatting.GRAY + "for Key Usage");
        }
        tooltip.add(mode ? "Magnet : Enabled" : "Magnet : Disabled");
        tooltip.add("");
    }

    @Override
    public EnumActionResult func_180614_a(final EntityPlayer player, final World world, final BlockPos pos, final EnumHand hand, final EnumFacing facing, final float hitX, final float hitY, final float hitZ) {
        // Checks the block beside the clicked face for either a Forge fluid block or a vanilla
        // liquid.
        final BlockPos fluidPos = pos.func_177972_a(facing);
        final IBlockState state = world.func_180495_p(fluidPos);
        if ((state.func_177230_c() instanceof BlockFluidBase) || (state.func_177230_c() instanceof BlockLiquid)) {
            // Only the simulating side removes the block. The sound plays at the clicked position,
            // and only when the block maps to a registered Fluid.
            if (IC2Access.isSimulating()) {
                world.func_175698_g(fluidPos);
                final Fluid f = FluidRegistry.lookupFluidForBlock(state.func_177230_c());
                if (f != null) {
                    world.func_184133_a((EntityPlayer) null, pos, f.getFillSound(world, fluidPos), SoundCategory.BLOCKS, 1.0f, 1.0f);
                }
            }
            // SUCCESS is returned on both sides whenever a fluid block was found.
            return EnumActionResult.SUCCESS;
        }
        return EnumActionResult.PASS;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(final World world, final EntityPlayer player, final EnumHand hand) {
        final ItemStack stack = player.func_184586_b(hand);
        boolean mode = ItemStackHelper.getOrCreateCompound(stack).func_74767_n("Mode");
        // Only the server toggles the mode; the client still returns SUCCESS with the unchanged
        // stack.
        if (!world.field_72995_K) {
            mode = !mode;
            stack.func_77978_p().func_74757_a("Mode", mode);
            IC2Access.messagePlayer(player, TextFormatting.WHITE, mode ? "ElectricMagnet : Enabled" : "ElectricMagnet : Disabled");
        }
        return ActionResult.newResult(EnumActionResult.SUCCESS, player.func_184586_b(hand));
    }

    @Override
    public void func_77663_a(final ItemStack stack, final World world, final Entity entity, final int itemSlot, final boolean isSelected) {
        // Does nothing unless a player carries the stack with Mode on; a stack without NBT counts
        // as off.
        if (!(entity instanceof EntityPlayer) || !ItemStackHelper.getOrCreateCompound(stack).func_74767_n("Mode")) {
            return;
        }
        final EntityPlayer player = (EntityPlayer) entity;
        // With RANGE 32, a hitbox 0.6 blocks wide becomes 64.6 blocks wide, and the box also grows
        // 32 blocks up and down.
        final AxisAlignedBB bBox = player.func_174813_aQ().func_186662_g(RANGE);
        final List<EntityItem> itemList = world.func_72872_a(EntityItem.class, bBox);
        final List<EntityXPOrb> xpList = world.func_72872_a(EntityXPOrb.class, bBox);
        // Charge is checked once for the whole pass, against a single 5 EU use.
        if (ElectricItem.manager.canUse(stack, ENERGY_USE)) {
            for (EntityItem item : itemList) {
                // Items still in their pickup delay or that the inventory can't take are left alone
                // and cost no energy.
                if (!item.func_174874_s() && ItemStackHelper.hasSpace(player.field_71071_by.field_70462_a, item.func_92059_d())) {
                    // Calling the entity's player-collision handler runs the usual pickup, as if
                    // the player had touched it.
                    item.func_70100_b_(player);
                    ElectricItem.manager.use(stack, ENERGY_USE, player);
                }
            }
            // Every orb in range gets the collision call, but only absorbed orbs are billed below.
            for (EntityXPOrb xp : xpList) {
                xp.func_70100_b_(player);
                // Only an orb the player absorbed costs energy.
                if (xp.field_70128_L) {
                    ElectricItem.manager.use(stack, ENERGY_USE, player);
                }
            }
        }
    }

    @Override
    public boolean canProvideEnergy(final ItemStack itemStack) {
        // Returning false means IC2 will not draw from this item to charge other items.
        return false;
    }

    @Override
    public double getMaxCharge(final ItemStack itemStack) {
        return STORAGE;
    }

    @Override
    public int getTier(final ItemStack itemStack) {
        return TIER;
    }

    @Override
    public double getTransferLimit(final ItemStack itemStack) {
        return ENERGY_TRFR_Lim;
    }

    @Override
    public void setDamage(final ItemStack stack, final int damage) {
    }

    @Override
    public double getDurabilityForDisplay(final ItemStack stack) {
        // For example, 7500 of 10000 EU left gives 0.25.
        return 1.0D - ElectricItem.manager.getCharge(stack) / getMaxCharge(stack);
    }

    @Override
    public boolean showDurabilityBar(final ItemStack stack) {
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
        final ItemStack charged = IC2Access.getChargedStack(new ItemStack(this, 1));
        items.add(charged);
    }
}
