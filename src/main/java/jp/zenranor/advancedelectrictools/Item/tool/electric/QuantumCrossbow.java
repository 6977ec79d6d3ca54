/*
 * Implements an abstract energy-powered bow item with four firing modes (Normal, Rapid, Spread,
 * Explosive), whose per-stack settings live in the stack's tag under "Mode", "Click", "profuse"
 * and "Sheeker". Right-click either cycles or reports the mode and toggles its option, starts an
 * ordinary draw, or, in Rapid mode, flips "Click". Releasing a draw builds an EntityTechArrow with
 * mode bonuses and spawns it, plus extra pellets in Spread mode. In Rapid mode the per-tick update
 * fires arrows through gatling_arrow while "Click" is set. Subclasses supply canUse and discharge,
 * which gate and pay each shot's cost from CHARGE.
 */
package jp.zenranor.advancedelectrictools.Item.tool.electric;

import javax.annotation.Nullable;

import jp.zenranor.advancedelectrictools.AdvancedElectricTools;
import jp.zenranor.advancedelectrictools.Util.Access.IC2Access;
import jp.zenranor.advancedelectrictools.api.ItemStackHelper;
import jp.zenranor.advancedelectrictools.entities.EntityTechArrow;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Enchantments;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public abstract class QuantumCrossbow extends ItemBow
{
	/** IC² values */
	public static final int   		TIER 			= 3;
	public static final int 		STORAGE 		= 1000000;
	public static final int 		ENERGY_TRFR_Lim = 512;

	/** Modes */
	static final int	NORMAL		= 0;
	static final int	RAPID		= 1;
	static final int	SPREAD		= 2;
	static final int	EXPLOSIVE	= 3;

	static final float PenetrationCo = 0.2F;

	static final int RAPID_BURSTCo = 15;

	/**
	 * Cost per shot, indexed by mode ID. Any shot that is not a full draw is billed at the Normal
	 * cost.
	 */
	static final int[] CHARGE = {
			500,
			500,
			1000,
			2000
	};

	static final String[] ModeName = {
			"Normal",
			"Rapid",
			"Spread",
			"Explosive"
	};

	public QuantumCrossbow()
	{
		this.func_77637_a(AdvancedElectricTools.creativeTab);
		this.func_77664_n();
		this.func_185043_a(new ResourceLocation("pull"), new IItemPropertyGetter()
		{
			@SideOnly(Side.CLIENT)
			public float func_185085_a(ItemStack stack, @Nullable World worldIn, @Nullable EntityLivingBase entityIn)
			{
				if (entityIn == null)
				{
					return 0.0F;
				}
				else
				{
					// Ticks held divided by 20, so the value reaches 1.0 after 20 ticks of
					// drawing.
					return !(entityIn.func_184607_cu().func_77973_b() instanceof ItemBow) ? 0.0F : (float)(stack.func_77988_m() - entityIn.func_184605_cv()) / 20.0F;
				}
			}
		});

		this.func_185043_a(new ResourceLocation("pulling"), new IItemPropertyGetter()
		{
			@SideOnly(Side.CLIENT)
			public float func_185085_a(ItemStack stack, @Nullable World worldIn, @Nullable EntityLivingBase entityIn)
			{
				int ModeID = ItemStackHelper.getOrCreateCompound(stack).func_74762_e("Mode");
				boolean click = ItemStackHelper.getOrCreateCompound(stack).func_74767_n("Click");

				// Returns 2.0 for Rapid mode and 1.0 for the other modes, either while "Click" is
				// on or while this exact stack is in active use.
				if (click || entityIn != null && entityIn.func_184587_cr() && entityIn.func_184607_cu() == stack)
				{
					if (ModeID == RAPID)
					{
						return 2.0F;
					}
					else
					{
						return 1.0F;
					}
				}
				else
				{
					return 0.0F;
				}
			}
		});
	}

	public void func_77615_a(ItemStack stack, World world, EntityLivingBase entity, int timeLeft)
	{
		int ModeID = ItemStackHelper.getOrCreateCompound(stack).func_74762_e("Mode");
		boolean profuse = ItemStackHelper.getOrCreateCompound(stack).func_74767_n("profuse");

		if (ModeID != RAPID && entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)entity;
			// The use duration is 72000, so this gives the ticks held. For example, 72000 - 71985
			// = 15.
			int i = this.func_77626_a(stack) - timeLeft;
			i = ForgeEventFactory.onArrowLoose(stack, world, player, i, true);
			// A negative value from the Forge loose event means the shot was cancelled.
			if (i < 0) return;

			float f = getArrowVelocity(i);

			// Very short draws fire nothing. Two ticks gives 0.07, while three ticks gives about
			// 0.107 and fires.
			if ((double)f < 0.1D)
			{
				return;
			}

			if (!world.field_72995_K)
			{
				EntityTechArrow arrow = new EntityTechArrow(world, player);
				arrow.setThrower(player);
				arrow.func_184547_a(player, player.field_70125_A, player.field_70177_z, 0.0F, f * 4.0F, 0.5F);

				// A full draw of 20 or more ticks is the only way an arrow gets the critical flag
				// here.
				if (f == 1.0F) arrow.func_70243_d(true);

				int j = EnchantmentHelper.func_77506_a(Enchantments.field_185309_u, stack);

				// Power level j adds j*0.5+0.5. For example, level 2 adds 1.5.
				if (j > 0) arrow.func_70239_b(arrow.func_70242_d() + (double)j * 0.5D + 0.5D);

				// The mode bonuses apply only to arrows flagged critical, which is set above only
				// on a full draw.
				if (ModeID == NORMAL && arrow.func_70241_g()) j = j + 11;
				else if (ModeID == SPREAD && arrow.func_70241_g()) j = j + 3;
				else if (ModeID == EXPLOSIVE && arrow.func_70241_g()) j = j + 11;

				// The damage is scaled by 1 + 0.25*(j+1). For a full Normal draw with Power 0, j
				// becomes 11 and the damage becomes 4x.
				if (j > 0) arrow.func_70239_b(arrow.func_70242_d() + arrow.func_70242_d() * 0.25D * (j + 1));
				// There is a 20% chance (nextFloat >= 0.8) of penetration, which deals 0.2x of the
				// final damage. Spread's main arrow never gets it.
				if (ModeID != SPREAD && field_77697_d.nextFloat() >= 0.8F)
				{
					arrow.setPenetration(true);
					arrow.setPenetrationDamage((float)arrow.func_70242_d() * PenetrationCo);
				}

				int k = EnchantmentHelper.func_77506_a(Enchantments.field_185310_v, stack);

				// k starts at the level of enchantment field_185310_v. Full draws add 3 in Normal
				// mode or 2 in Spread mode.
				if (ModeID == NORMAL && arrow.func_70241_g()) k = k + 3;
				else if (ModeID == SPREAD && arrow.func_70241_g()) k = k + 2;

				if (k > 0)
				{
					arrow.func_70240_a(k);
				}

				if (EnchantmentHelper.func_77506_a(Enchantments.field_185311_w, stack) > 0)
				{
					arrow.func_70015_d(200);
					arrow.setFlame(true);
					arrow.setFlameTicks(15);
				}

				if (ModeID == EXPLOSIVE && arrow.func_70241_g())
				{
					int p = EnchantmentHelper.func_77506_a(Enchantments.field_185309_u, stack);
					// The float division gives 5 + p*0.6. For example, Power 5 yields 8.0 and
					// Power 0 yields 5.0.
					arrow.setExplosionPower(5.0F + p / 5.0F * 3.0F);
					arrow.setExplosive(true);
					arrow.setProximityFuze(profuse);
					if (p >= 5) arrow.setInvExplosive(true);
				}
				arrow.setAntiWater(true);

				// Integer division applies, so Power 3 gives 24/5 = 4 extra pellets and Power 5
				// gives 8.
				int extraArrows = EnchantmentHelper.func_77506_a(Enchantments.field_185309_u, stack)  * 8 /5;
				switch (ModeID)
				{
				case NORMAL: case EXPLOSIVE: case 4:
					// A full draw pays the mode's cost, 2000 for Explosive. Otherwise the shot
					// pays 500.
					if (arrow.func_70241_g()) this.discharge(stack, CHARGE[ModeID], player);
					else this.discharge(stack, CHARGE[NORMAL], player);
					world.func_72838_d(arrow);
					break;

				case SPREAD:
					if (arrow.func_70241_g()) this.discharge(stack, CHARGE[ModeID], player);
					else this.discharge(stack, CHARGE[NORMAL], player);
					world.func_72838_d(arrow);

					if (arrow.func_70241_g()) {
					// Adds 7 + extraArrows pellets to the main arrow. At Power 5 that is 15
					// pellets, 16 arrows in all. Only full-draw shots spread.
					for (int n = 0;n < 8 + extraArrows - 1;n++)
					{
						EntityTechArrow arrown = new EntityTechArrow(world, player);
						// Pellets use an inaccuracy of 4.0 instead of 0.5, which scatters them.
						// They cannot be picked up.
						arrown.func_184547_a(player, player.field_70125_A, player.field_70177_z, 0.0F, f * 4.0F, 4.0F);
						arrown.func_70243_d(true);
						arrown.field_70251_a = EntityArrow.PickupStatus.DISALLOWED;
						if (EnchantmentHelper.func_77506_a(Enchantments.field_185311_w, stack) > 0)
						{
							arrown.func_70015_d(200);
						}

						if (k > 0)
						{
							arrown.func_70240_a(k);
						}

						if (j > 0)
						{
							// The pellets reuse the main arrow's j and k, mode bonuses included.
							arrown.func_70239_b(arrown.func_70242_d() + arrown.func_70242_d() * 0.25D * (j + 1));
						}
						arrown.setPenetration(true);
						arrown.setPenetrationDamage((float)arrown.func_70242_d() * PenetrationCo);

						world.func_72838_d(arrown);
					}
					}
					break;

				default:
					break;
				}
			}

			// The sound and the use statistic run on both sides, even when no arrow was spawned.
			world.func_184148_a((EntityPlayer)null, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvents.field_187737_v, SoundCategory.PLAYERS, 1.0F,
					1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.6F);

			player.func_71029_a(StatList.func_188057_b(this));
		}
	}

	/**
	 * f = charge/20 is eased by (f^2 + 2f)/3 and capped at 1. For example, 10 ticks gives 0.5,
	 * which becomes (0.25+1)/3 ≈ 0.417.
	 */
	public static float getArrowVelocity(int charge)
	{
		float f = (float)charge / 20.0F;
		f = (f * f + f * 2.0F) / 3.0F;

		if (f > 1.0F)
		{
			f = 1.0F;
		}

		return f;
	}

	/**
	 * How long it takes to use or consume an item
	 */
	public int func_77626_a(ItemStack stack)
	{
		return 72000;
	}

	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer playerIn, EnumHand handIn)
	{
		ItemStack stack = playerIn.func_184586_b(handIn);
		int ModeID = ItemStackHelper.getOrCreateCompound(stack).func_74762_e("Mode");
		boolean profuse = ItemStackHelper.getOrCreateCompound(stack).func_74767_n("profuse");
		boolean click = ItemStackHelper.getOrCreateCompound(stack).func_74767_n("Click");
		boolean sheeker = ItemStackHelper.getOrCreateCompound(stack).func_74767_n("Sheeker");

		boolean keyMode = IC2Access.instance.isKeyDown("ModeSwitch", playerIn);
		boolean keyBoost = IC2Access.instance.isKeyDown("Boost", playerIn);
		boolean keyAlt = IC2Access.instance.isKeyDown("Alt", playerIn);

		// Mode switching happens only where field_72995_K is false. It cycles 0→1→2→3→0 and clears
		// "Click" so Rapid fire stops.
		if (!world.field_72995_K && IC2Access.isSimulating() && keyMode)
		{
			ModeID++;
			ModeID %= 4;
			stack.func_77978_p().func_74768_a("Mode", ModeID);
			stack.func_77978_p().func_74757_a("Click", false);
			IC2Access.messagePlayer(playerIn, TextFormatting.AQUA, "QuantumCrossbow : " + ModeName[ModeID] + "Mode Enable");
			return new ActionResult<ItemStack>(EnumActionResult.FAIL, playerIn.func_184586_b(handIn));
		}
		// With Alt and Boost held, Rapid mode toggles "Sheeker" and Explosive mode toggles
		// "profuse". In other modes the call only returns FAIL.
		if (IC2Access.isSimulating() && keyAlt && keyBoost)
		{
			if (ModeID == RAPID)
			{
				sheeker = !sheeker;
				stack.func_77978_p().func_74757_a("Sheeker", sheeker);
				IC2Access.messagePlayer(playerIn, TextFormatting.AQUA, "QuantumCrossbow : Sheeker " + (sheeker ? "Enabled" : "Disabled"));
			}
			else if (ModeID == EXPLOSIVE)
			{
				profuse = !profuse;
				stack.func_77978_p().func_74757_a("profuse", profuse);
				IC2Access.messagePlayer(playerIn, TextFormatting.AQUA, "QuantumCrossbow : Proximity Fuze " + (profuse ? "Enabled" : "Disabled"));
			}

			return new ActionResult<ItemStack>(EnumActionResult.FAIL, playerIn.func_184586_b(handIn));
		}
		if (IC2Access.isSimulating() && keyAlt)
		{
			IC2Access.messagePlayer(playerIn, TextFormatting.GOLD, "QuantumCrossbow Mode : " + ModeName[ModeID]);
			if (ModeID == EXPLOSIVE)
			{
				IC2Access.messagePlayer(playerIn, TextFormatting.GOLD, "  Proximity Fuze: " + (profuse ? "Enabled" : "Disabled"));
			}
			else if (ModeID == RAPID)
			{
				IC2Access.messagePlayer(playerIn, TextFormatting.GOLD, "  Sheeker: " + (sheeker ? "Enabled" : "Disabled"));
			}
			return new ActionResult<ItemStack>(EnumActionResult.FAIL, playerIn.func_184586_b(handIn));
		}

		// Holding Boost requires enough charge for a burst, for example 500*15 = 7500 in Rapid
		// mode. This applies even to modes that never burst.
		if (this.canUse(stack, keyBoost ? CHARGE[ModeID] * RAPID_BURSTCo : CHARGE[ModeID]) && !keyAlt && !keyMode)
		{
			if (ModeID == RAPID)
			{
				// In Rapid mode a click does not start a draw. Instead it toggles the state that
				// func_77663_a uses to keep firing.
				if (IC2Access.isSimulating())
				{
					click = !click;
					stack.func_77978_p().func_74757_a("Click", click);
				}
			}
			else
			{
				playerIn.func_184598_c(handIn);
			}
			return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack);
		}
		else
		{
			return new ActionResult<ItemStack>(EnumActionResult.FAIL, stack);
		}
	}

	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected)
	{
		int ModeID = ItemStackHelper.getOrCreateCompound(stack).func_74762_e("Mode");
		boolean click = ItemStackHelper.getOrCreateCompound(stack).func_74767_n("Click");

		if (!isSelected)
		{
			// The assignment also clears the local copy, so an unselected item stops firing on
			// this same update.
			stack.func_77978_p().func_74757_a("Click", click = false);
		}

		if (entityIn instanceof EntityPlayer && ModeID == RAPID)
		{
			EntityLivingBase entity = (EntityLivingBase)entityIn;
			boolean keyBoost = IC2Access.instance.isKeyDown("Boost", (EntityPlayer) entityIn);
			// Running out of charge turns "Click" off, so fire does not resume once energy returns
			// until the player clicks again.
			if (!this.canUse(stack, keyBoost ? CHARGE[ModeID] * RAPID_BURSTCo : CHARGE[ModeID]))
			{
				stack.func_77978_p().func_74757_a("Click", false);
				return;
			}

			if (!worldIn.field_72995_K && click)
			{
				if (keyBoost)
				{
					// A burst fires five arrows but is billed as one charge of 15x the normal
					// cost.
					for (int i = 0; i < 5; i++)
					{
						gatling_arrow(stack, worldIn, (EntityPlayer)entityIn);
					}
					this.discharge(stack, CHARGE[ModeID] * RAPID_BURSTCo, entity);
				}
				else
				{
					gatling_arrow(stack, worldIn, (EntityPlayer)entityIn);
					this.discharge(stack, CHARGE[ModeID], entity);
				}
				worldIn.func_184148_a((EntityPlayer)null, entityIn.field_70165_t, entityIn.field_70163_u, entityIn.field_70161_v, SoundEvents.field_187737_v, SoundCategory.PLAYERS, 1.0F,
						1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + 2.5F);
			}
		}
	}

	/**
	 * Fires one fast Rapid-mode arrow whose base damage is reset to 1.0. It has no critical flag,
	 * no mode bonuses and no cost of its own, so callers must discharge.
	 */
	public void gatling_arrow(ItemStack stack, World world, EntityPlayer playerIn)
	{
		boolean sheeker = ItemStackHelper.getOrCreateCompound(stack).func_74767_n("Sheeker");
		EntityTechArrow arrow = new EntityTechArrow(world, playerIn);
		arrow.setThrower(playerIn);
		arrow.func_184547_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 4.0F, 2.0F);
		arrow.func_70239_b(1.0D);
		arrow.func_70243_d(false);

		int j = EnchantmentHelper.func_77506_a(Enchantments.field_185309_u, stack);

		// With Power 3 the damage is 1 + 1*0.25*4 = 2.0.
		if (j > 0) arrow.func_70239_b(arrow.func_70242_d() + arrow.func_70242_d() * 0.25D * (j + 1));
		// There is only a 5% chance of penetration here, compared with 20% for drawn shots.
		if (field_77697_d.nextFloat() >= 0.95F)
		{
			arrow.setPenetration(true);
			arrow.setPenetrationDamage((float)arrow.func_70242_d() * PenetrationCo);
		}

		int k = EnchantmentHelper.func_77506_a(Enchantments.field_185310_v, stack);

		if (k > 0)
		{
			arrow.func_70240_a(k);
		}

		int f = EnchantmentHelper.func_77506_a(Enchantments.field_185311_w, stack);
		if (f > 0)
		{
			arrow.func_70015_d(200);
			arrow.setFlame(true);
			arrow.setFlameTicks(20);
		}

		arrow.setAntiWater(true);
		// Follows the "Sheeker" flag that the Alt+Boost toggle sets.
		arrow.setSeeker(sheeker);
		arrow.setSeekerSpeed(4F);

		world.func_72838_d(arrow);

	}
	/**
	 * Subclasses remove the given amount from the stack's energy. Callers invoke it after
	 * spawning, passing the same amount canUse was checked with.
	 */
	protected abstract void discharge(ItemStack stack, double amount, EntityLivingBase entity);

	/**
	 * Reports whether the stack holds at least the given amount. Right-click and the Rapid update
	 * use it to gate firing.
	 */
	protected abstract boolean canUse(ItemStack stack, double amount);

	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack itemstack)
	{
		return EnumRarity.EPIC;
	}

	/**
	 * Returns the IC² constants so subclasses can configure their energy storage.
	 */
	public int getDefaultMaxCharge()
	{
		return STORAGE;
	}

	public int getDefaultTier()
	{
		return TIER;
	}

	public int getDefaultTransferLimit()
	{
		return ENERGY_TRFR_Lim;
	}
}
