/*
 * Makes an IC2-powered gun item that fires bullets on right click. On the server, unless the
 * mode-switch key is held, each click draws ENERGY_USE from the stack, then spawns a bullet entity
 * and plays a firing sound. A wall-clock timestamp in the stack's NBT keeps shots at least 100 ms
 * apart, and it moves forward only when a shot fires. Melee hits spend a little charge on
 * knockback, and the durability bar shows remaining charge rather than wear.
 */
package jp.zenranor.advancedelectrictools.Item.tool.electric;

import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;

import jp.zenranor.advancedelectrictools.AdvancedElectricTools;
import jp.zenranor.advancedelectrictools.Sounds;
import jp.zenranor.advancedelectrictools.Util.Access.IC2Access;
import jp.zenranor.advancedelectrictools.api.ItemStackHelper;
import jp.zenranor.advancedelectrictools.entities.EntityGunBullet;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemElectricSubMachinegun extends Item implements IElectricItem {

    public static final String UNLOCALIZED_NAME = "itemElectricSubMachinegun";
    public static final String NAME = "Electric Sub Machinegun";
    public static final int TIER = 2;
    public static final float DAMAGE = 5F;
    /**
     * Charge figures read by IC2: STORAGE is the maximum charge, ENERGY_USE is the cost of one
     * shot and ENERGY_TRFR_Lim is the most charge moved per transfer.
     */
    public static final int STORAGE = 20000;
    public static final float ENERGY_USE = 50F;
    public static final int ENERGY_TRFR_Lim = 128;
    public ItemElectricSubMachinegun() {
        super();
        func_77637_a(AdvancedElectricTools.creativeTab);
        func_77656_e(100);
        setNoRepair();
        func_77625_d(1);

    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        ItemStack stack = playerIn.func_184586_b(handIn);
        NBTTagCompound nbt = ItemStackHelper.getOrCreateCompound(stack);
        // A missing key reads as 0, so the first click on a fresh stack always passes the cooldown
        // check.
        long lastRightClick = nbt.func_74763_f("LastRightClick");
        long currentTime = System.currentTimeMillis();
        if (!IC2Access.instance.isKeyDown("ModeSwitch", playerIn)) {
            // The cooldown counts real milliseconds, not ticks. With LastRightClick at 1000, a
            // click at 1080 (gap 80) does nothing, while a click at 1101 (gap 101) may fire.
            if (currentTime - lastRightClick > 100) {
                lastRightClick = currentTime;
                // Fires only on the server and only if the energy manager actually takes
                // ENERGY_USE. A failed draw leaves the stored timestamp unchanged, so the next
                // click is not delayed.
                if (!worldIn.field_72995_K && ElectricItem.manager.use(stack, ENERGY_USE, playerIn)) {
                    EntityGunBullet entity = new EntityGunBullet(worldIn, playerIn,DAMAGE,250);
                    // Aims the bullet along the player's current yaw and pitch.
                    entity.shoot(playerIn, playerIn.field_70177_z, playerIn.field_70125_A, 4);
                    worldIn.func_72838_d(entity);
                    worldIn.func_184148_a(null,playerIn.field_70165_t,playerIn.field_70163_u,playerIn.field_70161_v, Sounds.laserbulletShoot, playerIn.func_184176_by(), 0.3F, 0.55F);
                    stack.func_77978_p().func_74772_a("LastRightClick",lastRightClick);
                }
            }
        }
        // PASS is returned whether or not a shot fired.
        return new ActionResult(EnumActionResult.PASS, stack);
    }

    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase player) {
        if (target instanceof EntityLivingBase && player instanceof EntityPlayer) {
            EntityPlayer p = (EntityPlayer) player;
            EntityLivingBase enemy = target;
            // Knockback happens only when the attacker is a player and 10 units of charge can be
            // drawn; the method returns true either way.
            if (ElectricItem.manager.use(stack, 10, p)) {
                // Yaw in degrees times 0.017453292 (pi/180) gives radians, and sin and negative
                // cos give the push ratios. For example, yaw 90 gives ratios of about (1, 0).
                enemy.func_70653_a(player, 0.5F, MathHelper.func_76126_a(p.field_70177_z * 0.017453292F), -MathHelper.func_76134_b(p.field_70177_z * 0.017453292F));
            }
        }
        return true;
    }

    public EnumEnchantmentType getType(ItemStack item) {
        return EnumEnchantmentType.BREAKABLE;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack itemstack) {
        return EnumRarity.RARE;
    }

    /**
     * IC2 ElectricItem
     **/
    @Override
    public boolean canProvideEnergy(ItemStack itemStack) {
        return true;
    }

    @Override
    public double getMaxCharge(ItemStack itemStack) {
        return STORAGE;
    }

    @Override
    public int getTier(ItemStack itemStack) {
        return TIER;
    }

    @Override
    public double getTransferLimit(ItemStack stack) {
        return ENERGY_TRFR_Lim;
    }

    /**
     * Writes to item damage are ignored, so the stack's damage value never changes; wear shows
     * through charge instead.
     */
    @Override
    public void setDamage(ItemStack stack, int damage) {
    }

    @Override
    public double getDurabilityForDisplay(ItemStack stack) {
        // 0 means full and 1 means empty: 5000 of 20000 charge gives 1 - 0.25 = 0.75.
        return 1F - (ElectricItem.manager.getCharge(stack) / this.getMaxCharge(stack));
    }

    @Override
    public boolean showDurabilityBar(ItemStack stack) {
        return true;
    }

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        if (!this.func_194125_a(tab)) {
            return;
        }
        // The creative tab lists two variants, a plain stack and a copy passed through
        // IC2Access.getChargedStack.
        items.add(new ItemStack(this, 1, 0));
        ItemStack charged = IC2Access.getChargedStack(new ItemStack(this, 1));
        items.add(charged);
    }
}
