/*
 * An abstract electric bow whose behaviour is chosen by an integer "Mode" tag (0 to 9) kept in the
 * stack's compound. Right-clicking reads key states through IC2Access to cycle the mode, toggle
 * the proximity fuze, show status, or start drawing when canUse reports enough energy. On release,
 * the drawn ticks are scaled by mode and boost key into a velocity. On the server a configured
 * EntityTechArrow is then spawned, energy is spent through discharge, and spread modes add a
 * volley. Energy storage itself is left to subclasses through discharge and canUse.
 */
package jp.zenranor.advancedelectrictools.Item.tool.electric;

import java.util.Random;

import javax.annotation.Nullable;

import jp.zenranor.advancedelectrictools.AdvancedElectricTools;
import jp.zenranor.advancedelectrictools.Util.Access.IC2Access;
import jp.zenranor.advancedelectrictools.api.ItemStackHelper;
import jp.zenranor.advancedelectrictools.entities.EntityTechArrow;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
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

public abstract class QuantumBow extends ItemBow{


	/**
	 * Sets the creative tab and registers the client-side "pull" and "pulling" properties that
	 * drive the draw animation.
	 */
	public QuantumBow(){

		this.func_77637_a(AdvancedElectricTools.creativeTab);
		this.func_77664_n();
		this.func_185043_a(new ResourceLocation("pull"), new IItemPropertyGetter() {
			@SideOnly(Side.CLIENT)
			public float func_185085_a(final ItemStack stack, @Nullable final World worldIn, @Nullable final EntityLivingBase entityIn) {
				if (entityIn == null) {
					return 0.0F;
				}
				// An absent Mode tag reads as 0, so a fresh bow animates as NORMAL.
				int mode = ItemStackHelper.getOrCreateCompound(stack).func_74762_e("Mode");


		        // The smaller divisors speed up the pull animation in the modes whose draw ticks
		        // are multiplied on release. After 12 ticks, pull is 12/20 = 0.6 normally but
		        // 12/2.4 = 5.0 in RAPID.
		        if(mode==RAPID){
		        	// Pull is the elapsed draw ticks (max use duration minus remaining use count)
		        	// divided per mode, and 0 when the active item is not a bow.
		        	return !(entityIn.func_184607_cu().func_77973_b() instanceof ItemBow) ? 0.0F : (stack.func_77988_m() - entityIn.func_184605_cv()) / 2.4f;

		        }
				// Key state is looked up per player, so a non-player entity always falls through
				// to the normal divisor.
				if((mode==SPREAD||mode==EXPLOSIVE||mode==SpreadSeeker)&&entityIn instanceof EntityPlayer&&IC2Access.instance.isKeyDown("Boost", (EntityPlayer) entityIn)){
		        	return !(entityIn.func_184607_cu().func_77973_b() instanceof ItemBow) ? 0.0F : (stack.func_77988_m() - entityIn.func_184605_cv()) / 2.0f;
				}
				else{
					return !(entityIn.func_184607_cu().func_77973_b() instanceof ItemBow) ? 0.0F : (stack.func_77988_m() - entityIn.func_184605_cv()) / 20.0F;
				}

			}
		});

		this.func_185043_a(new ResourceLocation("pulling"), new IItemPropertyGetter() {
			@SideOnly(Side.CLIENT)
			public float func_185085_a(final ItemStack stack, @Nullable final World worldIn, @Nullable final EntityLivingBase entityIn) {
				// Reports 1 only while the entity is actively using this exact stack instance.
				return entityIn != null && entityIn.func_184587_cr() && entityIn.func_184607_cu() == stack ? 1.0F : 0.0F;
			}
		});
	}


    /**
     * Returned unchanged by getDefaultTier, getDefaultMaxCharge and getDefaultTransferLimit below.
     */
    public static final int TIER = 3;
    public static final int STORAGE = 1000000;//最大エネルギー保有量
    public static final int ENERGY_TRFR_Lim=512;
    //各モードの番号
	static final int NORMAL = 0;
	static final int RAPID = 1;
	static final int SPREAD = 2;
	static final int SNIPER = 3;
	static final int FLAME = 4;
	static final int EXPLOSIVE = 5;
	static final int Lighting=6;
	static final int Seeker=7;
	static final int SpreadSeeker=8;
	static final int Teleport=9;

	static final int SpModeChargeCo=3;//ブースト時などの特殊な動作に必要な電力の倍率
	//各貫通以外modeで貫通属性がつく確率
	static final float PenetrationCo=0.25f;
	//貫通ダメージの倍率
	static final float PenetrationPe=0.25f;
	//各モードのエネルギー消費量
	static final int CHARGE[]= {450,200,600,1500,300,1200,4000,500,2000,1000};
    /**
     * Indexed by mode, like CHARGE. The right-click handler wraps mode with %10, so both arrays
     * must keep exactly ten entries in mode order; otherwise the lookups by mode go out of range.
     */
    static final String [] ModeName= {"Normal","Rapid","Spread","Sniper","Flame","Explosive","Lighting","Homing","SpreadHoming","Teleport"};




    @Override
    public void func_77615_a(final ItemStack stack, final World world, final EntityLivingBase entity, final int timeLeft) {
   	 // Multiplier from normalised draw strength to launch speed: a full draw (f = 1) launches at
   	 // 4.5, which is also used as the homing speed.
   	 float v = 4.5f;
        float f = 0f;
        final EntityPlayer playerIn = (EntityPlayer) entity;
        if (!(entity instanceof EntityPlayer)) {
            return;
        }
        // Proximity-fuze flag, toggled by Alt+Boost in EXPLOSIVE mode and applied only to
        // explosive arrows.
        final boolean profuse = ItemStackHelper.getOrCreateCompound(stack).func_74767_n("profuse");

        int mode = ItemStackHelper.getOrCreateCompound(stack).func_74762_e("Mode");
        final EntityPlayer player = (EntityPlayer) entity;
        // Ticks actually drawn; the use duration depends on the same mode, so the mode must not
        // change between draw and release.
        int i = this.func_77626_a(stack) - timeLeft;
        // Forge handlers may change the charge; a negative result means the shot was cancelled, so
        // nothing fires or is charged.
        i = ForgeEventFactory.onArrowLoose(stack, world, player, i, true);
        if (i < 0) return;

        // RAPID auto-releases after 3 ticks, which becomes 27 here and clamps velocity to 1.
        // Boosted spread modes auto-release after 2 ticks, which becomes 50, also full power.
        if(mode==RAPID) {
        	i=i*9;
        }
        else if((mode==SPREAD||mode==EXPLOSIVE||mode==SpreadSeeker)&&IC2Access.instance.isKeyDown("Boost", playerIn)) {
        	i=i*25;
        }
        f = getArrowVelocity(i);
        // With no multiplier, 2 ticks give 0.07 and are dropped, while 3 ticks give about 0.1075
        // and fire. A dropped shot spends no energy and plays no sound.
        if (f < 0.1f) {
            return;
        }
        // Only the server creates, configures and spawns arrows and spends energy; the sound and
        // the use statistic at the end run on both sides.
        if (!world.field_72995_K) {
            final EntityTechArrow entityarrow = new EntityTechArrow(world, player);
            entityarrow.setThrower(player);
            // The main arrow uses inaccuracy 0.5, unlike the 4.0 spread of volley arrows.
            entityarrow.func_184547_a(player, player.field_70125_A, player.field_70177_z, 0.0F, f * v, 0.5f);
            // Only a full draw makes the arrow critical, and every mode bonus below except
            // Teleport's requires that flag.
            if (f == 1.0f) {
                entityarrow.func_70243_d(true);
            }

            // エンチャント影響量の設定
            int power = EnchantmentHelper.func_77506_a(Enchantments.field_185309_u, stack);
            int punch = EnchantmentHelper.func_77506_a(Enchantments.field_185310_v, stack);
            final int flame = EnchantmentHelper.func_77506_a(Enchantments.field_185311_w, stack);
            // Power level as a fraction of V, used only to size the spread volley.
            final float power_n = EnchantmentHelper.func_77506_a(Enchantments.field_185309_u, stack) / 5f;
            // Critical bonuses add to the Power level: NORMAL +3, SNIPER +28, Lighting +7.
            // EXPLOSIVE keeps the raw enchant level, which later feeds its explosion power.
            if (entityarrow.func_70241_g()) {
                if (mode==NORMAL) power += 3;
                else {
                	if(mode==SNIPER)power +=28;
                	else {
                		if(mode==Lighting) power +=7;
                		else power +=0;
                		}
                	}
            } else {
                if (mode==RAPID) power += 0;
            }

            // 威力の設定
            if (power > 0) {
                // Damage becomes base × (1 + 0.25 × (power + 1)). A critical NORMAL shot without
                // enchantments has power 3, so 2× base; SNIPER has power 28, so 8.25× base.
                entityarrow.func_70239_b(entityarrow.func_70242_d() + entityarrow.func_70242_d() * PenetrationCo * (power + 1));
            }

            //anti-waterの設定を反映
            entityarrow.setAntiWater(true);

            //一定確率(25%)で貫通属性を付与、sniperは必ず貫通
            if(entityarrow.func_70241_g()){
            	// Penetration damage is 25% of the already-scaled damage, so this must come after
            	// the damage step.
            	if(mode==SNIPER) {
            		entityarrow.setPenetration(true);
            		entityarrow.setPenetrationDamage((float)entityarrow.func_70242_d()*PenetrationPe);

            	}else {

            		// nextFloat is uniform in [0,1), so values of 0.75 and up give the 25% chance.
            		if(this.field_77697_d.nextFloat()>=0.75F) {
            			entityarrow.setPenetration(true);
            			entityarrow.setPenetrationDamage((float)entityarrow.func_70242_d()*PenetrationPe);
            		}
            	}
            }

            //パンチ（吹き飛ばし量）の設定
            if (entityarrow.func_70241_g()) {
                // SNIPER adds 50 knockback on top of any Punch level.
                if (mode==NORMAL) punch += 3;
                else {
                	if(mode==SNIPER)punch =punch+50;
                	else {
                		if(mode==Seeker) punch +=3;
                	}
                }
            }
            if (punch > 0) {
                entityarrow.func_70240_a(punch);
            }

            //火属性の設定
            if (flame > 0) {
                // Any Flame level sets the same fire value; FLAME mode below overrides it.
                entityarrow.func_70015_d(200 );
            }
            if (entityarrow.func_70241_g()) {
                if (mode==FLAME) {
                    entityarrow.func_70015_d(200 + 150 * flame);
                    entityarrow.setFlame(true);
                    entityarrow.setFlameTicks(30);
                } else {if(mode==EXPLOSIVE) {
                    // With no Power the explosion power is 7; Power V gives 12 and, being at least
                    // 5, also enables setInvExplosive.
                    entityarrow.setExplosionPower((7f + power));
                    entityarrow.setExplosive(true);
                    entityarrow.setProximityFuze(profuse);
                    if (power >= 5) {
                        entityarrow.setInvExplosive(true);

                    }
                }
                else if (mode==Lighting) {
                	// Each Lighting shot gets between 5 and 9 strikes, since nextInt(5) yields 0
                	// to 4.
                	Random n=new Random();
                	entityarrow.setThunderNum(n.nextInt(5)+5);
                	entityarrow.setThunder(true);

                }
                else if(mode==Seeker||mode==SpreadSeeker){
                	entityarrow.setSeeker(true);
                    entityarrow.setSeekerSpeed(f*v);
                }
                }
            }
            // Teleport is set even on a partial draw, unlike the other mode effects.
            if(mode==Teleport) {
            	entityarrow.setTeleport(true);

            }
            // A non-critical arrow costs CHARGE[NORMAL] (450) whatever the mode, except Teleport,
            // which always costs 1000.
            switch (mode) {
                case NORMAL:
                case RAPID:
                case Lighting:
                case SNIPER:
                case FLAME:
                case Seeker:
                    if (entityarrow.func_70241_g()) {
                    	discharge(stack, CHARGE[mode], player);
                    }
                    else {
                    	discharge(stack,CHARGE[NORMAL],player);
                    }
                    world.func_72838_d(entityarrow);
                    break;
                case EXPLOSIVE:
                    if (entityarrow.func_70241_g()) {
                    	// Boost is re-read at release. Boosted EXPLOSIVE costs 1200 × 3 = 3600,
                    	// boosted SPREAD 1800 and boosted SpreadSeeker 6000.
                    	discharge(stack, IC2Access.instance.isKeyDown("Boost", playerIn) ?CHARGE[mode]*SpModeChargeCo:CHARGE[mode], player);
                    }
                    else {
                    	discharge(stack,CHARGE[NORMAL],player);
                    }
                    world.func_72838_d(entityarrow);
                    break;
                //SpreadとSpreadSeekerの処理
                case SpreadSeeker:
                case SPREAD:
                    if (entityarrow.func_70241_g()) {
                    	discharge(stack, IC2Access.instance.isKeyDown("Boost", playerIn) ?CHARGE[mode]*SpModeChargeCo:CHARGE[mode], player);
                    }
                    else {
                    	discharge(stack,CHARGE[NORMAL],player);
                    }
                    world.func_72838_d(entityarrow);
                    // Volley arrows are spent only through this one discharge; no extra energy is
                    // drawn per arrow.
                    if (entityarrow.func_70241_g()) {
                    	boolean isHoming=false;
                        if(mode==SpreadSeeker)isHoming=true;
                        // SpreadSeeker fires 7 extra arrows without Power and 15 with Power V.
                        // SPREAD fires 14 without Power and 31 with Power V.
                        if(isHoming) fireVolley(stack, player, f * v, (int)(8f + 8f * power_n - 1), 4f,isHoming);
                        else fireVolley(stack, player, f * v, (int)(15f + 17f * power_n - 1), 4f,isHoming);
                    }
                    break;
                case Teleport:
                	 discharge(stack, CHARGE[mode], player);
                	world.func_72838_d(entityarrow);
                	break;
            }
        }
        // Volume 1.5. Pitch rises with draw strength: at f = 1 it is between about 1.83 and 2.03.
        world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvents.field_187737_v, SoundCategory.PLAYERS, 1.5f, 1.0f / (this.field_77697_d.nextFloat() * 0.4f + 1.2f) + f * 1.2f);
        player.func_71029_a(StatList.func_188057_b(this));
    }

    /**
     * Fires fire_num independent arrows into the shooter's own world; each gets its own spread and
     * penetration roll.
     */
    public void fireVolley(final ItemStack stack, final EntityPlayer player, final float velocity, final int fire_num, final float inccuracy,boolean homing) {
        for (int i = 0; i < fire_num; i++) {
           fireHomingArrow(stack, player.field_70170_p, player, velocity, inccuracy,homing);
        }
    }

    /**
     * Volley arrows take enchant levels but no mode bonuses, and each one is always critical.
     */
    private void fireHomingArrow(final ItemStack stack, final World world, final EntityPlayer shooter, final float velocity, final float inccuracy,boolean homing) {
        final int power = EnchantmentHelper.func_77506_a(Enchantments.field_185309_u, stack) / 5;
        final int punch = EnchantmentHelper.func_77506_a(Enchantments.field_185310_v, stack);
        final int flame = EnchantmentHelper.func_77506_a(Enchantments.field_185311_w, stack);
        if (shooter instanceof EntityPlayer) {
            final EntityTechArrow arrow = new EntityTechArrow(shooter.field_70170_p, shooter);
            arrow.setThrower(shooter);
            arrow.func_184547_a(shooter, shooter.field_70125_A, shooter.field_70177_z, 0.0F, velocity, inccuracy);
            arrow.func_70243_d(true);
            if (flame > 0) {
                arrow.func_70015_d(200 );
            }
            if (punch > 0) {
                arrow.func_70240_a(punch);
            }
            if (power > 0) {
                arrow.func_70239_b(arrow.func_70242_d() + arrow.func_70242_d() * 0.25 * (power + 1));
            }
            // 追尾
            arrow.setSeeker(homing);
            // Homing speed is always set, but it only matters when homing is true.
            arrow.setSeekerSpeed(velocity);

            //anti-waterの設定を反映
            arrow.setAntiWater(true);

            //一定確率(25%)で貫通属性を付与
        	if(this.field_77697_d.nextFloat()>=0.75F) {
        		arrow.setPenetration(true);
        		arrow.setPenetrationDamage((float)arrow.func_70242_d()*PenetrationPe);

        	}
            // Spawned individually; this runs only from the server branch of the release handler.
            world.func_72838_d(arrow);
        }
    }

    /**
     * Maps draw ticks onto a 0..1 curve (x² + 2x)/3 with x = ticks/20. For example, 10 ticks give
     * 0.4167, and 20 or more ticks give 1.0.
     */
    public static float getArrowVelocity(final int charge) {
        float f = charge / 20.0f;
        f = (f * f + f * 2f) / 3f;
        if (f > 1.0f) {
            f = 1.0f;
        }
        return f;
    }

    /**
     * Maximum use time per mode. The release handler subtracts timeLeft from this to get ticks
     * drawn, so both must read the same Mode tag.
     */
    @Override
    public int func_77626_a(final ItemStack stack) {
         int mode = ItemStackHelper.getOrCreateCompound(stack).func_74762_e("Mode");
         switch(mode) {
         case Lighting:
        	 return 144000;

         case SNIPER:
         case EXPLOSIVE:
         case Seeker:
         case SpreadSeeker:
        	 return 36000;

         case RAPID:
             return 640;//RAPIDなら発射速度高速化
         default:
        	 return 72000;

         }
    }


    /**
     * Checks in order: mode switch, fuze toggle, status report, and finally drawing. Each key
     * action returns FAIL so the bow does not start drawing.
     */
    @Override
    public ActionResult<ItemStack> func_77659_a(final World world, final EntityPlayer playerIn, final EnumHand handIn) {
        final ItemStack stack = playerIn.func_184586_b(handIn);
        int mode = ItemStackHelper.getOrCreateCompound(stack).func_74762_e("Mode");
        boolean profuse = ItemStackHelper.getOrCreateCompound(stack).func_74767_n("profuse");



        final boolean keyMode = IC2Access.instance.isKeyDown("ModeSwitch", playerIn);
        //ブーストキー取得
        final boolean keyBoost = IC2Access.instance.isKeyDown("Boost", playerIn);
        final boolean keyAlt = IC2Access.instance.isKeyDown("Alt", playerIn);



        // Mode switching happens only on the server; the new mode is saved to the stack and
        // announced.
        if (!world.field_72995_K && IC2Access.isSimulating() && keyMode) {
            mode++;
            // Wraps after Teleport (9) back to NORMAL (0).
            mode =mode%10;
            stack.func_77978_p().func_74768_a("Mode", mode);
            IC2Access.messagePlayer(playerIn, TextFormatting.AQUA, "QuantumBow : "+ModeName[mode]+"Mode Enabled");
            return new ActionResult<ItemStack>(EnumActionResult.FAIL, playerIn.func_184586_b(handIn));
        }
        // Alt+Boost toggles the fuze only in EXPLOSIVE; in other modes it falls through to the
        // status report below.
        if (IC2Access.isSimulating() && keyAlt && keyBoost&&mode==EXPLOSIVE) {//ブーストキーでプロキシミティ設定変更

        	profuse= !profuse;
        	stack.func_77978_p().func_74757_a("profuse", profuse);
        	IC2Access.messagePlayer(playerIn, TextFormatting.AQUA, "QuantumBow : Proximity Fuze "+ (profuse? "Enabled" : "Disabled"));
            return new ActionResult<ItemStack>(EnumActionResult.FAIL, playerIn.func_184586_b(handIn));
        }
        // Alt alone, or Alt+Boost outside EXPLOSIVE, only reports the mode and, for EXPLOSIVE, the
        // fuze state.
        if (IC2Access.isSimulating() && keyAlt) {
            IC2Access.messagePlayer(playerIn, TextFormatting.GOLD, "QuantumBow Mode: "+ModeName[mode]);
            if(mode==EXPLOSIVE) {
            	IC2Access.messagePlayer(playerIn, TextFormatting.GOLD, "  Proximity Fuze: "+ (profuse? "Enabled" : "Disabled"));
            }
            return new ActionResult<ItemStack>(EnumActionResult.FAIL, playerIn.func_184586_b(handIn));
        }
        // The draw check uses the unboosted cost; for example, Lighting needs 4000 before drawing
        // can start.
        if (canUse(stack,CHARGE[mode])&&!keyAlt&&!keyMode) {
            playerIn.func_184598_c(handIn);
            return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack);
        } else {
            return new ActionResult<ItemStack>(EnumActionResult.FAIL, stack);
        }
    }

    @Override
    public void onUsingTick(final ItemStack stack, final EntityLivingBase player, final int count) {
        final EntityPlayer playerIn = (EntityPlayer) player;
        int mode = ItemStackHelper.getOrCreateCompound(stack).func_74762_e("Mode");
        if (mode == RAPID) {
            // Ticks drawn so far. The release handler multiplies them by 9, so every auto-release
            // is a full-power, critical arrow.
            final int j = this.func_77626_a(stack) - count;
                // After 3 ticks of drawing (a full draw), use is ended so the shot fires on its own
                // and repeats while energy lasts.
                if (j >= 3 && canUse(stack,CHARGE[RAPID])) {
                    playerIn.func_184597_cx();
                }
        }
        else if((mode==SPREAD||mode==EXPLOSIVE||mode==SpreadSeeker)&&IC2Access.instance.isKeyDown("Boost", playerIn)) {
            // Boosted spread modes end use after 2 ticks, but only if triple the mode cost is
            // available. Otherwise the player must release manually.
            final int j = this.func_77626_a(stack) - count;
            if (j >= 2 && canUse(stack, CHARGE[mode]*SpModeChargeCo)) {
                player.func_184597_cx();
            }
        }
    }

    /**
     * Called once per main shot with the amount chosen in the release switch.
     */
    protected abstract void discharge(ItemStack stack, double amount, EntityLivingBase entity);
    /**
     * Checked before drawing starts and before each automatic release.
     */
    protected abstract boolean canUse(ItemStack stack, double amount);

    @Override
    @SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(final ItemStack unused) {
        // Display rarity only, on the client.
        return EnumRarity.EPIC;
    }

    public int getDefaultMaxCharge() {
        return QuantumBow.STORAGE;
    }

    public int getDefaultTier() {
        return QuantumBow.TIER;
    }

    public int getDefaultTransferLimit() {
        return QuantumBow.ENERGY_TRFR_Lim;
    }
}
