/*
 * Implements a chargeable electric cannon item whose shot pushes and damages entities along the
 * player's line of sight. One handler starts a hold-to-use action and plays a charge sound, and a
 * model property reports charge progress while held. On release, the elapsed hold time sets the
 * range, 200 units are drawn from the stored energy, and entities within a box from the player to
 * the aimed point are knocked back, damaged and hit with a strength-5 call at their position. The
 * durability bar shows missing energy instead of item damage, and creative tabs get both an empty
 * and a charged stack.
 */
package jp.zenranor.advancedelectrictools.Item.tool.electric;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;

import java.util.HashSet;
import java.util.List;

import javax.annotation.Nullable;

import jp.zenranor.advancedelectrictools.AdvancedElectricTools;
import jp.zenranor.advancedelectrictools.Sounds;
import jp.zenranor.advancedelectrictools.Util.Access.IC2Access;
import jp.zenranor.advancedelectrictools.api.MathUtil;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumAction;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemTool;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntitySelectors;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemPlasmaAirCannon extends ItemTool implements IElectricItem {

    public static final String UNLOCALIZED_NAME = "itemPlasmaAirCannon";
    public static final String NAME = "Plasma Air Cannon";
    public static final int DAMAGE = 18;
    public static final float EFFRANGE_CO = 1.5F;
    public static final int TIER = 2;
    public static final int STORAGE = 40000;
    public static final int ENERGY_USE = 200;
    public static final int ENERGY_TRFR_Lim = 128;
    public ItemPlasmaAirCannon() {
        // An empty effective-block set means the tool speeds up mining of no block.
        super(0, 1, ToolMaterial.DIAMOND, new HashSet<>());
        this.func_77637_a(AdvancedElectricTools.creativeTab);
        // This max damage never drives the bar, because setDamage below ignores writes and the bar
        // comes from the stored charge.
        this.func_77656_e(100);
        this.setNoRepair();
        this.func_185043_a(new ResourceLocation("advancedelectrictools", "plasma_charge_percent"), new IItemPropertyGetter()
        {
            @SideOnly(Side.CLIENT)
            public float func_185085_a(ItemStack stack, @Nullable World worldIn, @Nullable EntityLivingBase entityIn)
            {
                if (entityIn != null && entityIn.func_184587_cr() && entityIn.func_184607_cu() == stack)
                {
                    // Elapsed ticks are the 72000-tick use duration minus the remaining ticks,
                    // scaled so 25 ticks reads as 1.0. For example, 10 ticks held gives 0.4, and
                    // the value keeps rising above 1.0 past 25 ticks.
                    return (float)(stack.func_77988_m() - entityIn.func_184605_cv()) / 25.0F;
                }
                else
                {
                    return 0.0F;
                }
            }
        });
        this.func_77625_d(1);
    }
    
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        // A non-null result from the Forge nock event ends the use at once, with no sound and no
        // hold.
        ActionResult<ItemStack> ret = ForgeEventFactory.onArrowNock(itemstack, worldIn, playerIn, handIn, true);
        if (ret != null) return ret;
        worldIn.func_184148_a(null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, Sounds.plasmaCharge, playerIn.func_184176_by(), 1.0F , 1.0F);
        playerIn.func_184598_c(handIn);
        return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, itemstack);
    }
    
    /**
     * Called with the remaining use ticks when the player lets go, and only players fire.
     */
    public void func_77615_a(ItemStack stack, World worldIn, EntityLivingBase entityLiving, int timeLeft) {
        if (entityLiving instanceof EntityPlayer) {
            EntityPlayer entityplayer = (EntityPlayer)entityLiving;
            // Range only applies once the charge has been held for the full 20 ticks
            int expandSize = (Math.min((this.func_77626_a(stack) - timeLeft), 20) / 20) * 32;
            expandSize = ForgeEventFactory.onArrowLoose(stack, worldIn, entityplayer, expandSize, true);
            // A negative value from the loose event cancels the shot before any energy is drawn.
            if (expandSize < 0) return;
            // Nothing happens unless the full 200 units can be drawn, so 40000 storage gives 200
            // shots.
            if (ElectricItem.manager.use(stack, ENERGY_USE, entityplayer)) {
                float pitch = entityplayer.field_70125_A;
                float yaw = entityplayer.field_70177_z;
                Vec3d currentPostion = new Vec3d(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v);
                // A unit look vector from yaw and pitch, with 0.0174 as an approximate
                // degree-to-radian factor: x = -sin(yaw)cos(pitch), y = -sin(pitch), z =
                // cos(yaw)cos(pitch).
                Vec3d lookPosition = new Vec3d(-MathHelper.func_76126_a(yaw * 0.0174F) * MathHelper.func_76134_b(pitch * 0.0174F), -MathHelper.func_76126_a(pitch * 0.0174F), MathHelper.func_76134_b(yaw * 0.0174F) * MathHelper.func_76134_b(pitch * 0.0174F));
                // The end point lies expandSize times 1.5 along the look vector, so a full 32
                // charge reaches 48 blocks.
                Vec3d targetPostion = new Vec3d(entityplayer.field_70165_t + lookPosition.field_72450_a * (double)expandSize * EFFRANGE_CO, entityplayer.field_70163_u + lookPosition.field_72448_b * (double)expandSize * EFFRANGE_CO, entityplayer.field_70161_v + lookPosition.field_72449_c * (double)expandSize * EFFRANGE_CO);
                // The box spans the player and the end point, grown by 1 on each side, passes the
                // player as the entity to leave out, and keeps only entities that pass
                // ATTACK_TARGETS.
                List<Entity> list = worldIn.func_175674_a(entityplayer, new AxisAlignedBB(currentPostion.field_72450_a, currentPostion.field_72448_b, currentPostion.field_72449_c, targetPostion.field_72450_a, targetPostion.field_72448_b, targetPostion.field_72449_c).func_72314_b(1.0D, 1.0D, 1.0D), ATTACK_TARGETS);
                int enchantLevel = EnchantmentHelper.func_77506_a(Enchantments.field_185307_s, stack);
                // Integer division: 32 / 3 gives a push of 10, and a zero charge gives no push.
                double velocity = expandSize / 3;
                for(int i = 0; i < list.size(); i++) {
                    Entity target = list.get(i);
                    double distance = currentPostion.func_72438_d(new Vec3d(target.field_70165_t, target.field_70163_u, target.field_70161_v));
                    // Damage falls off with distance: at charge 32 and distance 4 it is 18 + 8 =
                    // 26. At zero charge the divisor is forced to 1, so the damage stays at 18.
                    double damage = (double)DAMAGE + ((double)expandSize / (expandSize == 0 ? 1 : distance) );
                    target.func_70024_g(lookPosition.field_72450_a * velocity, lookPosition.field_72448_b * velocity, lookPosition.field_72449_c * velocity);
                    target.func_70097_a(DamageSource.func_76365_a(entityplayer), (float)damage);
                    // The player is passed as the cause only when the stack's enchantment level is
                    // positive.
                    target.field_70170_p.func_72885_a(enchantLevel > 0 ? entityplayer : null, target.field_70165_t, target.field_70163_u, target.field_70161_v, 5.0F, false, false);
                }
                // Volume grows with charge: 32 / 15 + 1 = 3, while a zero charge gives 1.
                worldIn.func_184148_a(null, entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, SoundEvents.field_187539_bB, entityplayer.func_184176_by(), (float)((expandSize / 15) + 1) , 1.0F);
                for(int i = 0; i < 20; i++) {
                    // Each of the 20 smoke particles gets its own offset on yaw and pitch, which
                    // spreads them into a cone around the aim.
                    float newYaw = yaw + MathUtil.getRandomFromRange(8, -8);
                    float newPitch = pitch + MathUtil.getRandomFromRange(8, -8);
                    Vec3d shootPosition = new Vec3d(-MathHelper.func_76126_a(newYaw * 0.0174F) * MathHelper.func_76134_b(newPitch * 0.0174F), -MathHelper.func_76126_a(newPitch * 0.0174F), MathHelper.func_76134_b(newYaw * 0.0174F) * MathHelper.func_76134_b(newPitch * 0.0174F));
                    // Particle speed reuses the push velocity, so an uncharged shot leaves the
                    // smoke still.
                    worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE, entityplayer.field_70165_t, entityplayer.field_70163_u + 0.5d, entityplayer.field_70161_v, shootPosition.field_72450_a * velocity, shootPosition.field_72448_b * velocity, shootPosition.field_72449_c * velocity, new int[] {1});
                }
            }
        }
    }
    
    public EnumAction func_77661_b(ItemStack stack)
    {
        return EnumAction.BOW;
    }
    
    public EnumEnchantmentType getType(ItemStack item) {
        return EnumEnchantmentType.BREAKABLE;
    }
    
    /**
     * This long duration gives the hold its starting tick count, which the release handler and the
     * model property subtract from.
     */
    public int func_77626_a(ItemStack stack)
    {
        return 72000;
    }
    
    /**
     * A target must pass two EntitySelectors filters and also return true from func_70067_L.
     */
    private static final Predicate<Entity> ATTACK_TARGETS = Predicates.<Entity>and(new Predicate[] {EntitySelectors.field_180132_d, EntitySelectors.field_94557_a, new Predicate<Entity>() {
        @Override
        public boolean apply(Entity input) {
            return input.func_70067_L();
        }
    }});
    
    @SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack itemstack) {
        return EnumRarity.COMMON;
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
    
    public void setDamage(ItemStack stack, int damage) {}
    
    @Override
    public double getDurabilityForDisplay(ItemStack stack) {
        // The bar shows the used fraction of charge: 10000 of 40000 stored shows 0.75.
        return 1.0 - ElectricItem.manager.getCharge(stack) / getMaxCharge(stack);
    }
    
    @Override
    public boolean showDurabilityBar(ItemStack stack) {
        return true;
    }
        
    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> subItems)
    {
        if(!this.func_194125_a(tab))
            return;
        // The first entry is a fresh uncharged stack, and the second is whatever
        // IC2Access.getChargedStack returns for a new stack.
        subItems.add(new ItemStack(this, 1, 0));
        ItemStack charged = IC2Access.getChargedStack(new ItemStack(this, 1));
        subItems.add(charged);
    }  
}
