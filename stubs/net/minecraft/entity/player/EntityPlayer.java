// Stand-in for the game/host class net.minecraft.entity.player.EntityPlayer: only what this mod uses. See stubs/README.md.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraft.entity.projectile.EntityFishHook;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatBase;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.FoodStats;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.ISpecialArmor;

/**
 * Equipment lives in the inventory (main hand = selected hotbar slot). Chat messages are kept in
 * {@link #messages}. Concrete player: {@link EntityPlayerMP}.
 */
public abstract class EntityPlayer extends EntityLivingBase {
	/** Forge: block reach, 5 by default. */
	public static final IAttribute REACH_DISTANCE = new RangedAttribute("generic.reachDistance", 5.0D);

	/** inventory */
	public InventoryPlayer field_71071_by = new InventoryPlayer();
	/** inventoryContainer */
	public Container field_71069_bz = new Container();
	/** capabilities */
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	/** fishEntity: the hook this player has out, or null */
	public EntityFishHook field_71104_cf;
	/** experienceTotal */
	public int field_71067_cb;
	/** xpCooldown: ticks until the next XP orb can be picked up */
	public int field_71090_bL;
	/** Every message sent to this player, in order. */
	public final List<ITextComponent> messages = new ArrayList<ITextComponent>();
	private final FoodStats foodStats = new FoodStats();
	private final CooldownTracker cooldownTracker = new CooldownTracker();
	private final GameProfile gameProfile;

	public EntityPlayer(World world, GameProfile profile) {
		super(world);
		gameProfile = profile;
		func_70105_a(0.6F, 1.8F);
	}

	@Override protected void func_110147_ax() { func_110140_aT().func_111150_b(REACH_DISTANCE); }
	/** onUpdate: also runs the XP pickup and item cooldowns down. */
	@Override public void func_70071_h_() { if (field_71090_bL > 0) --field_71090_bL; super.func_70071_h_(); cooldownTracker.func_185144_a(); }

	/** getGameProfile */
	public GameProfile func_146103_bH() { return gameProfile; }
	/** sendMessage: kept in {@link #messages}. */
	public void func_145747_a(ITextComponent message) { messages.add(message); }
	/** getFoodStats */
	public FoodStats func_71024_bL() { return foodStats; }
	/** getCooldownTracker */
	public CooldownTracker func_184811_cZ() { return cooldownTracker; }
	/** addStat: statistics are not kept in this stand-in. */
	public void func_71029_a(StatBase stat) { }
	/** addExperience */
	public void func_71023_q(int amount) { field_71067_cb += amount; }
	/** canPlayerEdit */
	public boolean func_175151_a(BlockPos pos, EnumFacing facing, ItemStack stack) { return field_71075_bZ.field_75099_e; }
	/** isPlayerSleeping */
	public boolean func_70608_bn() { return false; }
	/** getEyeHeight */
	@Override public float func_70047_e() { return func_70093_af() ? 1.54F : 1.62F; }
	/** getSoundCategory */
	@Override public SoundCategory func_184176_by() { return SoundCategory.PLAYERS; }

	/** disableShield: with forced true (or 1 in 4 otherwise) the item in use goes on a 100-tick cooldown and is lowered. */
	public void func_190777_m(boolean forced) {
		// The game raises the 1-in-4 chance by 0.05 per Efficiency level; this ignores
		// enchantments.
		if (!forced && field_70146_Z.nextFloat() >= 0.25F) return;
		if (!func_184607_cu().func_190926_b()) cooldownTracker.func_185145_a(func_184607_cu().func_77973_b(), 100);
		func_184602_cy();
	}

	/** damageShield: a blocked hit of 3 or more wears the shield in use by 1 + floor(damage); a broken shield leaves the hand. */
	@Override
	protected void func_184590_k(float damage) {
		if (damage < 3.0F || !field_184627_bm.func_77973_b().isShield(field_184627_bm, this)) return;
		field_184627_bm.func_77972_a(1 + MathHelper.func_76141_d(damage), this);
		if (field_184627_bm.func_190926_b()) func_184602_cy();
	}

	/** attackEntityFrom: nothing when capabilities.disableDamage. */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// The game still lets through damage that can harm creative players, such as the void;
		// this refuses all of it.
		if (field_71075_bZ.field_75102_a) return false;
		return super.func_70097_a(source, amount);
	}
	/** Worn ISpecialArmor pieces absorb first (Forge's armour step). */
	@Override
	protected float applyArmor(DamageSource source, float amount) {
		return ISpecialArmor.ArmorProperties.applyArmor(this, field_71071_by.field_70460_b, source, amount);
	}

	@Override
	public ItemStack func_184582_a(EntityEquipmentSlot slot) {
		switch (slot) {
			case MAINHAND: return field_71071_by.func_70448_g();
			case OFFHAND: return field_71071_by.field_184439_c.get(0);
			case FEET: return field_71071_by.field_70460_b.get(0);
			case LEGS: return field_71071_by.field_70460_b.get(1);
			case CHEST: return field_71071_by.field_70460_b.get(2);
			default: return field_71071_by.field_70460_b.get(3);
		}
	}
	@Override
	public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
		switch (slot) {
			case MAINHAND: field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack); break;
			case OFFHAND: field_71071_by.field_184439_c.set(0, stack); break;
			case FEET: field_71071_by.field_70460_b.set(0, stack); break;
			case LEGS: field_71071_by.field_70460_b.set(1, stack); break;
			case CHEST: field_71071_by.field_70460_b.set(2, stack); break;
			default: field_71071_by.field_70460_b.set(3, stack);
		}
	}
}
