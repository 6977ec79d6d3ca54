/*
 * Reworks the vanilla fishing rod to run on an IC2 battery instead of durability. The use handler
 * refuses to act without ENERGY_USE available. It then either reels in an existing hook, draining
 * ENERGY_USE, or casts a new hook on the server with both enchantment bonuses raised by 2; casting
 * itself costs nothing. The "cast" property getter drives the rod's cast model, and the
 * IElectricItem methods describe the battery whose charge fills the durability bar.
 */
package jp.zenranor.advancedelectrictools.Item.tool.electric;

import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;

import javax.annotation.Nullable;

import jp.zenranor.advancedelectrictools.AdvancedElectricTools;
import jp.zenranor.advancedelectrictools.Util.Access.IC2Access;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityFishHook;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.ItemFishingRod;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemElectricFishingRod extends ItemFishingRod implements IElectricItem
{
    public static final String UNLOCALIZED_NAME = "itemElectricFishingRod";
    public static final String NAME = "Electric Fishing Rod";
    public static final int TIER = 1;
    public static final int STORAGE = 10000;
    /**
     * At 50 per reel-in, a full 10000 charge allows 200 reel-ins.
     */
    public static final int ENERGY_USE = 50;
    public static final int ENERGY_TRFR_Lim = 100;

    public ItemElectricFishingRod()
    {
        this.func_77637_a(AdvancedElectricTools.creativeTab);
        this.func_77625_d(1);
        this.setNoRepair();
        // The getter returns 1 only when a player holds this stack with a hook out. The off-hand
        // stack counts only if the main hand holds no fishing rod, so with a rod in each hand only
        // the main-hand one shows as cast.
        this.func_185043_a(new ResourceLocation("cast"), new IItemPropertyGetter()
        {
            @SideOnly(Side.CLIENT)
            public float func_185085_a(ItemStack stack, @Nullable World worldIn, @Nullable EntityLivingBase entityIn)
            {
                if (entityIn == null)
                {
                    return 0.0F;
                }
                else
                {
                    boolean flag = entityIn.func_184614_ca() == stack;
                    boolean flag1 = entityIn.func_184592_cb() == stack;

                    if (entityIn.func_184614_ca().func_77973_b() instanceof ItemFishingRod)
                    {
                        flag1 = false;
                    }

                    return (flag || flag1) && entityIn instanceof EntityPlayer && ((EntityPlayer)entityIn).field_71104_cf != null ? 1.0F : 0.0F;
                }
            }
        });
    }
    
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        
        // Both casting and reeling need 50 available, although only reeling spends it.
        if (!ElectricItem.manager.canUse(itemstack, ENERGY_USE))
        {
            return new ActionResult<ItemStack>(EnumActionResult.FAIL, itemstack);
        }
        else
        {
        if (playerIn.field_71104_cf != null)
        {
            // The hook is retrieved before energy is charged, and the charge applies whatever the
            // hook brings back.
            playerIn.field_71104_cf.func_146034_e();
            ElectricItem.manager.use(itemstack, ENERGY_USE, playerIn);
            playerIn.func_184609_a(handIn);
            worldIn.func_184148_a((EntityPlayer)null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, SoundEvents.field_193780_J, SoundCategory.NEUTRAL, 1.0F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
        }
        else
        {
            // The pitch is 0.4 divided by a value between 0.8 and 1.2, which puts it between about
            // 0.33 and 0.5.
            worldIn.func_184148_a((EntityPlayer)null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, SoundEvents.field_187612_G, SoundCategory.NEUTRAL, 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));

            // Only the server spawns the hook; the client just plays the sound and the swing.
            if (!worldIn.field_72995_K)
            {
                EntityFishHook entityfishhook = new EntityFishHook(worldIn, playerIn);
                // Each bonus read from the stack is raised by 2, so an unenchanted rod still
                // passes 2 to the hook and a level-3 enchantment passes 5.
                int j = EnchantmentHelper.func_191528_c(itemstack) + 2;

                if (j > 0)
                {
                    entityfishhook.func_191516_a(j);
                }

                int k = EnchantmentHelper.func_191529_b(itemstack) + 2;

                if (k > 0)
                {
                    entityfishhook.func_191517_b(k);
                }

                worldIn.func_72838_d(entityfishhook);
            }

            playerIn.func_184609_a(handIn);

            // Records a use of this item in the player's statistics, as the cast branch of the
            // vanilla rod does.
            playerIn.func_71029_a(StatList.func_188057_b(this));
        }
        
        return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, itemstack);
        } 
    }
    
    public EnumEnchantmentType getType(ItemStack item) 
    {
        return EnumEnchantmentType.FISHING_ROD;
    }
    
    @Override
    public int func_77619_b()
    {
        // Returns a fixed enchantability of 3.
        return 3;
    }
    
    @SideOnly(Side.CLIENT)
    @Override
    public EnumRarity func_77613_e(ItemStack itemstack) 
    {
        return EnumRarity.COMMON;
    }
    
    @Override
    public boolean canProvideEnergy(ItemStack stack) 
    { 
        return true; 
    }
    
    @Override
    public double getMaxCharge(ItemStack stack) 
    {
        return STORAGE;
    }

    @Override
    public int getTier(ItemStack stack) 
    {
        return TIER;
    }

    @Override
    public double getTransferLimit(ItemStack stack) 
    {
        return ENERGY_TRFR_Lim;
    }
    
    /**
     * Damage writes are ignored, so wear shows only through charge.
     */
    @Override
    public void setDamage(ItemStack stack, int damage) {}
    
    @Override
    public double getDurabilityForDisplay(ItemStack stack)
    {
        // Full charge gives 0 and empty gives 1; for example, 2500 out of 10000 gives 0.75.
        return 1D - ElectricItem.manager.getCharge(stack) / getMaxCharge(stack);
    }
    
    @Override
    public boolean showDurabilityBar(ItemStack stack) 
    {
        return true;
    }
    
    /**
     * Lists an empty stack and a stack charged through IC2Access.getChargedStack.
     */
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) 
    {
        if (!this.func_194125_a(tab))
        {
            return;
        }           

        items.add(new ItemStack(this, 1, 0));
        
        ItemStack charged = IC2Access.getChargedStack(new ItemStack(this, 1));
        items.add(charged); 
    }
    
}
