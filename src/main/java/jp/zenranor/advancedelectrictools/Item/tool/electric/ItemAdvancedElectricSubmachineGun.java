/*
 * An IC2 electric item that fires an EntityHyperGunBullet on right-click for 100 energy, at most
 * once per 150 ms of wall-clock time. In melee it spends 20 energy to knock back what it hits. The
 * last shot time is kept as "LastRightClick" in the stack's NBT and is written only after a shot
 * is actually fired. setDamage does nothing, so wear never changes, and the durability bar shows
 * missing charge instead.
 */
package jp.zenranor.advancedelectrictools.Item.tool.electric;

import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;

import jp.zenranor.advancedelectrictools.AdvancedElectricTools;
import jp.zenranor.advancedelectrictools.Sounds;
import jp.zenranor.advancedelectrictools.Util.Access.IC2Access;
import jp.zenranor.advancedelectrictools.api.ItemStackHelper;
import jp.zenranor.advancedelectrictools.entities.EntityHyperGunBullet;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemAdvancedElectricSubmachineGun
extends Item implements IElectricItem
{

	public static final String UNLOCALIZED_NAME = "itemAdvancedElectricSubmachineGun";
	public static final String NAME = "Advanced Electric Sub Machinegun";

	public static final int TIER = 2;
	public static final float DAMAGE = 8.0f;
	public static final int STORAGE = 40000;				// maximum energy storage
    public static final float ENERGY_USE = 100.0f;
	public static final int ENERGY_TRFR_Lim = 128;			// maximum energy transfer per tick

	public ItemAdvancedElectricSubmachineGun() {
		super();
		func_77637_a(AdvancedElectricTools.creativeTab);
        // Gives a max damage of TIER * 50 = 100, but setDamage below ignores every change, so the
        // item never wears.
        func_77656_e(ItemAdvancedElectricSubmachineGun.TIER * 50);
        setNoRepair();
        this.func_77625_d(1);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        ItemStack stack = playerIn.func_184586_b(handIn);

        long lastRightClick = ItemStackHelper.getOrCreateCompound(stack).func_74763_f("LastRightClick");
		long currentTime = System.currentTimeMillis();
		// The cooldown uses system time rather than world ticks. A stack with no stored time reads
		// 0 and always passes.
		if (currentTime - lastRightClick > 150) {
			lastRightClick = currentTime;

			// Bullets spawn only on the server, never while ModeSwitch is held, and only if IC2
			// could take the full 100 energy.
			if (!worldIn.field_72995_K && !IC2Access.instance.isKeyDown("ModeSwitch", playerIn) && ElectricItem.manager.use(stack, ENERGY_USE, playerIn)) {
	            EntityHyperGunBullet entity = new EntityHyperGunBullet(worldIn, playerIn, DAMAGE, 360);
	            entity.shoot(playerIn, playerIn.field_70177_z, playerIn.field_70125_A, 3.0F);

	            worldIn.func_72838_d(entity);
	            worldIn.func_184148_a((EntityPlayer) null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, Sounds.laserbulletShoot, playerIn.func_184176_by(), 0.4F, 0.65F);

	            // Saved only after a shot, so a failed or client-side attempt doesn't restart the
	            // cooldown.
	            stack.func_77978_p().func_74772_a("LastRightClick", lastRightClick);
			}
		}
        // Returns PASS whether or not a bullet was fired.
        return new ActionResult(EnumActionResult.PASS, stack);
	}

	@Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase targetEntity, EntityLivingBase attacker){
		if (targetEntity instanceof EntityLivingBase && attacker instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) attacker;
            EntityLivingBase enemyEntity = targetEntity;
			// Without 20 energy there is no knockback, but the method still returns true.
			if (ElectricItem.manager.use(stack, 20, player)) {
                // Knockback of 0.75 is pushed along the attacker's facing; 0.017453292 converts
                // yaw from degrees to radians.
                enemyEntity.func_70653_a(attacker, 0.75F, MathHelper.func_76126_a(player.field_70177_z * 0.017453292F), -MathHelper.func_76134_b(player.field_70177_z * 0.017453292F));
			}
        }
        return true;
    }
	
    public EnumEnchantmentType getType(ItemStack item) {
       return EnumEnchantmentType.BREAKABLE;
    }

	@SideOnly(Side.CLIENT)
	@Override
	public EnumRarity func_77613_e(ItemStack itemstack) {
		return EnumRarity.RARE;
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
		// Shows the used fraction of charge: 10000 of 40000 gives 0.75.
		return 1.0D - ElectricItem.manager.getCharge(stack) / this.getMaxCharge(stack);
	}

	@Override
	public boolean showDurabilityBar(ItemStack stack) {
		return true;
	}

	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
		// Lists an empty stack and a fully charged one in the matching tab.
		if (!this.func_194125_a(tab)) return;

		items.add(new ItemStack(this, 1, 0));

		ItemStack charged = IC2Access.getChargedStack(new ItemStack(this, 1));
		items.add(charged);
	}

}
