/*
 * Implements an electric item that works passively from the player's inventory on the server side.
 * Each inventory tick, when either of two player state checks holds, it acts at most once every 10
 * world ticks and only if 20 units can be drawn. When it acts, it calls func_70066_B, applies a
 * 250-tick effect and then takes the energy. Charge, tier and transfer limit come from the
 * constants, the bar shows missing charge, and the creative tab lists an empty and a charged
 * stack.
 */
package jp.zenranor.advancedelectrictools.Item.tool.electric;

import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;

import java.util.HashSet;
import java.util.List;

import jp.zenranor.advancedelectrictools.AdvancedElectricTools;
import jp.zenranor.advancedelectrictools.Util.Access.IC2Access;
import jp.zenranor.advancedelectrictools.api.ItemStackHelper;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemTool;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemPocketRefrigerant extends ItemTool implements IElectricItem {

    public static final int TIER = 2;
    public static final int STORAGE = 40000;
    public static final float ENERGY_USE = 20F;
    public static final int ENERGY_TRFR_Lim = 128;
    
    public ItemPocketRefrigerant() {
        // The empty effective-block set means this tool speeds up mining of no block.
        super(0.0F, 1.0F, Item.ToolMaterial.DIAMOND, new HashSet<>());
        this.func_77637_a(AdvancedElectricTools.creativeTab);
        this.func_77656_e(100);
        this.setNoRepair();
        this.func_77625_d(1);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        // The result of this call is not used by the tooltip lines below.
        ItemStackHelper.getOrCreateNbtData(stack);
        tooltip.add("Removes fire from you");
        tooltip.add("");
    }
    
    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int itemSlot, boolean isSelected) {
        // A remote world is the client copy, so the effect and the energy draw happen only in the
        // server's world.
        if (!world.field_72995_K && entity instanceof EntityPlayer) {
            super.func_77663_a(stack, world, entity, itemSlot, isSelected);
            EntityPlayerMP player = (EntityPlayerMP)entity;
            if (player.func_180799_ab() || player.func_70027_ad()) {
                // The energy check comes before acting so the effect is never granted on an empty
                // tool. The modulo limits activations to one per 10 ticks, so 40000 storage at 20
                // each covers 2000 activations, about 20000 ticks of cover.
                if (ElectricItem.manager.canUse(stack, ENERGY_USE) && world.func_82737_E() % 10 == 0) {
                    player.func_70066_B();
                    // The effect lasts 250 ticks at amplifier 0, marked ambient and without
                    // particles. Since it is reapplied every 10 ticks, it never runs out while the
                    // condition holds.
                    player.func_70690_d(new PotionEffect(MobEffects.field_76426_n, 250, 0, true, false));
                    // The energy is drawn only after the effect is applied, and only after canUse
                    // has already confirmed the 20 units.
                    ElectricItem.manager.use(stack, ENERGY_USE, (EntityLivingBase)entity);
                }
            }
        }
    }
    
    public boolean canProvideEnergy(ItemStack stack) {
        return true;
    }
    
    public double getMaxCharge(ItemStack stack) {
        return STORAGE;
    }
    
    public int getTier(ItemStack stack) {
        return TIER;
    }
    
    public double getTransferLimit(ItemStack stack) {
        return ENERGY_TRFR_Lim;
    }
    
    @SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack itemstack)
    {
        return EnumRarity.UNCOMMON;
    }
    
    /**
     * The write is ignored, so item damage never changes and the bar depends on charge alone.
     */
    public void setDamage(ItemStack stack, int damage) {}
    
    @Override
    public double getDurabilityForDisplay(ItemStack stack) {
        // Same used-fraction formula as the cannon: a full 40000 reads 0.0 and an empty stack
        // reads 1.0.
        return 1.0 - ElectricItem.manager.getCharge(stack) / getMaxCharge(stack);
    }
    
    @Override
    public boolean showDurabilityBar(ItemStack stack) {
        return true;
    }
    
    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> subItems) {
        if(!this.func_194125_a(tab))
            return;
        subItems.add(new ItemStack(this, 1, 0));
        ItemStack charged = IC2Access.getChargedStack(new ItemStack(this, 1));
        subItems.add(charged);
    }
}
