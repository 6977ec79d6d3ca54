/*
 * An abstract electric bow whose behaviour depends on an integer "Mode" kept in the stack's NBT.
 * The mode cycles through five values: Normal, Rapid, Extinguishing, SpreadExtinguishing and index
 * 4, which is used as Teleport. Right-click either switches the mode, reports it, or starts
 * drawing if the subclass's canUse says the mode's CHARGE is available. onUsingTick can end the
 * draw early, and release builds an EntityTechArrow whose speed, damage, extinguishing range or
 * teleport flag come from the mode and the time held. Energy is taken through the abstract
 * discharge only when an arrow spawns, so subclasses supply the energy store itself.
 */
package jp.zenranor.advancedelectrictools.Item.tool.electric;

import javax.annotation.Nullable;

import jp.zenranor.advancedelectrictools.AdvancedElectricTools;
import jp.zenranor.advancedelectrictools.Util.Access.IC2Access;
import jp.zenranor.advancedelectrictools.api.ItemStackHelper;
import jp.zenranor.advancedelectrictools.entities.EntityTechArrow;

import net.minecraft.enchantment.EnchantmentHelper;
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

public abstract class FireExtinguishingBow extends ItemBow {

	public static final String UNLOCALIZED_NAME = "itemFireExtinguishingBow";
	public static final String NAME = "Fire Extinguishing Bow";

	public static final int TIER = 2;
	public static final int STORAGE = 40000;				// maximum energy storage
	public static final int ENERGY_TRFR_Lim = 128;			// maximum energy transfer per tick

	/**
	 * Mode indices into CHARGE and ModeName; index 4 (Teleport) has no named constant and appears
	 * as the literal 4 below.
	 */
	static final int NORMAL = 0, RAPID = 1, Extinguishing = 2, SpreadExtinguishing = 3;
	// energy consumption per shot
	static final int[] CHARGE = { 100, 50, 200, 250, 500 };
	/**
	 * Indexed by the stored mode, so valid modes are 0 to 4; right-click keeps the cycled value in
	 * that range with % 5.
	 */
	static final String[] ModeName = { "Normal", "Rapid", "Extinguishing", "SpreadExtinguishing", "Teleport" };

	public FireExtinguishingBow() {
		super();
		func_77637_a(AdvancedElectricTools.creativeTab);
        func_77664_n();
        // The "pull" property drives the draw animation from ticks held. Rapid, and the
        // extinguishing modes while Boost is held, divide by 5 instead of 20, so the animation
        // fills four times faster, in step with the early release in onUsingTick.
        func_185043_a(new ResourceLocation("pull"), new IItemPropertyGetter()
        {
            @SideOnly(Side.CLIENT)
            public float func_185085_a(ItemStack stack, @Nullable World worldIn, @Nullable EntityLivingBase entityIn)
            {
				if (entityIn == null) {
	                return 0.0F;
	            } else {
	            	int mode = ItemStackHelper.getOrCreateCompound(stack).func_74762_e("Mode");
	        		if (mode == RAPID || ((mode == Extinguishing || mode == SpreadExtinguishing) && entityIn instanceof EntityPlayer && IC2Access.instance.isKeyDown("Boost", (EntityPlayer)entityIn))) {
                        return entityIn.func_184607_cu().func_77973_b() instanceof ItemBow
                        	? (float)(stack.func_77988_m() - entityIn.func_184605_cv()) / 5.0F : 0.0F;
	            	} else {
                        return entityIn.func_184607_cu().func_77973_b() instanceof ItemBow
                        	? (float)(stack.func_77988_m() - entityIn.func_184605_cv()) / 20.0F : 0.0F;
	            	}
	            }
            }
        });
        func_185043_a(new ResourceLocation("pulling"), new IItemPropertyGetter()
        {
            @SideOnly(Side.CLIENT)
            public float func_185085_a(ItemStack stack, @Nullable World worldIn, @Nullable EntityLivingBase entityIn)
            {
                // Reads 1 only while this very stack is the entity's active item.
                return entityIn != null && entityIn.func_184587_cr() && entityIn.func_184607_cu() == stack ? 1.0F : 0.0F;
            }
        });
	}

	/**
	 * Release handler: it turns ticks held into a velocity, then on the server builds the arrow,
	 * takes energy and spawns it. The sound and the use statistic follow on both sides.
	 */
	public void func_77615_a(ItemStack stack, World world, EntityLivingBase entity, int timeLeft) {
    	EntityPlayer playerIn = (EntityPlayer) entity;
    	if (!(entity instanceof EntityPlayer)) return;

		int mode = ItemStackHelper.getOrCreateCompound(stack).func_74762_e("Mode");

        if (entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer)entity;
            // Ticks held is the full use duration minus what was left. Forge's arrow-loose event
            // may change this value, or cancel the shot by returning a negative one.
            int i = this.func_77626_a(stack) - timeLeft;
            i = ForgeEventFactory.onArrowLoose(stack, world, player, i, true);
            if (i < 0) return;

            // The multipliers let short draws reach full power: 5 ticks in Rapid becomes 30, and 3
            // boosted ticks become 30, both above the 27 needed to reach the 1.5 cap.
            if (mode == RAPID) {
            	i *= 6;
        	} else if ((mode == Extinguishing || mode == SpreadExtinguishing) && IC2Access.instance.isKeyDown("Boost", playerIn)) {
            	i *= 10;
        	}

            float f = getArrowVelocity(i);

            // Needs at least 3 effective ticks: 2 ticks give about 0.07 and 3 give about 0.11.
            if ((double)f < 0.1D) return;

            if (!world.field_72995_K) {
                EntityTechArrow arrow = new EntityTechArrow(world, player);
                arrow.setThrower(player);
                // Launch speed is three times the velocity factor with 0.5 inaccuracy, so a full
                // draw flies at 4.5.
                arrow.func_184547_a(player, player.field_70125_A, player.field_70177_z, 0.0F, f * 3.0F, 0.5F);

                // Critical only when the velocity was clamped to exactly 1.5, which takes at least
                // 27 effective ticks (26 gives about 1.43; 27 gives about 1.51 before the clamp).
                if (f == 1.5F) arrow.func_70243_d(true);

                // j starts as the Power level and is reused later for the extinguishing range and
                // the spread arrows' damage.
                int j = EnchantmentHelper.func_77506_a(Enchantments.field_185309_u, stack);

                // Extinguishing, SpreadExtinguishing and Teleport (4) skip Power and critical
                // bonuses and get a fixed 4.0 damage.
                if (mode >= Extinguishing) {
                	arrow.func_70239_b(4.0D);
                } else {
	                if (j > 0) {
	                    // Power adds 0.5 per level plus a flat 0.5 before the multiplier below.
	                    arrow.func_70239_b(arrow.func_70242_d() + (double)j * 0.5D + 0.5D);
	                }

	                // Critical shots add bonus levels on top of Power. With Power 0 in NORMAL, j
	                // becomes 2, so damage is multiplied by 1 + 0.25 * 3 = 1.75. The multiplier also
	                // scales Power's flat bonus above.
	                if (arrow.func_70241_g()) {
                		if (mode == NORMAL) {
	                		j += 2;
                		} else if (mode == RAPID) {
	                		j += 1;
                		}
	                }

	                if (j > 0) {
	                    arrow.func_70239_b(arrow.func_70242_d() + arrow.func_70242_d() * 0.25D * (j + 1));
	                }
                }

                int k = EnchantmentHelper.func_77506_a(Enchantments.field_185310_v, stack);

                if (k > 0) {
                    // Punch level becomes knockback strength in every mode.
                    arrow.func_70240_a(k);
                }

                if (EnchantmentHelper.func_77506_a(Enchantments.field_185311_w, stack) > 0)
                {
                	// Flame sets the arrow burning; setFire takes seconds.
                	arrow.func_70015_d(200);
                }

                if (mode == Extinguishing || mode == SpreadExtinguishing) {
                	arrow.setExtinguishing(true);
                	// Range is 5 plus the truncated min(15, f*(5+j)), so 5 to 20. A full draw
                	// without Power gives 5 + 7 = 12, and one with Power V gives 5 + 15 = 20.
                	arrow.setExtinguishingRange(5 + (int)Math.min(15, f * (5 + j)));
                } else if (mode == 4) {
                	arrow.setTeleport(true);
                }

                // Only the main arrow can be picked up; the spread extras are set DISALLOWED.
                arrow.field_70251_a = EntityArrow.PickupStatus.ALLOWED;

        		// Energy is taken only on the server, after the arrow is built and just before it
        		// spawns. NORMAL and SpreadExtinguishing charge the cheaper CHARGE[NORMAL] unless
        		// the shot is critical.
        		switch (mode) {
        			// These modes always pay their own CHARGE entry: 50 for Rapid, 200 for
        			// Extinguishing and 500 for Teleport. A mode outside 0 to 4 matches no case,
        			// so no energy is taken and no arrow spawns, though the sound still plays.
        			case RAPID:
        			case Extinguishing:
        			case 4:
                        discharge(stack, CHARGE[mode], player);
                        world.func_72838_d(arrow);
        				break;
    				case NORMAL:
                        if (arrow.func_70241_g()) {
                            // Here CHARGE[mode] equals CHARGE[NORMAL], so both branches take 100.
                            discharge(stack, CHARGE[mode], player);
                        } else {
                            discharge(stack, CHARGE[NORMAL], player);
                        }
                        world.func_72838_d(arrow);
        				break;
    				case SpreadExtinguishing:
                        if (arrow.func_70241_g()) {
                            // A critical spread shot costs 250 and fires five arrows; a
                            // non-critical one costs 100 and fires only the main arrow.
                            discharge(stack, CHARGE[mode], player);
                        } else {
                            discharge(stack, CHARGE[NORMAL], player);
                        }
                        world.func_72838_d(arrow);

                        // a critical shot spreads four extra arrows around the main one
                        if (arrow.func_70241_g()) {
		                    EntityTechArrow arrow2 = new EntityTechArrow(world, player);
		                    // Each extra is offset 8 degrees up, down, left or right of the aim,
		                    // at the same speed, with looser 1.0 inaccuracy, and is always
		                    // critical.
		                    arrow2.func_184547_a(player, player.field_70125_A + 8.0F, player.field_70177_z, 0.0F, f * 3.0F, 1.0F);
		                    arrow2.func_70243_d(true);
		                    arrow2.field_70251_a = EntityArrow.PickupStatus.DISALLOWED;
	
		                    EntityTechArrow arrow3 = new EntityTechArrow(world, player);
		                    arrow3.func_184547_a(player, player.field_70125_A - 8.0F, player.field_70177_z, 0.0F, f * 3.0F, 1.0F);
		                    arrow3.func_70243_d(true);
		                    arrow3.field_70251_a = EntityArrow.PickupStatus.DISALLOWED;
	
		                    EntityTechArrow arrow4 = new EntityTechArrow(world, player);
		                    arrow4.func_184547_a(player, player.field_70125_A, player.field_70177_z + 8.0F, 0.0F, f * 3.0F, 1.0F);
		                    arrow4.func_70243_d(true);
		                    arrow4.field_70251_a = EntityArrow.PickupStatus.DISALLOWED;
	
		                    EntityTechArrow arrow5 = new EntityTechArrow(world, player);
		                    arrow5.func_184547_a(player, player.field_70125_A, player.field_70177_z - 8.0F, 0.0F, f * 3.0F, 1.0F);
		                    arrow5.func_70243_d(true);
		                    arrow5.field_70251_a = EntityArrow.PickupStatus.DISALLOWED;
	
		                    // Extras start from the arrow's own default damage, not the fixed 4.0,
		                    // and j here is only the Power level, because SpreadExtinguishing
		                    // receives no critical bonus.
		                    if (j > 0) {
			                    arrow2.func_70239_b(arrow2.func_70242_d() + arrow2.func_70242_d() * 0.25D * (j + 1));
			                    arrow3.func_70239_b(arrow3.func_70242_d() + arrow3.func_70242_d() * 0.25D * (j + 1));
			                    arrow4.func_70239_b(arrow4.func_70242_d() + arrow4.func_70242_d() * 0.25D * (j + 1));
			                    arrow5.func_70239_b(arrow5.func_70242_d() + arrow5.func_70242_d() * 0.25D * (j + 1));
		                    }

				            if (EnchantmentHelper.func_77506_a(Enchantments.field_185311_w, stack) > 0)
				            {
				            	arrow2.func_70015_d(200);
			                    arrow3.func_70015_d(200);
			                    arrow4.func_70015_d(200);
			                    arrow5.func_70015_d(200);
				            }

		                    arrow2.setExtinguishing(true);
		                    // Extras get a smaller range, 5 plus min(5, f*5): a full draw gives 5
		                    // + 5 = 10.
		                    arrow2.setExtinguishingRange(5 + (int)Math.min(5, f * 5));
		                    arrow3.setExtinguishing(true);
		                    arrow3.setExtinguishingRange(5 + (int)Math.min(5, f * 5));
		                    arrow4.setExtinguishing(true);
		                    arrow4.setExtinguishingRange(5 + (int)Math.min(5, f * 5));
		                    arrow5.setExtinguishing(true);
		                    arrow5.setExtinguishingRange(5 + (int)Math.min(5, f * 5));
	
		                    world.func_72838_d(arrow2);
		                    world.func_72838_d(arrow3);
		                    world.func_72838_d(arrow4);
		                    world.func_72838_d(arrow5);
                        }
        				break;
        		}
            }
            // No player is excluded, so the shooter hears it too. Pitch rises by f * 0.5, which is
            // 0.75 at full draw.
            world.func_184148_a((EntityPlayer)null, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvents.field_187737_v, SoundCategory.PLAYERS, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
            player.func_71029_a(StatList.func_188057_b(this));
        }
    }

	/**
	 * Get Bow arrow velocity
	 */
    public static float getArrowVelocity(int charge) {
        // Example: 10 ticks gives 0.5, then (0.25 + 1.0) / 3 ≈ 0.42; 20 ticks gives exactly 1.0.
        float f = (float)charge / 20.0F;
        f = (f * f + f * 2.0F) / 3.0F;

        // The cap makes every charge from 27 up equal 1.5, the exact value release tests for a
        // critical shot.
        if (f > 1.5F) {
            f = 1.5F;
        }
        return f;
    }

	/**
	 * Release subtracts timeLeft from this, and onUsingTick subtracts count from it, to get ticks
	 * held, so both read the mode the same way.
	 */
	public int func_77626_a(ItemStack stack)
    {
    	int mode = ItemStackHelper.getOrCreateCompound(stack).func_74762_e("Mode");

    	switch (mode) {
			case RAPID:
				return 180;
			case Extinguishing:
			case SpreadExtinguishing:
				return 36000;
    		
			default:
				return 18000;
    	}
    }

	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer playerIn, EnumHand handIn) {
		ItemStack stack = playerIn.func_184586_b(handIn);
		int mode = ItemStackHelper.getOrCreateCompound(stack).func_74762_e("Mode");

        // Mode switching runs only on the server and wraps 4 back to 0. It returns FAIL so no draw
        // starts.
        if (!world.field_72995_K && IC2Access.isSimulating() && IC2Access.instance.isKeyDown("ModeSwitch", playerIn)) {
        	mode++;
        	mode %= 5;
    		stack.func_77978_p().func_74768_a("Mode", mode);
    		IC2Access.messagePlayer(playerIn, TextFormatting.GREEN, NAME + " : " + ModeName[mode] + "Mode Enable");
            return new ActionResult(EnumActionResult.FAIL, playerIn.func_184586_b(handIn));
        } else if (IC2Access.isSimulating() && IC2Access.instance.isKeyDown("Alt", playerIn)) {
    		IC2Access.messagePlayer(playerIn, TextFormatting.GOLD, NAME + " Mode : " + ModeName[mode]);
            return new ActionResult(EnumActionResult.FAIL, playerIn.func_184586_b(handIn));
        } else  if (canUse(stack, CHARGE[mode]) && !IC2Access.instance.isKeyDown("Alt", playerIn) &&
        		!IC2Access.instance.isKeyDown("ModeSwitch", playerIn)) {
            playerIn.func_184598_c(handIn);
            return new ActionResult(EnumActionResult.SUCCESS, stack);
        } else {
        	return new ActionResult(EnumActionResult.FAIL, stack);
        }
	}

	public void onUsingTick(ItemStack stack, EntityLivingBase player, int count) {
		int mode = ItemStackHelper.getOrCreateCompound(stack).func_74762_e("Mode");
        // In Rapid, or a boosted extinguishing mode, the draw ends itself after 5 ticks once
        // Rapid's 50 energy is available. Stopping the active hand runs the release handler, where
        // 5 ticks times 6 or 10 already reaches a critical shot.
        if (mode == RAPID || ((mode == Extinguishing || mode == SpreadExtinguishing) && IC2Access.instance.isKeyDown("Boost", (EntityPlayer)player))) {
            int j = this.func_77626_a(stack) - count;

            if (j >= 5 && canUse(stack, CHARGE[RAPID])) {
                player.func_184597_cx();
            }
        }
    }

	/**
	 * Discharge energy from argument
     * @param stack Stack of itemBow
     * @param amount Energy 
     * @param entity Player use
     */
	protected abstract void discharge(ItemStack stack, double amount, EntityLivingBase entity);

	/**
	 * Check if energy usable
     * @param stack Stack of itemBow
     * @param amount Energy 
	 * @return whether the amount can be used
	 */
	protected abstract boolean canUse(ItemStack stack, double amount);

	@SideOnly(Side.CLIENT)
	@Override
	public EnumRarity func_77613_e(ItemStack itemstack) {
		return EnumRarity.RARE;
	}

	public int getDefaultMaxCharge() {
		return STORAGE;
	}

	public int getDefaultTier() {
		return TIER;
	}

	public int getDefaultTransferLimit() {
		return ENERGY_TRFR_Lim;
	}

}
