/*
 * IC2-charged staff that strikes with lightning, both in melee and at range. A melee hit by a
 * player with 100000 EU spends it: two damage instances, a lightning bolt, a potion effect and a
 * sound. Without that charge the hit deals 1 damage. Use on the server spends 200000 EU first. It
 * then strikes the first living, multipart or ender-crystal entity found by
 * IC2Access.rayTraceEntities through LightningBolt. Failing that, it ray-traces blocks and sends
 * Lightning plus an explosion to the hit block. Lightning draws on the world's random source for
 * bolt count and offsets, and on field_77697_d for sound choice and pitch.
 */
package jp.zenranor.advancedelectrictools.Item.tool.electric;

import ic2.api.classic.item.IElectricTool;
import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;

import java.util.HashSet;
import java.util.List;

import javax.annotation.Nullable;

import jp.zenranor.advancedelectrictools.AdvancedElectricTools;
import jp.zenranor.advancedelectrictools.Sounds;
import jp.zenranor.advancedelectrictools.Util.Access.IC2Access;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MultiPartEntityPart;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityEnderCrystal;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemTool;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemTeslaStaff extends ItemTool implements IElectricItem, IElectricTool {
	
    public static final int STORAGE = 10000000;
    /**
     * A float so it can be passed straight to the IC2 manager. The ranged use costs twice this,
     * 200000 EU.
     */
    public static final float ENERGY_USE = 100000F;
    public static final int ENERGY_TRFR_Lim = 2048;
	public static final int TIER = 3;
	/**
	 * DAMAGE[0] is the melee base, 499; DAMAGE[1] is the ranged strike, 799.
	 */
	public static final float[] DAMAGE = {499F, 799F};
    
	public ItemTeslaStaff() {
		// The empty set gives the tool no blocks it is made for.
		super(0.0F, 1.0F, Item.ToolMaterial.DIAMOND, new HashSet<>());
		func_77637_a(AdvancedElectricTools.creativeTab);
		func_77656_e(0);
		func_77625_d(1);
        this.setNoRepair();
        this.func_185043_a(new ResourceLocation("advancedelectrictools", "storage_energy_value"), new IItemPropertyGetter() {
            @SideOnly(Side.CLIENT)
            @Override
            public float func_185085_a(ItemStack stack, @Nullable World worldIn, @Nullable EntityLivingBase entityIn) {
                // Model property is 1 only while a full melee charge of 100000 EU is usable.
                return ElectricItem.manager.canUse(stack, ENERGY_USE) ? 1 : 0;
            }
        });
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {
        tooltip.add(TextFormatting.LIGHT_PURPLE + "Damage Invalid");
    }
	
	@Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        // Non-player attackers get no effect at all, since the player-sourced damage below casts
        // the attacker to EntityPlayer.
        if (!(attacker instanceof EntityPlayer)) return true;

        if (ElectricItem.manager.canUse(stack, ENERGY_USE)) {
    		// 攻撃力の10%攻撃
            target.field_70172_ad = 0;
            // First hit is 10% of DAMAGE[0], 49.9, from a fixed source; the next line adds the
            // full 499 credited to the player.
            target.func_70097_a(DamageSource.field_76376_m, DAMAGE[0] * 0.1F);
    		// 攻撃力の100%攻撃
            target.func_70097_a(DamageSource.func_76365_a((EntityPlayer)attacker), DAMAGE[0]);
            
            attacker.field_70170_p.func_72942_c(new EntityLightningBolt(attacker.field_70170_p, target.field_70142_S, target.field_70137_T, target.field_70136_U, false));
            
            // Charge is deducted only after the damage and the bolt, and only on this charged
            // branch.
            ElectricItem.manager.use(stack, ENERGY_USE, attacker);
            
            // Lasts 400 ticks at amplifier 10; both boolean flags are false.
            PotionEffect potioneffect = new PotionEffect(MobEffects.field_76421_d,  400, 10, false, false);
            target.func_70690_d(potioneffect);
            
            // About 60% of hits pick Channeling1. Pitch falls between 1.0 and 1.25, because the
            // divisor runs from 0.8 to 1.0.
            SoundEvent channering = field_77697_d.nextFloat() > 0.4 ? Sounds.Channeling1 : Sounds.Channeling0;
			attacker.field_70170_p.func_184148_a((EntityPlayer)null, target.field_70165_t, target.field_70163_u, target.field_70161_v, channering, SoundCategory.NEUTRAL, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.2F + 0.8F));
        } else {
            // Uncharged hits deal a flat 1 damage credited to the player.
            target.func_70097_a(DamageSource.func_76365_a((EntityPlayer)attacker), 1);
        }

        return false;
    }

	/**
	 * While true, getValidTarget skips its wall check, so entities behind blocks can be struck.
	 */
	private static boolean TARGET_IGNORE_WALLS = true;
    public static final int RANGE = 1000;
    
    @Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
    	ItemStack stack = playerIn.func_184586_b(handIn);
    	EntityLivingBase entityLiving = playerIn;
        if (!worldIn.field_72995_K && IC2Access.isSimulating()) {
        	// The full 200000 EU is spent before any target is found. A miss, or a null block hit,
        	// still costs the charge.
        	if (ElectricItem.manager.use(stack, ENERGY_USE * 2, playerIn)) {
        		Entity currTarget = getValidTarget(worldIn, entityLiving);
                if (currTarget != null)
                    LightningBolt(worldIn, playerIn, currTarget, entityLiving, stack);
                else {
                	RayTraceResult resultBlock = IC2Access.rayTrace(worldIn, playerIn, false, RANGE);
                	if (resultBlock == null) return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
                	BlockPos pos = resultBlock.func_178782_a();
                	// A Gaussian times 3, truncated and clamped at 0; e.g. 1.4 gives 4, and any
                	// negative draw gives 0.
                	int random = (int)Math.max(worldIn.field_73012_v.nextGaussian() * 3D, 0);
                	// The random bonus only counts while raining; e.g. with 4 the explosion
                	// strength is 11 instead of 7.
                	float exp_pow = worldIn.func_72896_J() ? random : 0;
                	Lightning(worldIn, playerIn, 3, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
                	// Explosion at the hit block, with both trailing flags false.
                	worldIn.func_72885_a(playerIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 7F + exp_pow, false, false);
                }
        	}
        }
        return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
    }
	
	@Override
	public boolean onEntityItemUpdate(EntityItem entityItem) {
		// Only while the dropped entity is at or above y 0 does this call func_70066_B and set it
		// invulnerable. Returning false lets the normal item update continue.
		if (entityItem.field_70163_u >= 0) {
			entityItem.func_70066_B();
			entityItem.func_184224_h(true);
		}
		return false;
	}
	
	private void LightningBolt(World world, EntityPlayer playerIn, Entity target, EntityLivingBase shooter, ItemStack stack) {
        if (IC2Access.isSimulating()) {
        	// Hit-resistance and hurt-timer fields are zeroed below only for living targets, so
        	// the 799 damage can land at once.
        	int random = (int)Math.max(world.field_73012_v.nextGaussian() * 3D, 0);
        	target.func_70015_d(200);
        	// multipart parts and ender crystals are valid targets but not living entities
        	if (target instanceof EntityLivingBase) {
                ((EntityLivingBase)target).field_70172_ad = 0;
                ((EntityLivingBase)target).field_70737_aN = 0;
                ((EntityLivingBase)target).field_70738_aO = 0;
        	}
            // Ranged strike deals DAMAGE[1], 799, regardless of the melee base.
            target.func_70097_a(DamageSource.field_180137_b, DAMAGE[1]);
            if (target instanceof EntityLivingBase) {
                // Each of the two effects lasts 200 ticks at amplifier 3, and only living targets
                // receive them.
                PotionEffect potioneffect = new PotionEffect(MobEffects.field_76421_d,  200, 3, false, false);
                ((EntityLivingBase)target).func_70690_d(potioneffect);
                potioneffect = new PotionEffect(MobEffects.field_76440_q,  200, 3, false, false);
                ((EntityLivingBase)target).func_70690_d(potioneffect);
            }
            // Bolts are centred on the target, but the sound plays at the player.
            Lightning(playerIn.field_70170_p, playerIn, 3, target.field_70165_t, target.field_70163_u, target.field_70161_v);
        }
    }
    
    private void Lightning(World world, Entity entityIn, int thunderNum, double posX, double posY, double posZ) {
    	int rain = world.func_72896_J() ? 4 : 0;
    	int random = (int)Math.max(world.field_73012_v.nextGaussian() * 3D, 0);
    	// Bolt count is 3 + 4 when raining + the clamped Gaussian; e.g. rain and a draw of 0.7
    	// give 3 + 4 + 2 = 9, and clear weather with a negative draw gives 3.
    	for (int i = 0; i < thunderNum + rain + random; i++) {
    		// Each bolt is offset by an independent Gaussian on all three axes, scattering them
    		// around the point.
    		EntityLightningBolt entityLightningBolt = new EntityLightningBolt(world, posX + world.field_73012_v.nextGaussian(), posY + world.field_73012_v.nextGaussian(), posZ + world.field_73012_v.nextGaussian(), false);
            world.func_72942_c(entityLightningBolt);
    	}
        // Even split between the two sounds here, unlike the 0.4 threshold used for melee.
        SoundEvent channering = field_77697_d.nextFloat() > 0.5 ? Sounds.Channeling1 : Sounds.Channeling0;
		world.func_184148_a((EntityPlayer)null, entityIn.field_70165_t, entityIn.field_70163_u, entityIn.field_70161_v, channering, SoundCategory.NEUTRAL, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.2F + 0.8F));
    }
    
    /**
     * Returns null off the simulating side, for non-entity hits, and for entities of other types.
     * Callers fall back to a block ray trace.
     */
    private Entity getValidTarget(World world, EntityLivingBase source) {
        if (IC2Access.isSimulating()) {
            RayTraceResult result = IC2Access.rayTraceEntities(world, source, RANGE);
            if (result != null && result.field_72313_a == RayTraceResult.Type.ENTITY &&
            	(result.field_72308_g instanceof EntityLivingBase ||
            	result.field_72308_g instanceof MultiPartEntityPart ||
            	result.field_72308_g instanceof EntityEnderCrystal)) {
                if (!TARGET_IGNORE_WALLS) {
                    // The block check reaches only as far as the entity's distance from the
                    // source, so blocks beyond the target do not block it.
                    RayTraceResult resultBlock = IC2Access.rayTrace(world, source, false, result.field_72308_g.func_70032_d(source));
                    if (resultBlock != null && resultBlock.field_72313_a == RayTraceResult.Type.BLOCK)
                        return null;
                }
                return result.field_72308_g;
            }
        }
        return null;
    }
    
    @SideOnly(Side.CLIENT)
    public boolean func_77636_d(ItemStack itemStack) {
        return true;
    }
    
    @Override
	public int getEntityLifespan(ItemStack itemStack, World world) {
		// Maximum lifespan keeps the dropped item from expiring through this value.
		return Integer.MAX_VALUE;
    }
    
	@SideOnly(Side.CLIENT)
	@Override
	public EnumRarity func_77613_e(ItemStack itemstack) {
		return EnumRarity.EPIC;
	}
	
	@Override
    public boolean canProvideEnergy(ItemStack stack) {
        return true;
    }

    @Override
    public double getMaxCharge(ItemStack stack) {
        return STORAGE;
    }

    @Override
    public int getTier(ItemStack stack) {
        return TIER;
    }
    
    @Override
	public double getTransferLimit(ItemStack stack) {
		return ENERGY_TRFR_Lim;
	}
    
    @Override
    public void setDamage(ItemStack stack, int damage) {}
	
	@Override
	public boolean isExcluded(ItemStack item, Enchantment ench) {
		// Exactly these two enchantments are excluded; everything else is left to the default
		// rules.
		if (ench == Enchantments.field_185296_A ||
			ench == Enchantments.field_185307_s )
			return true;
		
		return false;
	}
	
	@Override
	public double getDurabilityForDisplay(ItemStack stack) {
    	// Empty fraction of charge; e.g. 2500000 of 10000000 EU shows 0.75.
    	return 1.0 - ElectricItem.manager.getCharge(stack) / getMaxCharge(stack);
   }
    
    @Override
	public boolean showDurabilityBar(ItemStack stack) {
		return true;
	}
    
    @SuppressWarnings("deprecation")
	@Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        if (!this.func_194125_a(tab)) return;
        // Adds an uncharged stack and a copy filled by IC2Access.getChargedStack, so the tab shows
        // both states.
        items.add(new ItemStack(this, 1, 0));
        ItemStack charged = IC2Access.getChargedStack(new ItemStack(this, 1));
        items.add(charged);
    }
}
