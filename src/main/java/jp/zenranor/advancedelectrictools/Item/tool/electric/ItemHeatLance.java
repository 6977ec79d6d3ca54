/*
 * Implements an IC2-powered electric sword whose behaviour depends on one boolean "Mode" (heating)
 * tag in the stack's compound. Right-click with the ModeSwitch key toggles that tag and with Alt
 * reports it; otherwise it starts a hold. Releasing the hold launches an EntityIYExtendedReach
 * whose power grows with hold time. Melee hits also strike nearby creatures, and clicking a block
 * while heated converts it or drops its smelted result. Each inventory tick turns heating off once
 * the stored charge cannot pay ENERGY_USE, and most costly actions draw ENERGY_USE or twice it
 * from the IC2 charge.
 */
package jp.zenranor.advancedelectrictools.Item.tool.electric;

import com.google.common.collect.Multimap;

import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import jp.zenranor.advancedelectrictools.AdvancedElectricTools;
import jp.zenranor.advancedelectrictools.Sounds;
import jp.zenranor.advancedelectrictools.Util.Access.IC2Access;
import jp.zenranor.advancedelectrictools.Util.ParticleHelper;
import jp.zenranor.advancedelectrictools.api.ItemStackHelper;
import jp.zenranor.advancedelectrictools.entities.EntityIYExtendedReach;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumAction;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Heat Lance
 */
public class ItemHeatLance extends ItemSword implements IElectricItem {
	public static final String UNLOCALIZED_NAME = "itemHeatLance";
	public static final String NAME = "Heat Lance";
	/**
	 * Tier passed to IC2 through getTier.
	 */
	public static final int TIER = 2;
	/**
	 * Indexed by the heating flag: index 0 (12) when heating is off, index 1 (36) when on; used
	 * both for the hand attribute and as the base of sweep damage.
	 */
	public static final float[] DAMAGE = new float[] { 12.0F, 36.0F };
	/**
	 * Maximum IC2 charge, also the divisor for the durability bar.
	 */
	public static final int STORAGE = 40000;
	/**
	 * Charge drawn per heated hit or heated throw; block melting draws twice this (100).
	 */
	public static final float ENERGY_USE = 50.0F;
	/**
	 * Per-operation charge/discharge limit reported to IC2.
	 */
	public static final int ENERGY_TRFR_Lim = 128;

	public ItemHeatLance() {
		super(ToolMaterial.DIAMOND);
		this.func_77637_a(AdvancedElectricTools.creativeTab);
		this.func_77656_e(100);
		this.func_77625_d(1);
		this.setNoRepair();
		// Registers a model property so the client can choose among four variants using the value
		// returned by ChangeModel.
		this.func_185043_a(new ResourceLocation("advancedelectrictools", "heatlance_active"),
				new IItemPropertyGetter() {
					@Override
					@SideOnly(Side.CLIENT)
					public float func_185085_a(ItemStack stack, @Nullable World world,
							@Nullable EntityLivingBase entity) {
						return ChangeModel(stack, entity);
					}
				});
	}

	/**
	 * Returns 0 or 1 for idle (heating off/on) and 2 or 3 when the given entity is actively using
	 * this exact stack (off/on); a null entity always falls to the idle pair.
	 */
	public static int ChangeModel(ItemStack stack, @Nullable EntityLivingBase entity) {
		int texture = 0;
		// Compares by reference, so only the very stack in use counts as active.
		if ((entity != null) && entity.func_184587_cr() && entity.func_184607_cu() == stack) {
			if (ItemStackHelper.getOrCreateCompound(stack).func_74767_n("Mode")) {
				texture = 3;
			} else {
				texture = 2;
			}
		} else {
			if (ItemStackHelper.getOrCreateCompound(stack).func_74767_n("Mode")) {
				texture = 1;
			} else {
				texture = 0;
			}
		}
		return texture;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag advanced) {
		// Read before building lines so the last status line reflects the stored flag.
		boolean mode = ItemStackHelper.getOrCreateCompound(stack).func_74767_n("Mode");
		// Key help is shown only while the modifier key checked here is held; otherwise a single
		// hint line replaces it.
		if (GuiScreen.func_146271_m()) {
			tooltip.add("Item Right Click Actions");
			tooltip.add("Press (" + IC2Access.instance.getKeyName(2) + ") to: Toggle the Heating");
			tooltip.add("Press (" + IC2Access.instance.getKeyName(0) + ") to: Check the Heating Mode");
			tooltip.add("");
			tooltip.add("Item Click on Block Actions");
			tooltip.add("Melt the block when heated");
			tooltip.add("");
		} else {
			tooltip.add("Press" + TextFormatting.GOLD + " Ctrl " + TextFormatting.GRAY + "for Key Usage");
		}
		tooltip.add("Heating : " + (mode ? "Enabled" : "Disabled"));
		tooltip.add("");
	}

	@Override // ダメージを与える
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase player) {
		boolean mode = (ItemStackHelper.getOrCreateCompound(stack).func_74767_n("Mode"));
		// Sweep damage is 1.5 times the mode's base: 18 with heating off, 54 with it on.
		double damage = DAMAGE[mode ? 1 : 0] * 1.5;

		int enchantLevel = EnchantmentHelper.func_77506_a(Enchantments.field_191530_r, stack);
		// Level 1 gives a further ×1.5 (18 becomes 27); higher levels multiply by the level
		// itself, so level 3 turns 54 into 162.
		if (enchantLevel == 1) {
			damage *= 1.5D;
		} else if (enchantLevel > 1) {
			damage *= enchantLevel;
		}

		if (mode) {
			target.func_70015_d(600); // HEATING
		}
		// Gathers living entities in the target's box widened by 1 horizontally and 0.25
		// vertically; the attacker and the main target are skipped so only bystanders take the
		// sweep.
		for (EntityLivingBase living : player.field_70170_p.func_72872_a(EntityLivingBase.class,
				target.func_174813_aQ().func_72314_b(1.0, 0.25, 1.0))) {
			if ((living != player) && (living != target)) {
				// Knockback direction comes from the attacker's yaw converted from degrees to
				// radians.
				living.func_70653_a(player, 0.4F, MathHelper.func_76126_a(player.field_70177_z * 0.017453292F),
						-MathHelper.func_76134_b(player.field_70177_z * 0.017453292F));
				living.func_70097_a(DamageSource.func_76365_a((EntityPlayer) player), (float) damage); // Sweep
			}
		}
		spawnSweepParticles(player);

		// Charge is drawn only when heating is on and enough remains; a hit with too little charge
		// still lands.
		if ((mode) && (ElectricItem.manager.canUse(stack, ENERGY_USE))) {
			ElectricItem.manager.use(stack, ENERGY_USE, player);
		}
		// Returning false leaves further handling of the hit to the caller.
		return false;
	}

	/**
	 * Puts one particle one block ahead of the entity along its facing, at half its height;
	 * nothing is spawned on a client world.
	 */
	public void spawnSweepParticles(Entity entity) {
		double motionX = -MathHelper.func_76126_a(entity.field_70177_z * 0.017453292F);
		double motionZ = MathHelper.func_76134_b(entity.field_70177_z * 0.017453292F);
		if (entity.field_70170_p instanceof WorldServer) {
			((WorldServer) entity.field_70170_p).func_175739_a(EnumParticleTypes.SWEEP_ATTACK,
					entity.field_70165_t + motionX, (entity.field_70163_u + entity.field_70131_O * 0.5),
					entity.field_70161_v + motionZ, 0, motionX, 0.0D, motionZ, 0.0D, new int[0]);
		}
	}

	@Override // BOWって弓と思いがちだが引くアクション(?)のタイプを指してる
	public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.BOW;
	}

	@Override // RightClickが離された時に呼び出される
	public void func_77615_a(ItemStack stack, World worldIn, EntityLivingBase entityLiving, int timeLeft) {
		// Heating state is read before the non-player early return, though only players reach the
		// launch.
		boolean mode = (ItemStackHelper.getOrCreateCompound(stack).func_74767_n("Mode"));
		if (!(entityLiving instanceof EntityPlayer)) {
			return;
		}
		EntityPlayer player = (EntityPlayer) entityLiving;
		// 新しいエンティティを作成
		EntityIYExtendedReach extendedReach = new EntityIYExtendedReach(worldIn, entityLiving);
		// The entity is built and aimed before the charge checks, so it is simply discarded when
		// the hold is too short.
		extendedReach.func_184547_a(player, player.field_70125_A, player.field_70177_z, 0.0F, 4.0F, 0.5F);
		// With a use duration of 36000, a release at timeLeft 35975 gives charge 25 ticks.
		int charge = this.func_77626_a(stack) - timeLeft; // 使用中のアクション(=RightClick中)可能な時間 - RightClickの戻りタイミングの使用可能な残り時間
		// The Forge event may change the charge or cancel it by returning a negative value.
		charge = ForgeEventFactory.onArrowLoose(stack, worldIn, player, charge, true);
		if (charge < 0) {
			return; // エンティティの発射処理はしない
		}
		// chargeはRightClickしてる時間
		float velocity = getArrowVelocity(charge); // 0 ~ 1.5 の範囲
		// Velocity reaches 1.0 at exactly 20 ticks of charge, so shorter holds launch nothing.
		if (velocity < 1.0) {
			return; // エンティティの発射処理はしない
		}
		if (!worldIn.field_72995_K) {
			// Full velocity needs at least 27 ticks (27/20 = 1.35 gives 1.5075, clamped); only
			// then is the value read by func_70242_d raised by 2.0.
			if (velocity == 1.5F) {
				extendedReach.func_70239_b(extendedReach.func_70242_d() + 2.0D);
			}
			int damageLevel = EnchantmentHelper.func_77506_a(Enchantments.field_185302_k, stack); // Enchantment(SHARPNESS)
			if (damageLevel > 0) {
				// Level n adds n*0.5 + 0.5, so level 2 adds 1.5 on top of any full-charge bonus.
				extendedReach.func_70239_b(extendedReach.func_70242_d() + damageLevel * 0.5D + 0.5D); // Enchantment(SHARPNESS)の強化
			}
			int knockback = EnchantmentHelper.func_77506_a(Enchantments.field_180313_o, stack); // Enchantment(KNOCKBACK)
			if (knockback > 0) {
				extendedReach.func_70240_a(knockback);
			}
			if (mode) {
				extendedReach.func_70015_d(100); // HEATING
			}

			// Pitch rises with velocity: between about 1.06 and 1.33 at velocity 1.0, plus another
			// 0.25 at full charge.
			worldIn.func_184148_a((EntityPlayer) null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
					Sounds.extendReachSpear, SoundCategory.NEUTRAL, 1.0F,
					1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + velocity * 0.5F);
			// Spawned only after every modifier above is applied, and only on the server side of
			// this branch.
			worldIn.func_72838_d(extendedReach); // 最後に新しいエンティティを生成。
			// Energy is taken after launching, so a heated throw with too little charge still
			// flies but draws nothing.
			if ((mode) && (ElectricItem.manager.canUse(stack, ENERGY_USE))) {
				ElectricItem.manager.use(stack, ENERGY_USE, player); // HEATING
			}
		}
	}

	public static float getArrowVelocity(int charge) {
		// Quadratic curve on seconds held: 10 ticks gives (0.25+1)/3 ≈ 0.42, 20 ticks gives 1.0.
		float velocity = charge / 20.0F;
		velocity = (velocity * velocity + velocity * 2.0F) / 3.0F;
		if (velocity > 1.5F) { // 上限クランプ
			velocity = 1.5F;
		}
		return velocity;
	}

	@Override // RightClickした時に呼び出される。返り値に応じてItemStackのUIにアニメーションか入る。
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		// The stack in the used hand is the one whose Mode tag is read and written.
		ItemStack stack = playerIn.func_184586_b(handIn);
		boolean mode = ItemStackHelper.getOrCreateCompound(stack).func_74767_n("Mode");
		if (IC2Access.isSimulating() && IC2Access.instance.isKeyDown("ModeSwitch", playerIn)) { // ModeSwitch時はHEATING Mode(有効かどうか)だけスイッチさせる
			if (mode) {
				// Writes through func_77978_p, relying on the compound that getOrCreateCompound
				// was just called for.
				stack.func_77978_p().func_74757_a("Mode", false);
				IC2Access.messagePlayer(playerIn, TextFormatting.AQUA, "HeatLance : Heating Disable");
			} else {
				stack.func_77978_p().func_74757_a("Mode", true);
				IC2Access.messagePlayer(playerIn, TextFormatting.AQUA, "HeatLance : Heating Enable");
			}
			return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
		}
		// Only reached when ModeSwitch is not held, so ModeSwitch takes priority over Alt.
		if (IC2Access.isSimulating() && IC2Access.instance.isKeyDown("Alt", playerIn)) {
			IC2Access.messagePlayer(playerIn, TextFormatting.GOLD, "HeatLance : Heating " + (mode ? "Enabled" : "Disabled"));
			return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
		}
		// Starting the hold is refused while either key is down; on the side where isSimulating is
		// false this is the only branch that can run.
		if ((!IC2Access.instance.isKeyDown("ModeSwitch", playerIn))
				&& (!IC2Access.instance.isKeyDown("Alt", playerIn))) {
			ForgeEventFactory.onArrowNock(stack, worldIn, playerIn, handIn, true);
			playerIn.func_184598_c(handIn);
		}
		// PASS is returned even after a hold has started.
		return ActionResult.newResult(EnumActionResult.PASS, stack);
	}

	@Override // インベントリ内にある間、毎tick呼び出される
	public void func_77663_a(ItemStack stack, World world, Entity entity, int itemSlot, boolean isSelected) {
		// Map of the stack's enchantments; edited and written back only when the checked level is
		// above zero.
		Map<Enchantment,Integer> enchantments =  EnchantmentHelper.func_82781_a(stack);
		boolean mode = ItemStackHelper.getOrCreateCompound(stack).func_74767_n("Mode");
		// Enchantment(FIRE_ASPECT)
		int level = EnchantmentHelper.func_77506_a(Enchantments.field_77334_n, stack);
		// Enchantment(FIRE_ASPECT)を削除する
		if (level > 0) {
			// Removes the entry only if its value equals the level just read, then stores the
			// reduced map on the stack every tick it reappears.
			enchantments.remove(Enchantments.field_77334_n, level);
			EnchantmentHelper.func_82782_a(enchantments, stack);
		}
		// Playerのアイテムで、HEATING実行中かつ電力が足りない場合はMODE Offにする
		if ((entity instanceof EntityPlayer) && (mode)) {
			// HEATINGする時に電力コストがかかる
			if (!ElectricItem.manager.canUse(stack, ENERGY_USE)) {
				// Heating switches off as soon as charge falls below 50, so later hits, throws and
				// block clicks see Mode false.
				stack.func_77978_p().func_74757_a("Mode", false);
			}
		}
	}
	
	/**
	 * True when the furnace has a non-empty result for the stack this block yields at this
	 * position.
	 */
	public boolean canFurnaceable(BlockPos pos, IBlockState state, World world) {
		ItemStack dropStack = state.func_177230_c().func_185473_a(world, pos, state);
		ItemStack result = FurnaceRecipes.func_77602_a().func_151395_a(dropStack);
		if(!result.func_190926_b()) {
			return true;
		}
		return false;
	}

	@Override // ブロックに対してアイテムが右クリックされた時に呼び出される
	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand,
			EnumFacing facing, float hitX, float hitY, float hitZ) {
		ItemStack stack = player.func_184586_b(hand);
		boolean mode = ItemStackHelper.getOrCreateCompound(stack).func_74767_n("Mode");
		// Fails early when the player may not edit the adjacent position, heating is off, or
		// ModeSwitch is held.
		if ((!player.func_175151_a(pos.func_177972_a(facing), facing, stack)) || (!mode)
				|| (IC2Access.instance.isKeyDown("ModeSwitch", player))) {
			return EnumActionResult.FAIL;
		}
		IBlockState state = world.func_180495_p(pos);
		Material material = state.func_185904_a();
		// With too little charge the click is reported as handled but changes nothing.
		if (!(ElectricItem.manager.canUse(stack, ENERGY_USE))) {
			return EnumActionResult.SUCCESS; // 電力不足
		}

		// Checks run in order: the two materials, then the single material, then the listed
		// blocks, then any smeltable block; the first match wins.
		if ((material == Material.field_151588_w) || (material == Material.field_151598_x)) {
			world.func_175656_a(pos, Blocks.field_150358_i.func_176223_P());
			world.func_184133_a(player, pos, SoundEvents.field_187630_M, SoundCategory.BLOCKS, 1.0F, 1.0F);

			// Each of the three conversion branches draws 100 (twice ENERGY_USE).
			ElectricItem.manager.use(stack, ENERGY_USE * 2.0F, player);
		} else if (material == Material.field_151584_j) {
			world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
			world.func_184133_a(player, pos, SoundEvents.field_187646_bt, SoundCategory.BLOCKS, 0.8F, 1.0F);

			ParticleHelper.spawnParticles(world, pos, EnumParticleTypes.SMOKE_LARGE, 10, 0.02D);

			ElectricItem.manager.use(stack, ENERGY_USE * 2.0F, player);
		} else if ((state.func_177230_c() == Blocks.field_150343_Z) || (state.func_177230_c() == Blocks.field_150389_bf)
				|| (state.func_177230_c() == Blocks.field_150390_bg)
				|| (state.func_177230_c() == Blocks.field_150446_ar)
				|| (state.func_177230_c() == Blocks.field_150417_aV)
				|| (state.func_177230_c() == Blocks.field_150348_b)) {
			world.func_175656_a(pos, Blocks.field_150353_l.func_176223_P());
			world.func_184133_a(player, pos, SoundEvents.field_187633_N, SoundCategory.BLOCKS, 1.0F, 1.0F);

			ElectricItem.manager.use(stack, ENERGY_USE * 2.0F, player);
		} else if (canFurnaceable(pos, state, world)) {
				onDrops(pos, state, player.field_70170_p);

				world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
		}
		// Every path past the energy check returns PASS, whether or not a block changed.
		return EnumActionResult.PASS;
	}
	
	public static void onDrops(BlockPos pos, IBlockState state, World world) {
		ItemStack dropStack = state.func_177230_c().func_185473_a(world, pos, state);
		ItemStack result = FurnaceRecipes.func_77602_a().func_151395_a(dropStack);
		if(result.func_190926_b()) {
			return;
		}
		// Total output is drop count times recipe count, for example 2 × 1 = 2 items.
		int combinedCount = dropStack.func_190916_E() * result.func_190916_E();
		ItemStack furDrop = new ItemStack(result.func_77973_b(),combinedCount,result.func_77952_i());
		
		int count = combinedCount;
		// The result's experience value; zero means no orbs at all.
		float smeltChance = FurnaceRecipes.func_77602_a().func_151398_b(result);
		if (smeltChance == 0.0F) { // 経験値なし
			count = 0;
		} else if (smeltChance < 1.0F) { // Combined countに新たにChanceを乗算して判定
			// A fractional total is rounded randomly: count 3 at 0.7 gives 2.1, so 2 orbs' worth,
			// plus 1 more with probability 0.1.
			int whole = MathHelper.func_76141_d(count * smeltChance);
			if ((whole < MathHelper.func_76123_f(count * smeltChance))
					&& (Math.random() < count * smeltChance - whole)) {
				whole++;
			}
			count = whole;
		}
		// Items, orbs and block removal happen only off the client; particles are spawned on both
		// sides.
		if (!world.field_72995_K) {
			world.func_72838_d(new EntityItem(world, pos.func_177958_n(), pos.func_177956_o() + 0.5D,
					pos.func_177952_p(), furDrop.func_77946_l()));
			while (count > 0) { // countが0になるまで繰り返す
				int xp = EntityXPOrb.func_70527_a(count); // 渡すcount以下で一定間隔でxpを返す
				count -= xp; // Orbの残りcount
				world.func_72838_d(new EntityXPOrb(world, pos.func_177958_n(), pos.func_177956_o() + 0.5D,
						pos.func_177952_p(), xp)); // スポーン
			}
			world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
		}
		ParticleHelper.spawnParticles(world, pos, EnumParticleTypes.FLAME, 5, 0.02D);
	}

	@Override
	public int func_77626_a(ItemStack stack) {
		// Large use duration so a held charge never runs out; func_77615_a subtracts timeLeft from
		// this value.
		return 36000; // 30min
	}

	@Override
	public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) {
		// Starts from the inherited map and replaces only the main-hand damage and speed entries.
		Multimap<String, AttributeModifier> multimap = super.func_111205_h(slot);
		boolean mode = ItemStackHelper.getOrCreateCompound(stack).func_74767_n("Mode");
		if (slot == EntityEquipmentSlot.MAINHAND) {
			multimap.removeAll(SharedMonsterAttributes.field_111264_e.func_111108_a());
			multimap.removeAll(SharedMonsterAttributes.field_188790_f.func_111108_a());
			// Damage follows the heating flag: 12 when off, 36 when on.
			multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e,
					"Weapon modifier", DAMAGE[(mode ? 1 : 0)], 0));
			multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
					new AttributeModifier(field_185050_h, "Weapon modifier", -2.4000000953674316D, 0));
		}
		return multimap;
	}

	public EnumEnchantmentType getType(ItemStack item) {
		return EnumEnchantmentType.WEAPON;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack itemstack) {
		return EnumRarity.RARE;
	}

	@Override // 他のアイテムへ電力を供給できるか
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

	@Override // チャージ、又は、ディスチャージする量の制限
	public double getTransferLimit(ItemStack stack) {
		return ENERGY_TRFR_Lim;
	}

	@Override // 耐久値は変化させない
	public void setDamage(ItemStack stack, int damage) {
	}

	@Override // 充電量を耐久バーとして表示する
	public double getDurabilityForDisplay(ItemStack stack) {
		// Bar fills with charge: 10000 of 40000 stored gives 0.75, and 40000 gives 0.
		return 1.0D - ElectricItem.manager.getCharge(stack) / getMaxCharge(stack);
	}

	@Override // ステータスバーが表示される条件
	public boolean showDurabilityBar(ItemStack stack) {
		return true;
	}

	@Override // CreativeTabにアイテムを表示する
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
		if (!func_194125_a(tab)) {
			return;
		}
		// Adds two entries: an uncharged stack and one from IC2Access.getChargedStack.
		items.add(new ItemStack(this, 1, 0));
		ItemStack charged = IC2Access.getChargedStack(new ItemStack(this, 1));
		items.add(charged);
	}
}
