/*
 * Implements an IC2-powered scanner whose state lives in three stack NBT keys. "Toggle" turns
 * scanning on or off, "Mode" selects the target (0 for mobs, otherwise electric tools), and
 * "Range" runs from 0 to 2, which getRange(range + 1) turns into 50, 100 or 150 blocks. The use
 * handler changes these keys according to the mod keys the player holds, or reports them while Alt
 * is held. While Toggle is set, the per-tick inventory update runs searchMob or searchTool every
 * 200 world ticks and drains ENERGY_USE. It switches scanning off once the next scan can no longer
 * be paid for. The dropped item is shielded from fire and harm and has the largest possible
 * lifespan.
 */
package jp.zenranor.advancedelectrictools.Item.tool.electric;

import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;

import java.util.List;

import javax.annotation.Nullable;

import jp.zenranor.advancedelectrictools.AdvancedElectricTools;
import jp.zenranor.advancedelectrictools.Sounds;
import jp.zenranor.advancedelectrictools.Util.Access.IC2Access;
import jp.zenranor.advancedelectrictools.api.ItemStackHelper;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemEchotron extends Item implements IElectricItem
{
    /**
     * This class never reads RANGE; the scan radius comes from getRange instead.
     */
    public static final double RANGE = 100D;
    public static final int STORAGE = 1000000;
    /**
     * At 500 per scan, a full 1000000 charge pays for 2000 scans.
     */
    public static final float ENERGY_USE = 500F;
    public static final int ENERGY_TRFR_Lim = 512;
    public static final int TIER = 3;

    public ItemEchotron()
    {
        this.func_77637_a(AdvancedElectricTools.creativeTab);
        this.func_77656_e(1000);
        this.func_77625_d(1);
        this.setNoRepair();  
        
        // The getter yields 0 for an empty stack and 1 for a full one; for example, a 250000
        // charge gives 0.25.
        this.func_185043_a(new ResourceLocation("advancedelectrictools", "storage_energy_value"), new IItemPropertyGetter()
        {
            @SideOnly(Side.CLIENT)
            public float func_185085_a(ItemStack stack, @Nullable World world, @Nullable EntityLivingBase entity)
            {
                // Charge as a fraction of STORAGE; the model picks its texture from this value.
                return (float) (ElectricItem.manager.getCharge(stack) / STORAGE);
            }
        });
    }

    /**
     * Reads the same three NBT keys as the use handler. With Ctrl held it lists the key bindings;
     * otherwise it shows a hint to hold Ctrl. The state lines are added in both cases.
     */
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag advanced)
    {
        boolean toggle = ItemStackHelper.getOrCreateCompound(stack).func_74767_n("Toggle");
        int mode = ItemStackHelper.getOrCreateCompound(stack).func_74762_e("Mode");
        int range = ItemStackHelper.getOrCreateCompound(stack).func_74762_e("Range");

        if (GuiScreen.func_146271_m())
        {
            tooltip.add("Item Right Click Actions");
            tooltip.add("Press (" + IC2Access.instance.getKeyName(2) + ") to: Switch Scanning Targets");
            tooltip.add("Press (" + IC2Access.instance.getKeyName(1) + ") to: Switch Scanning Range");
            tooltip.add("Press (" + IC2Access.instance.getKeyName(0) + ") to: Check the Selected Mode");
            tooltip.add("Toggle the Scanning");
            tooltip.add("");
        }
        else
        {
            tooltip.add("Press" + TextFormatting.GOLD + " Ctrl " + TextFormatting.GRAY + "for Key Usage");
        }

        tooltip.add(toggle ? "Scanning : Enabled" : "Scanning : Disabled");
        tooltip.add(mode > 0 ? "Target : ElectricTool" : "Scanning : Mob");
        // The stored range of 0 to 2 is shifted up by one before getRange, so 0 shows 50.0 and 2
        // shows 150.0.
        tooltip.add("ScanningRange : " + getRange(range + 1));
        tooltip.add(TextFormatting.LIGHT_PURPLE + "Damage Invalid");
        tooltip.add("");
    }

    /**
     * On each update above y = 0, the dropped entity is extinguished and made invulnerable.
     * Returning false lets normal item-entity processing carry on.
     */
    @Override
    public boolean onEntityItemUpdate(EntityItem entityItem) 
    {
        if (entityItem.field_70163_u >= 0.0D) 
        {
            entityItem.func_70066_B();
            entityItem.func_184224_h(true);
        }

        return false;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) 
    {
        ItemStack stack = playerIn.func_184586_b(handIn);
        boolean toggle = ItemStackHelper.getOrCreateCompound(stack).func_74767_n("Toggle");
        int mode = ItemStackHelper.getOrCreateCompound(stack).func_74762_e("Mode");
        int range = ItemStackHelper.getOrCreateCompound(stack).func_74762_e("Range");

        // Branch order matters here. Holding Alt sends control to the status report below;
        // otherwise ModeSwitch wins over Boost, and scanning is toggled only when neither key is
        // held.
        if (IC2Access.isSimulating() && !IC2Access.instance.isKeyDown("Alt", playerIn))
        {
            if (IC2Access.instance.isKeyDown("ModeSwitch", playerIn)) 
            {
                // Cycles 0, 1, 0.
                mode++;
                mode = mode % 2;
                stack.func_77978_p().func_74768_a("Mode", mode);
                IC2Access.messagePlayer(playerIn, TextFormatting.AQUA, (mode > 0 ? "Echotron ScanningTarget: ElectricTool" : "Echotron ScanningTarget: Mob"));
            } 
            else if (IC2Access.instance.isKeyDown("Boost", playerIn))
            {
                // Cycles 0, 1, 2, 0, so the range goes 50, 100, 150 and then back to 50.
                range++;
                range = range % 3;

                stack.func_77978_p().func_74768_a("Range", range);
                IC2Access.messagePlayer(playerIn, TextFormatting.AQUA, "Echotron ScanningRange: " + getRange(range + 1));
            } 
            else if (ElectricItem.manager.canUse(stack, ENERGY_USE)) 
            {
                toggle = !toggle;
                stack.func_77978_p().func_74757_a("Toggle", toggle);
                IC2Access.messagePlayer(playerIn, TextFormatting.AQUA, (toggle ? "Echotron Scanning: Enabled" : "Echotron Scanning: Disabled"));

                if (toggle)
                {
                    worldIn.func_184148_a((EntityPlayer)null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, Sounds.Soner, SoundCategory.NEUTRAL, 1.0F, 1.0F);

                    if (mode > 0)
                    {
                        searchTool(stack, playerIn);
                    }
                    else 
                    {
                        // 100 is the effect duration, in ticks, that searchMob applies.
                        searchMob(stack, playerIn, 100);
                    }
                }
            }
            else 
            {
                IC2Access.messagePlayer(playerIn, TextFormatting.RED, "Echotron : Low Battery");
            }
            
            // SUCCESS is returned for every non-Alt branch on the simulating side, including the
            // low-battery message.
            return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
        }
        else if(IC2Access.isSimulating() && IC2Access.instance.isKeyDown("Alt", playerIn))
        {
            IC2Access.messagePlayer(playerIn, TextFormatting.GOLD, (toggle ? "Echotron Scanning: Enabled" : "Echotron Scanning: Disabled"));
            IC2Access.messagePlayer(playerIn, TextFormatting.GOLD, (mode > 0 ? "Echotron ScanningTarget: ElectricTool" : "Echotron ScanningTarget: Mob"));     
            IC2Access.messagePlayer(playerIn, TextFormatting.GOLD, "Echotron ScanningRange: " + getRange(range + 1));          
        }
                 
        // Reached after the Alt report and on non-simulating sides.
        return ActionResult.newResult(EnumActionResult.PASS, stack);
    }

    /**
     * Runs for the stack while it is in an entity's inventory. Only a player holder with Toggle
     * set gets scans, so stacks held by other entities do nothing.
     */
    @Override
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) 
    {
        boolean toggle = ItemStackHelper.getOrCreateCompound(stack).func_74767_n("Toggle");
        int mode = ItemStackHelper.getOrCreateCompound(stack).func_74762_e("Mode");

        if(!(entityIn instanceof EntityPlayer) || !toggle)
            return;

        // Scan once every 200 ticks while enabled
        if((worldIn.func_82737_E() % 200L) == 0 && ElectricItem.manager.canUse(stack, ENERGY_USE)) 
        {
            entityIn.func_184185_a(Sounds.Soner, 1.0F, 1.0F);

            if (mode > 0)
            {
                searchTool(stack, entityIn);
            } 
            else 
            {
                searchMob(stack, entityIn, 100);
            }
                
            // Energy is drained after the scan. The cast to EntityLivingBase holds because of the
            // player check above.
            ElectricItem.manager.use(stack, ENERGY_USE, (EntityLivingBase) entityIn);

            // Switching off when the next 500 cannot be paid keeps the update from scanning on an
            // empty battery. For example, at 700 charge the scan runs, 200 is left and Toggle is
            // cleared.
            if(!ElectricItem.manager.canUse(stack, ENERGY_USE))
            {
                stack.func_77978_p().func_74757_a("Toggle", false);
                IC2Access.messagePlayer((EntityPlayer) entityIn, TextFormatting.RED, "Echotron : Low Battery");
            }
        }
    }

    /**
     * Applies a potion effect with the given duration, amplifier 0 and no particles to every mob
     * and player in a cube around the holder, leaving out the holder itself. The cube is the
     * holder's block position grown by getRange(range + 1) on every side, so a stored range of 0
     * reaches 50 blocks in each direction.
     */
    public void searchMob(ItemStack stack, Entity entityIn, int duration)
    {
        int range = ItemStackHelper.getOrCreateCompound(stack).func_74762_e("Range");
        AxisAlignedBB area = new AxisAlignedBB(entityIn.func_180425_c()).func_186662_g(getRange(range + 1));
        List<Entity> list = entityIn.field_70170_p.func_175674_a(entityIn, area, null);

        if (!list.isEmpty()) 
        {
            for (Entity thing : list) 
            {
                if (thing instanceof EntityLiving) 
                {
                    ((EntityLivingBase) thing).func_70690_d(new PotionEffect(MobEffects.field_188423_x, duration, 0, false, false));
                }
                // EntityPlayer does not extend EntityLiving, so the two checks never overlap and
                // no entity gets the effect twice.
                if (thing instanceof EntityPlayer) 
                {
                    ((EntityPlayer) thing).func_70690_d(new PotionEffect(MobEffects.field_188423_x, duration, 0, false, false));
                }
            }
        }
    }

    /**
     * Searches the same cube for dropped item entities and sets a flag on each one whose stack tag
     * holds a "charge" key. Stacks without any tag are skipped.
     */
    public void searchTool(ItemStack stack, Entity entityIn)
    {
        int range = ItemStackHelper.getOrCreateCompound(stack).func_74762_e("Range");
        AxisAlignedBB area = new AxisAlignedBB(entityIn.func_180425_c()).func_186662_g(getRange(range + 1));
        List<EntityItem> list = entityIn.field_70170_p.func_72872_a(EntityItem.class, area);
        
        if (!list.isEmpty()) 
        {
            for (EntityItem item : list)
            {
                NBTTagCompound tag = item.func_92059_d().func_77978_p();
                
                // Dropped items carrying a "charge" tag are treated as electric tools
                if (tag != null && tag.func_74764_b("charge")) 
                {
                    item.func_184195_f(true);
                }
            }
        }
    }

    /**
     * Maps 1, 2 and 3 to 50, 100 and 150; callers add one to the stored range first.
     */
    public double getRange(int num)
    {
        return 50 * num;
    }

    public EnumEnchantmentType getType(ItemStack item) 
    {
        return EnumEnchantmentType.BREAKABLE;
    }

    /**
     * A lifespan of Integer.MAX_VALUE pushes despawning by age out of reach for the dropped item.
     */
    @Override
    public int getEntityLifespan(ItemStack itemStack, World world) 
    {
        return Integer.MAX_VALUE;
    }
    
    @SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack itemstack) 
    {
        return EnumRarity.EPIC;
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
     * Damage writes are ignored; the durability bar reflects charge instead.
     */
    @Override
    public void setDamage(ItemStack stack, int damage) {}
    
    /**
     * Excludes exactly one enchantment from this item and lets every other one through.
     */
    public boolean isExcluded(ItemStack item, Enchantment ench) 
    {
        if(ench == Enchantments.field_185296_A)
            return true;
        else
            return false;
    }
    
    @Override
    public double getDurabilityForDisplay(ItemStack stack)
    {
        // Full charge gives 0 and empty gives 1; for example, 250000 out of 1000000 gives 0.75.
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
    @Override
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
