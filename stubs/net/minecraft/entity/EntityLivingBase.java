// Stand-in for the game/host class net.minecraft.entity.EntityLivingBase: only what this mod uses. See stubs/README.md.
package net.minecraft.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/**
 * Health, absorption, potion effects, attributes, equipment and the item in use are plain state. Damage
 * (attackEntityFrom) goes to a raised shield that blocks it; otherwise it honours the hurt-resistance window,
 * posts LivingHurtEvent (cancelled: no damage), lets armour absorb (players), eats absorption, then health;
 * at 0 health the entity is set dead.
 */
public abstract class EntityLivingBase extends Entity {
	private final AbstractAttributeMap attributeMap = new AbstractAttributeMap();
	private final Map<Potion, PotionEffect> activePotionsMap = new LinkedHashMap<Potion, PotionEffect>();
	private final NonNullList<ItemStack> handInventory = NonNullList.func_191197_a(2, ItemStack.field_190927_a);
	private final NonNullList<ItemStack> armorArray = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
	private float health, absorption;
	private EnumHand activeHand;
	/** hurtTime, maxHurtTime */
	public int field_70737_aN, field_70738_aO;
	/** lastDamage: the damage taken at the start of the current hurt-resistance window. */
	protected float field_110153_bc;
	/** isSwingInProgress */
	public boolean field_82175_bq;
	/** swingingHand */
	public EnumHand field_184622_au;
	/** moveStrafing, moveVertical, moveForward (the driver sets them as movement input) */
	public float field_70702_br, field_70701_bs, field_191988_bg;
	/** activeItemStack */
	protected ItemStack field_184627_bm = ItemStack.field_190927_a;
	/** activeItemStackUseCount */
	protected int field_184628_bn;

	public EntityLivingBase(World world) {
		super(world);
		// Only MAX_HEALTH is registered here; the game also registers knockback resistance,
		// movement speed, armour and armour toughness.
		attributeMap.func_111150_b(SharedMonsterAttributes.field_111267_a);
		func_110147_ax();
		health = func_110138_aP();
		field_70138_W = 0.6F;
	}

	/** applyEntityAttributes: subclasses register attributes and set base values. */
	protected void func_110147_ax() { }
	@Override protected void func_70088_a() { }
	@Override protected void func_70037_a(NBTTagCompound compound) { }
	@Override protected void func_70014_b(NBTTagCompound compound) { }

	/** onUpdate: posts LivingUpdateEvent (cancelled: nothing else), counts down hurt timers and ticks the item in use. */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// The game posts this before the base update, so a cancel also skips aging and fire; here
		// they have already run.
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this))) return;
		if (field_70172_ad > 0) --field_70172_ad;
		if (field_70737_aN > 0) --field_70737_aN;
		if (func_184587_cr()) {
			if (func_184586_b(func_184600_cs()) != field_184627_bm) { func_184602_cy(); return; }
			field_184627_bm.func_77973_b().onUsingTick(field_184627_bm, this, field_184628_bn);
			// Reaching 0 only resets the hand here; the game first calls onItemUseFinish and puts
			// its result in the hand.
			if (func_184587_cr() && --field_184628_bn <= 0 && !field_70170_p.field_72995_K) func_184602_cy();
		}
	}

	// ---- health and damage

	/** getHealth */
	public float func_110143_aJ() { return health; }
	/** setHealth, kept between 0 and the max health */
	public void func_70606_j(float v) { health = Math.max(0.0F, Math.min(v, func_110138_aP())); }
	/** getMaxHealth: the MAX_HEALTH attribute. */
	public float func_110138_aP() { return (float)attributeMap.func_111151_a(SharedMonsterAttributes.field_111267_a).func_111126_e(); }
	/** getAbsorptionAmount */
	public float func_110139_bj() { return absorption; }
	/** setAbsorptionAmount, never below 0 */
	public void func_110149_m(float v) { absorption = Math.max(0.0F, v); }
	/** isEntityAlive */
	@Override public boolean func_70089_S() { return !field_70128_L && health > 0.0F; }
	/** canBeCollidedWith */
	@Override public boolean func_70067_L() { return !field_70128_L; }

	/**
	 * attackEntityFrom: false on the client, when invulnerable or already dead. Within the hurt-resistance
	 * window (hurtResistantTime above 10) only damage above the last damage lands, as the difference;
	 * otherwise the full amount lands and the window restarts at 20.
	 */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (field_70170_p != null && field_70170_p.field_72995_K) return false;
		// No LivingAttackEvent is posted here; the game posts it first and a cancel stops the
		// attack.
		if (func_180431_b(source) || field_70128_L || health <= 0.0F) return false;
		if (amount > 0.0F && blockedByShield(source)) { func_184590_k(amount); return false; }
		if (field_70172_ad > 10) {
			if (amount <= field_110153_bc) return false;
			func_70665_d(source, amount - field_110153_bc);
			field_110153_bc = amount;
		} else {
			field_110153_bc = amount;
			field_70172_ad = 20;
			func_70665_d(source, amount);
			field_70737_aN = field_70738_aO = 10;
		}
		// Only marks the entity dead; the game tries a totem, then calls onDeath, which posts
		// LivingDeathEvent.
		if (health <= 0.0F) func_70106_y();
		return true;
	}

	/**
	 * Whether a raised shield takes the hit: a BLOCK item in use for 5 ticks or more, damage that does not
	 * bypass armour, from a source entity in front.
	 */
	private boolean blockedByShield(DamageSource source) {
		Entity from = source.func_76364_f();
		if (from == null || source.func_76363_c() || !func_184587_cr() || field_184627_bm.func_77975_n() != EnumAction.BLOCK) return false;
		if (field_184627_bm.func_77988_m() - field_184628_bn < 5) return false;
		Vec3d look = func_70676_i(1.0F);
		return (from.field_70165_t - field_70165_t) * look.field_72450_a + (from.field_70161_v - field_70161_v) * look.field_72449_c > 0.0D;
	}

	/** damageShield: the raised shield takes a blocked hit; only a player's shield wears in this stand-in. */
	protected void func_184590_k(float damage) { }

	/** damageEntity: LivingHurtEvent, armour, absorption, then health. */
	protected void func_70665_d(DamageSource source, float amount) {
		LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(event)) return;
		amount = event.getAmount();
		if (amount <= 0.0F) return;
		amount = applyArmor(source, amount);
		if (amount <= 0.0F) return;
		float left = Math.max(amount - absorption, 0.0F);
		func_110149_m(absorption - (amount - left));
		if (left != 0.0F) func_70606_j(health - left);
	}

	/** The armour step of damageEntity; plain living entities wear no special armour. */
	protected float applyArmor(DamageSource source, float amount) { return amount; }

	/** knockBack: pushes away from (xRatio, zRatio) with the given strength, and up a little when on the ground. */
	public void func_70653_a(Entity attacker, float strength, double xRatio, double zRatio) {
		float f = MathHelper.func_76133_a(xRatio * xRatio + zRatio * zRatio);
		if (f <= 0.0F) return;
		field_70160_al = true;
		field_70159_w = field_70159_w / 2.0D - xRatio / f * strength;
		field_70179_y = field_70179_y / 2.0D - zRatio / f * strength;
		if (field_70122_E) field_70181_x = Math.min(0.4D, field_70181_x / 2.0D + strength);
	}

	/** getAttributeMap */
	public AbstractAttributeMap func_110140_aT() { return attributeMap; }

	// ---- potion effects

	/** addPotionEffect: replaces any effect of the same potion. */
	public void func_70690_d(PotionEffect effect) { activePotionsMap.put(effect.func_188419_a(), effect); }
	/** getActivePotionEffect */
	@Nullable public PotionEffect func_70660_b(Potion potion) { return activePotionsMap.get(potion); }
	/** removePotionEffect */
	public void func_184589_d(Potion potion) { activePotionsMap.remove(potion); }
	/** getActivePotionEffects */
	public Collection<PotionEffect> func_70651_bq() { return activePotionsMap.values(); }

	// ---- equipment and hands

	/** getItemStackFromSlot */
	public ItemStack func_184582_a(EntityEquipmentSlot slot) {
		switch (slot) {
			case MAINHAND: return handInventory.get(0);
			case OFFHAND: return handInventory.get(1);
			case FEET: return armorArray.get(0);
			case LEGS: return armorArray.get(1);
			case CHEST: return armorArray.get(2);
			default: return armorArray.get(3);
		}
	}
	/** setItemStackToSlot */
	public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
		switch (slot) {
			case MAINHAND: handInventory.set(0, stack); break;
			case OFFHAND: handInventory.set(1, stack); break;
			case FEET: armorArray.set(0, stack); break;
			case LEGS: armorArray.set(1, stack); break;
			case CHEST: armorArray.set(2, stack); break;
			default: armorArray.set(3, stack);
		}
	}
	/** getHeldItemMainhand */
	public ItemStack func_184614_ca() { return func_184582_a(EntityEquipmentSlot.MAINHAND); }
	/** getHeldItemOffhand */
	public ItemStack func_184592_cb() { return func_184582_a(EntityEquipmentSlot.OFFHAND); }
	/** getHeldItem */
	public ItemStack func_184586_b(EnumHand hand) { return hand == EnumHand.MAIN_HAND ? func_184614_ca() : func_184592_cb(); }
	/** swingArm: recorded in isSwingInProgress / swingingHand. */
	public void func_184609_a(EnumHand hand) { field_82175_bq = true; field_184622_au = hand; }

	/** setActiveHand: starts using the held item for its max use duration. */
	public void func_184598_c(EnumHand hand) {
		ItemStack stack = func_184586_b(hand);
		if (stack.func_190926_b() || func_184587_cr()) return;
		field_184627_bm = stack;
		field_184628_bn = stack.func_77988_m();
		activeHand = hand;
	}
	/** isHandActive */
	public boolean func_184587_cr() { return !field_184627_bm.func_190926_b(); }
	/** getActiveHand */
	public EnumHand func_184600_cs() { return activeHand == null ? EnumHand.MAIN_HAND : activeHand; }
	/** getActiveItemStack */
	public ItemStack func_184607_cu() { return field_184627_bm; }
	/** getItemInUseCount: ticks left of the max use duration. */
	public int func_184605_cv() { return field_184628_bn; }
	/** stopActiveHand: the item is told it was released (onPlayerStoppedUsing) with the ticks left. */
	public void func_184597_cx() {
		if (!field_184627_bm.func_190926_b()) field_184627_bm.func_77973_b().func_77615_a(field_184627_bm, field_70170_p, this, field_184628_bn);
		func_184602_cy();
	}
	/** resetActiveHand */
	public void func_184602_cy() { field_184627_bm = ItemStack.field_190927_a; field_184628_bn = 0; activeHand = null; }
}
