/*
 * Electric weapon built on a sword that stores IC2 charge and both fires projectiles and hits in
 * melee. When used, it reads a millisecond timestamp from the stack's compound. If more than 40 ms
 * have passed and it is running on the server with enough charge, it spends 100 EU, spawns an
 * EntityHyperGunBullet boosted by two enchantment levels, and writes the timestamp back. Melee
 * hits drain 50 EU when available. The main-hand damage modifier and the registered model property
 * both switch on the current charge. Wear is ignored, and a charge bar is shown in place of
 * durability.
 */
package jp.zenranor.advancedelectrictools.Item.tool.electric;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import ic2.api.classic.item.IElectricTool;
import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;

import javax.annotation.Nullable;

import jp.zenranor.advancedelectrictools.AdvancedElectricTools;
import jp.zenranor.advancedelectrictools.Sounds;
import jp.zenranor.advancedelectrictools.Util.Access.IC2Access;
import jp.zenranor.advancedelectrictools.api.ItemStackHelper;
import jp.zenranor.advancedelectrictools.entities.EntityHyperGunBullet;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemTacticalLaserSubmachineGun extends ItemSword implements IElectricItem, IElectricTool {
	
	public static final String UNLOCALIZED_NAME = "itemTacticalLaserSubmachineGun";
    public static final String NAME = "Tactical Laser Submachine Gun";
    
    public static final int TIER = 3;
    /**
     * DAMAGE[0] is the damage each bullet starts with, and DAMAGE[1] is the melee attack-damage
     * modifier used while charged.
     */
    public static final float DAMAGE[] = {16F, 24F};
    public static final int STORAGE = 1000000;
    /**
     * ENERGY_Mode1_USE is spent per shot and is also the charge needed for the higher melee
     * modifier. ENERGY_Mode2_USE is spent per melee hit and is the threshold for the model
     * property.
     */
    public static final int ENERGY_Mode1_USE = 100;
    public static final int ENERGY_Mode2_USE = 50;
    public static final int ENERGY_TRFR_Lim = 512;
    
    public ItemTacticalLaserSubmachineGun() {
		super(ToolMaterial.DIAMOND);
		func_77637_a(AdvancedElectricTools.creativeTab);
		func_77656_e(100);
		func_77625_d(1);
        this.setNoRepair();
        // The property reads 1 while at least 50 EU can be used and 0 otherwise, so the item model
        // can change with charge.
        this.func_185043_a(new ResourceLocation("advancedelectrictools", "tl_electric_sub_machinegun_active"), new IItemPropertyGetter() {
            @SideOnly(Side.CLIENT)
            @Override
            public float func_185085_a(ItemStack stack, @Nullable World worldIn, @Nullable EntityLivingBase entityIn) {
                return ElectricItem.manager.canUse(stack, ENERGY_Mode2_USE) ? 1 : 0;
            }
        });
    }
    
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        ItemStack stack = playerIn.func_184586_b(handIn);
        long lastRightClick = ItemStackHelper.getOrCreateCompound(stack).func_74763_f("LastRightClick");
        long currentTime = System.currentTimeMillis();
        
        // Gap in wall-clock milliseconds; e.g. a last shot at 1000 lets a shot at 1041 through but
        // blocks one at 1040.
        if (currentTime - lastRightClick > 40) {
	    	// Each shot costs ENERGY_Mode1_USE, 100 EU. If the charge is short, nothing fires and
	    	// the timestamp stays unchanged.
	    	if (!worldIn.field_72995_K && ElectricItem.manager.use(stack, ENERGY_Mode1_USE, playerIn)) {
	    		// Each bullet starts at DAMAGE[0], 16.
	    		EntityHyperGunBullet entity = new EntityHyperGunBullet(worldIn, playerIn, DAMAGE[0], 360);
	            
	            int sharpnessLevel = EnchantmentHelper.func_77506_a(Enchantments.field_185302_k, stack);
	            if (sharpnessLevel > 0) {
	            	// Scales by a quarter per level plus one; e.g. level 1 gives 16 + 16 × 0.5 =
	            	// 24, and level 5 gives 16 + 16 × 1.5 = 40.
	            	entity.setDamage(entity.getDamage() + entity.getDamage() * 0.25 * (sharpnessLevel + 1));
	            }
	            
	            int fireLevel = EnchantmentHelper.func_77506_a(Enchantments.field_77334_n, stack);
	            if (fireLevel > 0) {
	                // Fire value is five per level, so level 2 gives 10.
	                entity.setFire_Projectile(fireLevel * 5);
	            }
	            
	            // Aims from the player's two rotation fields, with a speed argument of 5.
	            entity.shoot(playerIn, playerIn.field_70177_z, playerIn.field_70125_A, 5F);
	            
	            worldIn.func_72838_d(entity);
	            worldIn.func_184148_a((EntityPlayer)null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, Sounds.laserbulletShoot, playerIn.func_184176_by(), 0.4F, 1.0F);
	            
	            // Written only after a successful shot, so a failed or empty-charge attempt does
	            // not restart the cooldown.
	            stack.func_77978_p().func_74772_a("LastRightClick", currentTime);
	    	}
        }
        
        // PASS is returned whether or not a bullet was fired.
        return new ActionResult<ItemStack>(EnumActionResult.PASS, stack);
	}
    
    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase mob, EntityLivingBase player) {
    	// An uncharged weapon still lands the hit; it just drains nothing. The method always
    	// reports true.
    	if (ElectricItem.manager.canUse(stack, ENERGY_Mode2_USE)) {
    		ElectricItem.manager.use(stack, ENERGY_Mode2_USE, player);
    	}

        return true;
    }

    @Override
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) {
    	// 基本ダメージ
        HashMultimap<String, AttributeModifier> hashMultimap = HashMultimap.create();
        // Uses the 100 EU shot cost, not the 50 EU hit cost. With 50 to 99 EU left, hits still
        // drain charge but the damage modifier drops to 4.
        boolean canUse = ElectricItem.manager.canUse(stack, ENERGY_Mode1_USE);
        if (slot == EntityEquipmentSlot.MAINHAND) {
            // Both modifiers use operation 0 and are added only for the main hand. Other slots get
            // an empty map.
            hashMultimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", 1.2, 0));
            hashMultimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Tool modifier", canUse ? DAMAGE[1] : 4, 0));
        }
        return hashMultimap;
    }
    
    @Override
    public EnumEnchantmentType getType(ItemStack item)
    {
        return EnumEnchantmentType.WEAPON;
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
    public void setDamage(ItemStack stack, int damage) {
    	
    }
    
    @Override
	public double getDurabilityForDisplay(ItemStack stack) {
    	// Empty fraction of the charge; e.g. 250000 of 1000000 EU shows 0.75.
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
        // The tab gets two entries: a plain stack and a copy filled by IC2Access.getChargedStack.
        items.add(new ItemStack(this, 1, 0));
        ItemStack charged = IC2Access.getChargedStack(new ItemStack(this, 1));
        items.add(charged);
    }
}
