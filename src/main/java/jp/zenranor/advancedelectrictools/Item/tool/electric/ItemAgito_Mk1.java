/*
 * Turns an IC2-powered item into a hitscan weapon. Each use on the simulating side draws
 * ENERGY_USE from the stack, then looks up to RANGE blocks for a hittable entity. If it finds one,
 * it damages that entity and sets off an explosion at its position; with no entity in line, it
 * explodes just above the block being looked at. getValidTarget picks the entity and shootEntity
 * applies the hit, while the IElectricItem methods describe the battery that ElectricItem.manager
 * charges and drains. Charge, not item damage, drives the durability bar.
 */
package jp.zenranor.advancedelectrictools.Item.tool.electric;

import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;

import jp.zenranor.advancedelectrictools.AdvancedElectricTools;
import jp.zenranor.advancedelectrictools.Sounds;
import jp.zenranor.advancedelectrictools.Util.Access.IC2Access;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MultiPartEntityPart;
import net.minecraft.entity.item.EntityEnderCrystal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemAgito_Mk1 extends Item implements IElectricItem
{
    public static final String UNLOCALIZED_NAME = "itemAgitoMk1";
    public static final String NAME = "AgitoMk1";
    public static final int TIER = 2;
    public static final float DAMAGE = 60.0F;
    public static final int STORAGE = 40000;
    /**
     * At 2000 per shot, a full 40000 charge gives 20 shots.
     */
    public static final int ENERGY_USE = 2000;
    public static final int ENERGY_TRFR_Lim = 128;

    /**
     * RANGE and TARGET_IGNORE_WALLS are static and not final, so they are shared by every
     * instance; both the use handler and getValidTarget read them.
     */
    private static int RANGE = 64;
    /**
     * While this is true, the wall check in getValidTarget is skipped, so entities standing behind
     * blocks can still be hit.
     */
    private static boolean TARGET_IGNORE_WALLS = true;

    public ItemAgito_Mk1()
    {
        this.func_77637_a(AdvancedElectricTools.creativeTab);
        this.func_77656_e(100);
        this.func_77625_d(1);
        this.setNoRepair();
    }
    
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        ItemStack stack = playerIn.func_184586_b(handIn);

        // Non-simulating sides stop here with FAIL, so energy is drained and explosions are
        // created only on the simulating side.
        if (!IC2Access.isSimulating())
        {
            return new ActionResult<ItemStack>(EnumActionResult.FAIL, stack);
        }

        if (IC2Access.isSimulating())
        {
            // ENERGY_USE per shot; if use fails nothing is charged and only the low sound plays.
            if (ElectricItem.manager.use(stack, ENERGY_USE, playerIn)) 
            {
                worldIn.func_184148_a((EntityPlayer)null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, SoundEvents.field_187539_bB, playerIn.func_184176_by(), 0.8F, 1.0F);
                
                // An entity hit takes precedence; the block ray trace below runs only when no
                // valid entity is in line.
                Entity currTarget = 
                        getValidTarget(worldIn, playerIn);      
                
                if (currTarget != null)
                {
                    shootEntity(worldIn, currTarget, playerIn, stack);
                }
                else
                {
                    RayTraceResult resultBlock = IC2Access.rayTrace(worldIn, playerIn, false, RANGE);               

                    if (resultBlock != null)
                    {
                        BlockPos pos = resultBlock.func_178782_a();                     

                        // The explosion is centred one block above the hit position, so a hit at
                        // (10, 64, 5) explodes at (10, 65, 5). When the ray trace returns null
                        // nothing happens, but the charge has already been spent.
                        worldIn.func_72885_a((Entity)null, pos.func_177958_n(), pos.func_177956_o() + 1, pos.func_177952_p(), 5.0F, false, false);
                    }
                }    
            } 
            else
            {
                // The pitch is 1 divided by a value between 1.2 and 1.6, which puts it between
                // 0.625 and about 0.83.
                worldIn.func_184148_a((EntityPlayer)null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, Sounds.agito_RailGun_Low, SoundCategory.NEUTRAL, 0.8F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F));
            }
        }

        // SUCCESS is returned on the simulating side whether or not energy was available.
        return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
    }  

    /**
     * The shooter is cast to EntityPlayer to build the damage source, so callers must pass a
     * player; the use handler always passes the acting player. Damage is applied first, then a
     * smaller explosion (3.0F against 5.0F for block hits) goes off at the target's position.
     */
    private void shootEntity(World world, Entity target, EntityLivingBase shooter, ItemStack stack)
    {
        if (IC2Access.isSimulating())
        {           
            target.func_70097_a(DamageSource.func_76365_a((EntityPlayer) shooter), DAMAGE);
            world.func_72885_a((Entity)null, target.field_70165_t, target.field_70163_u, target.field_70161_v, 3.0F, false, false);
        }   
    }

    /**
     * Accepts only living entities, multipart entity parts or ender crystals found by the entity
     * ray trace. Anything else, a miss, or a call on a non-simulating side gives null.
     */
    private Entity getValidTarget(World world, EntityLivingBase source)
    {
        if(IC2Access.isSimulating())
        {
            RayTraceResult result = IC2Access.rayTraceEntities(world, source, RANGE);         
                
            if(result != null && result.field_72313_a == RayTraceResult.Type.ENTITY)
            {
                if(result.field_72308_g instanceof EntityLivingBase  || result.field_72308_g instanceof MultiPartEntityPart || result.field_72308_g instanceof EntityEnderCrystal)
                {        
                    if (!TARGET_IGNORE_WALLS)
                    {                       
                        // The block trace is capped at the distance to the target, so only a block
                        // lying between shooter and target blocks the shot.
                        RayTraceResult resultBlock = IC2Access.rayTrace(world, source, false, result.field_72308_g.func_70032_d(source));                
                        
                        if (resultBlock != null && resultBlock.field_72313_a == RayTraceResult.Type.BLOCK)                        
                            return null;                         
                    }
                    
                    return result.field_72308_g;                        
                }                 
            } 
        }
                
        return null;        
    }
    
    public EnumEnchantmentType getType(ItemStack item) 
    {
        return EnumEnchantmentType.BREAKABLE;
    }    
    
    @SideOnly(Side.CLIENT)
    @Override
    public EnumRarity func_77613_e(ItemStack itemstack) 
    {
        return EnumRarity.RARE;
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
     * Damage writes are ignored so the item's damage value never changes; wear is shown through
     * charge instead.
     */
    @Override
    public void setDamage(ItemStack stack, int damage) {}
    
    @Override
    public double getDurabilityForDisplay(ItemStack stack)
    {
        // Full charge gives 0 and empty gives 1; for example, 10000 out of 40000 gives 1 - 0.25 =
        // 0.75.
        return 1D - ElectricItem.manager.getCharge(stack) / getMaxCharge(stack);
    }

    @Override
    public boolean showDurabilityBar(ItemStack stack) 
    {
        return true;
    }

    /**
     * Lists two stacks for the creative tab: an empty one and one filled through
     * IC2Access.getChargedStack.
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
