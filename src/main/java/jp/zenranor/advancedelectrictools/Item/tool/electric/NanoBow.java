/*
 * An abstract energy-powered bow with six firing modes, stored as an integer under "Mode" in the
 * stack's NBT; subclasses supply the energy check and drain through canUse and discharge. A
 * right-click either handles the mode-switch, fuze-toggle and status keys, or starts drawing when
 * canUse approves the current mode's cost. In Rapid mode onUsingTick can end the draw early, and
 * the release handler turns held ticks into velocity, builds and tunes one or five EntityTechArrow
 * entities on the server, drains energy and plays the sound. The mode also changes draw duration
 * and the client pull animation, so each method reads it from the stack again instead of caching
 * it.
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

public abstract class NanoBow extends ItemBow
{
    /**
     * Mode ids index both CHARGE and ModeName, and mode switching cycles with modulo 6, so they
     * must stay consecutive from 0 to 5.
     */
    static final int NORMAL = 0, RAPID = 1, SPREAD = 2, SNIPER = 3, FLAME = 4, EXPLOSIVE = 5;
    /**
     * Fraction of a Sniper arrow's final damage that is given to it as penetration damage.
     */
    static final float PenetrationCo = 0.3F;
    /**
     * Energy cost per mode, paid in full only by a critical (fully drawn) shot; any weaker release
     * pays CHARGE[NORMAL], which is 200.
     */
    static final int[] CHARGE = new int[]{200, 100, 250, 400, 250, 400};
    static final String[] ModeName = new String[]{"Normal", "Rapid", "Spread", "Sniper", "Flame", "Explosive"};

    public NanoBow(){
        super();
        func_77637_a(AdvancedElectricTools.creativeTab);
        func_77664_n();
        // Pull is ticks elapsed (use duration minus remaining use count) divided by 5 in Rapid
        // mode and by 20 otherwise, so the Rapid animation reaches full draw after 5 ticks.
        func_185043_a(new ResourceLocation("pull"), new IItemPropertyGetter()
        {
            @SideOnly(Side.CLIENT)
            public float func_185085_a(ItemStack stack, @Nullable World worldIn, @Nullable EntityLivingBase entityIn)
            {
                // With no holder entity the bow renders undrawn.
                if (entityIn == null)
                {
                    return 0.0F;
                }
                int mode = ItemStackHelper.getOrCreateCompound(stack).func_74762_e("Mode");
                if(mode == RAPID){
                    return !(entityIn.func_184607_cu().func_77973_b() instanceof ItemBow) ? 0.0F : (float)(stack.func_77988_m() - entityIn.func_184605_cv()) / 5.0F;
                }else{
                    return !(entityIn.func_184607_cu().func_77973_b() instanceof ItemBow) ? 0.0F : (float)(stack.func_77988_m() - entityIn.func_184605_cv()) / 20.0F;
                }
            }
        });
        func_185043_a(new ResourceLocation("pulling"), new IItemPropertyGetter()
        {
            @SideOnly(Side.CLIENT)
            public float func_185085_a(ItemStack stack, @Nullable World worldIn, @Nullable EntityLivingBase entityIn)
            {
                // Compares by reference, so only the exact stack being used reports pulling.
                return entityIn != null && entityIn.func_184587_cr() && entityIn.func_184607_cu() == stack ? 1.0F : 0.0F;
            }
        });
    }

    @Override
    public void func_77615_a(ItemStack stack, World world, EntityLivingBase entity, int timeLeft){
        // Non-player users fire nothing and use no energy.
        if(!(entity instanceof EntityPlayer)){
            return;
        }
        int mode = ItemStackHelper.getOrCreateCompound(stack).func_74762_e("Mode");
        boolean profuse = ItemStackHelper.getOrCreateCompound(stack).func_74767_n("profuse");
        EntityPlayer player = (EntityPlayer)entity;
        // Ticks held; for example, a Normal draw of 72000 released with 71980 left gives 20.
        int charge = this.func_77626_a(stack) - timeLeft;
        // Forge listeners may change the charge or cancel with a negative value, which returns
        // before any energy is drained.
        charge = ForgeEventFactory.onArrowLoose(stack, world, player, charge, true);

        if (charge < 0)
        {
            return;
        }
        if(mode == RAPID){
            // Rapid counts each held tick as four, so 6 ticks become 24 and reach the velocity
            // cap.
            charge = charge * 4;
        }
        float velocity = getArrowVelocity(charge);

        // A charge of 2 gives 0.07 and is dropped, while 3 gives about 0.1075 and fires; in Rapid
        // a single tick becomes 4 and fires.
        if ((double)velocity < 0.1)
        {
            return;
        }

        // Arrows, damage and energy are handled only on the server; the sound and stat below run
        // on both sides.
        if(!world.field_72995_K){
            EntityTechArrow arrow = new EntityTechArrow(world, player);
            arrow.setThrower(player);
            // Launch speed is 3.5 times velocity, so 4.2 at the cap, with inaccuracy 1.0.
            arrow.func_184547_a(player, player.field_70125_A, player.field_70177_z, 0.0F, velocity * 3.5F, 1.0F);

            // Exact float equality works because getArrowVelocity returns the literal 1.2F when
            // capped. The critical flag then gates every mode bonus and mode-specific cost below.
            if (velocity == 1.2F)
            {
                arrow.func_70243_d(true);
            }

            int powerLevel = EnchantmentHelper.func_77506_a(Enchantments.field_185309_u, stack);
            if (powerLevel > 0)
            {
                // The additive Power step; for example, Power V adds 3.0.
                arrow.func_70239_b(arrow.func_70242_d() + (double) powerLevel * 0.5D + 0.5D);
            }
            // powerLevel is reused as a combined level for the multiplier below, raised by the
            // mode bonus only on critical shots.
            if(mode == NORMAL && arrow.func_70241_g()){
                powerLevel += 3;
            }else if(mode == RAPID && arrow.func_70241_g()){
                powerLevel += 1;
            }else if(mode == SNIPER && arrow.func_70241_g()){
                powerLevel += 8;
            }
            if(powerLevel > 0){
                // Multiplies damage by 1 + 0.25 * (powerLevel + 1). A critical Normal shot without
                // Power uses level 3 and doubles damage; a critical Sniper shot with Power V adds
                // 3.0, then uses level 13 and multiplies by 4.5.
                arrow.func_70239_b(arrow.func_70242_d() + arrow.func_70242_d() * 0.25D * (powerLevel + 1));
            }
            if(mode == SNIPER){
                arrow.setPenetration(true);
                // Taken after every damage step, so it is 30% of the final damage, and it applies
                // to Sniper shots whether or not they are critical.
                arrow.setPenetrationDamage((float)arrow.func_70242_d() * PenetrationCo);
            }
            // Punch level plus a mode bonus on critical shots; a critical Sniper shot with no
            // Punch gets knockback 5.
            int punchLevel = EnchantmentHelper.func_77506_a(Enchantments.field_185310_v, stack);
            if(mode == NORMAL && arrow.func_70241_g()){
                punchLevel += 1;
            }else if(mode == SNIPER && arrow.func_70241_g()){
                punchLevel += 5;
            }
            if (punchLevel > 0)
            {
                arrow.func_70240_a(punchLevel);
            }
            // Any Flame enchantment sets the arrow on fire with a value of 100; critical Flame
            // shots override this below.
            if(mode != 6 && EnchantmentHelper.func_77506_a(Enchantments.field_185311_w, stack) > 0){
                arrow.func_70015_d(100);
            }
            if(mode == FLAME && arrow.func_70241_g()){
                int flameLevel = EnchantmentHelper.func_77506_a(Enchantments.field_185311_w, stack);
                arrow.func_70015_d(200 + 50 * flameLevel);
                arrow.setFlame(true);
                arrow.setFlameTicks(15);
            }
            if(mode == EXPLOSIVE && arrow.func_70241_g()){
                // The Power level here only decides setInvExplosive at level 5 or more; explosion
                // power is fixed at 5.0.
                int power = EnchantmentHelper.func_77506_a(Enchantments.field_185309_u, stack);
                arrow.setExplosionPower(5.0F);
                arrow.setExplosive(true);
                // Follows the profuse flag that Alt+Boost toggles in Explosive mode.
                arrow.setProximityFuze(profuse);
                if(power >= 5){
                    arrow.setInvExplosive(true);
                }
            }

            // Fired arrows can never be picked up as items.
            arrow.field_70251_a = EntityArrow.PickupStatus.DISALLOWED;

            // Energy is drained before the arrow spawns, and a weak Sniper shot costs 200 rather
            // than 400. No case matches a Mode outside 0 to 5, so such a value would neither drain
            // nor spawn anything.
            switch (mode){
                case NORMAL:
                    if(arrow.func_70241_g())
                        discharge(stack, CHARGE[mode], player);
                    else
                        discharge(stack, CHARGE[NORMAL], player);
                    world.func_72838_d(arrow);
                    break;
                case RAPID:
                    if(arrow.func_70241_g())
                        discharge(stack, CHARGE[mode], player);
                    else
                        discharge(stack, CHARGE[NORMAL], player);
                    world.func_72838_d(arrow);
                    break;
                case SPREAD:
                    if (arrow.func_70241_g())
                        discharge(stack, CHARGE[mode], player);
                    else
                        discharge(stack, CHARGE[NORMAL], player);
                    world.func_72838_d(arrow);
                    // a fully drawn shot adds four arrows offset up, down, left and right
                    if (arrow.func_70241_g()) {
                        EntityTechArrow arrow2 = new EntityTechArrow(world, player);
                        arrow2.setThrower(player);
                        // The four extra arrows are offset by 2 degrees of pitch or yaw.
                        arrow2.func_184547_a(player, player.field_70125_A + 2, player.field_70177_z, 0.0F, velocity * 3.5F, 1.0F);
                        // Extra arrows are always critical but get none of the centre arrow's
                        // additive Power step, punch, explosive or flame-mode settings.
                        arrow2.func_70243_d(true);
                        arrow2.field_70251_a = EntityArrow.PickupStatus.DISALLOWED;
                        EntityTechArrow arrow3 = new EntityTechArrow(world, player);
                        arrow3.setThrower(player);
                        arrow3.func_184547_a(player, player.field_70125_A - 2, player.field_70177_z, 0.0F, velocity * 3.5F, 1.0F);
                        arrow3.func_70243_d(true);
                        arrow3.field_70251_a = EntityArrow.PickupStatus.DISALLOWED;
                        EntityTechArrow arrow4 = new EntityTechArrow(world, player);
                        arrow4.setThrower(player);
                        arrow4.func_184547_a(player, player.field_70125_A, player.field_70177_z + 2, 0.0F, velocity * 3.5F, 1.0F);
                        arrow4.func_70243_d(true);
                        arrow4.field_70251_a = EntityArrow.PickupStatus.DISALLOWED;
                        EntityTechArrow arrow5 = new EntityTechArrow(world, player);
                        arrow5.setThrower(player);
                        arrow5.func_184547_a(player, player.field_70125_A, player.field_70177_z - 2, 0.0F, velocity * 3.5F, 1.0F);
                        arrow5.func_70243_d(true);
                        arrow5.field_70251_a = EntityArrow.PickupStatus.DISALLOWED;

                        // Uses powerLevel as the Power enchantment alone, since Spread adds no
                        // mode bonus. The single discharge above (250) pays for all five arrows.
                        if (powerLevel > 0) {
                            arrow2.func_70239_b(arrow2.func_70242_d() + arrow2.func_70242_d() * 0.25D * (powerLevel + 1));
                            arrow3.func_70239_b(arrow3.func_70242_d() + arrow3.func_70242_d() * 0.25D * (powerLevel + 1));
                            arrow4.func_70239_b(arrow4.func_70242_d() + arrow4.func_70242_d() * 0.25D * (powerLevel + 1));
                            arrow5.func_70239_b(arrow5.func_70242_d() + arrow5.func_70242_d() * 0.25D * (powerLevel + 1));
                        }
                        // Side arrows are set on fire with 200, while the centre arrow gets 100.
                        if (EnchantmentHelper.func_77506_a(Enchantments.field_185311_w, stack) > 0) {
                            arrow2.func_70015_d(200);
                            arrow3.func_70015_d(200);
                            arrow4.func_70015_d(200);
                            arrow5.func_70015_d(200);
                        }
                        world.func_72838_d(arrow2);
                        world.func_72838_d(arrow3);
                        world.func_72838_d(arrow4);
                        world.func_72838_d(arrow5);
                    }
                    break;
                case FLAME:
                    if(arrow.func_70241_g())
                        discharge(stack, CHARGE[mode], player);
                    else
                        discharge(stack, CHARGE[NORMAL], player);
                    world.func_72838_d(arrow);
                    break;
                case SNIPER:
                    if(arrow.func_70241_g())
                        discharge(stack, CHARGE[mode], player);
                    else
                        discharge(stack, CHARGE[NORMAL], player);
                    world.func_72838_d(arrow);
                    break;
                case EXPLOSIVE:
                    if(arrow.func_70241_g())
                        discharge(stack, CHARGE[mode], player);
                    else
                        discharge(stack, CHARGE[NORMAL], player);
                    world.func_72838_d(arrow);
                    break;
            }
        }
        // The pitch term 1 / (rand * 0.4 + 1.2) lies between about 0.625 and 0.833, and velocity
        // adds up to 0.72 at the cap.
        world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvents.field_187737_v, SoundCategory.PLAYERS, 1.2F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + velocity * 0.6F);

        // Counts a use of this item for the player's statistics.
        player.func_71029_a(StatList.func_188057_b(this));
    }

    /**
     * Converts held ticks to a velocity: f = charge / 20, then (f² + 2f) / 3, capped at 1.2. For
     * example, 20 ticks give 1.0, 22 give about 1.137, and 23 give 1.2075, which is capped to 1.2.
     */
    public static float getArrowVelocity(int charge)
    {
        float f = (float)charge / 20.0F;
        f = (f * f + f * 2.0F) / 3.0F;

        if (f > 1.2F)
        {
            f = 1.2F;
        }

        return f;
    }

    /**
     * Sets how long the bow can be held: 18000 ticks in Rapid, 144000 in Sniper and Explosive,
     * 72000 otherwise. Charge is measured against this value, so it does not change how fast the
     * cap is reached.
     */
    @Override
    public int func_77626_a(ItemStack stack) {
        int mode = ItemStackHelper.getOrCreateCompound(stack).func_74762_e("Mode");
        switch (mode){
            case RAPID:
                return 72000 / 4;
            case SNIPER:
                return 72000 * 2;
            case EXPLOSIVE:
                return 72000 * 2;
            default:
                return 72000;
        }
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer playerIn, EnumHand handIn) {
        ItemStack stack = playerIn.func_184586_b(handIn);
        int mode = ItemStackHelper.getOrCreateCompound(stack).func_74762_e("Mode");
        boolean profuse = ItemStackHelper.getOrCreateCompound(stack).func_74767_n("profuse");

        // Key states are looked up per player through IC2Access.
        boolean keyMode = IC2Access.instance.isKeyDown("ModeSwitch", playerIn);
        boolean keyBoost = IC2Access.instance.isKeyDown("Boost", playerIn);
        boolean keyAlt = IC2Access.instance.isKeyDown("Alt", playerIn);

        if (!world.field_72995_K && IC2Access.isSimulating() && keyMode) {
            // Cycles 0 to 5; from Explosive (5) it wraps to Normal (0).
            mode++;
            mode %= 6;
            // Writes through getTagCompound, so this relies on the compound read above being
            // attached to the stack.
            stack.func_77978_p().func_74768_a("Mode", mode);
            IC2Access.messagePlayer(playerIn, TextFormatting.GREEN, "NanoBow" + " : " + ModeName[mode] + "Mode Enable");

            // FAIL keeps a mode-switch click from also starting a draw.
            return new ActionResult(EnumActionResult.FAIL, playerIn.func_184586_b(handIn));
        }
        // Checked before the plain-Alt branch so that Alt+Boost in Explosive mode toggles the fuze
        // instead of only printing status.
        if ((IC2Access.isSimulating()) && (keyAlt) && (keyBoost) && (mode == EXPLOSIVE)) {
            profuse = !profuse;
            stack.func_77978_p().func_74757_a("profuse", profuse);
            IC2Access.messagePlayer(playerIn, TextFormatting.AQUA, "QuantumBow : Proximity Fuze " + (profuse ? "Enabled" : "Disabled"));
            return new ActionResult(EnumActionResult.FAIL, playerIn.func_184586_b(handIn));
        }
        if ((IC2Access.isSimulating()) && (keyAlt)) {
            IC2Access.messagePlayer(playerIn, TextFormatting.GOLD, "NanoBow Mode : " + ModeName[mode]);
            if (mode == EXPLOSIVE) {
                IC2Access.messagePlayer(playerIn, TextFormatting.GOLD, "  Proximity Fuze: " + (profuse ? "Enabled" : "Disabled"));
            }
            return new ActionResult(EnumActionResult.FAIL, playerIn.func_184586_b(handIn));
        }
        // canUse is asked for the full mode cost even though a weak release only costs 200. The
        // key guards stop a key-held click from drawing on any side where the branches above did
        // not return.
        if(canUse(stack, CHARGE[mode]) && !keyAlt && !keyMode){
            // Starts the use countdown from the duration given by func_77626_a.
            playerIn.func_184598_c(handIn);
            return new ActionResult(EnumActionResult.SUCCESS, stack);
        }
        return new ActionResult(EnumActionResult.FAIL, stack);
    }

    @Override
    public void onUsingTick(ItemStack stack, EntityLivingBase player, int count){
        int mode = ItemStackHelper.getOrCreateCompound(stack).func_74762_e("Mode");
        if(mode == RAPID){
            // In Rapid mode the bow releases itself after 6 held ticks if enough energy remains
            // for a Rapid shot. That is 24 effective ticks, which reaches the critical cap.
            int j = func_77626_a(stack) - count;
            // If the energy check fails, the draw continues until the player releases.
            if(j >= 6){
                if(canUse(stack, CHARGE[RAPID])){
                    player.func_184597_cx();
                }
            }
        }
    }

    /**
     * Subclasses own the energy store: discharge is called once per release after the arrow is
     * configured, and canUse at draw start and at Rapid auto-release.
     */
    protected abstract void discharge(ItemStack stack, double charge, EntityLivingBase player);
    protected abstract boolean canUse(ItemStack stack, double charge);

    @SideOnly(Side.CLIENT)
    @Override
    public EnumRarity func_77613_e(ItemStack stack){
        // Always reports rare rarity, whatever the stack's mode or data.
        return EnumRarity.RARE;
    }

    /**
     * Against the CHARGE costs, 40000 is 200 Normal shots or 100 critical Sniper or Explosive
     * shots.
     */
    public int getDefaultMaxCharge() {
        return 40000;
    }

    public int getDefaultTier() {
        return 2;
    }

    public int getDefaultTransferLimit() {
        return 128;
    }
}
