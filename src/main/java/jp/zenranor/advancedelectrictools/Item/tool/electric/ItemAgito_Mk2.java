/*
 * Implements an IC2-powered sword with three modes, kept as an integer "Mode" in the stack's NBT
 * (0 Quantum Blade, 1 RailGun, 2 Atomic Disassembler), alongside "SilkTouch", "Vein" and "hand"
 * flags. Right-clicking while the mod's keys are held cycles the mode, toggles silk touch or vein
 * mining, or reports status. In mode 1, right-clicking instead fires a ray-traced shot that
 * damages an entity or explodes at a block. Melee hits, block breaking, mining speed and attribute
 * modifiers all read the current mode and draw on the stored charge through ElectricItem.manager.
 * Vein mining hands the starting block to the nested Finder, which flood-fills matching neighbours
 * that onBlockStartBreak then breaks one at a time, each gated by charge and a Forge break event.
 */
package jp.zenranor.advancedelectrictools.Item.tool.electric;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Multimap;

import ic2.api.classic.item.IElectricTool;
import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import jp.zenranor.advancedelectrictools.AdvancedElectricTools;
import jp.zenranor.advancedelectrictools.Sounds;
import jp.zenranor.advancedelectrictools.Util.AETS_Config;
import jp.zenranor.advancedelectrictools.Util.Access.IC2Access;
import jp.zenranor.advancedelectrictools.Util.ParticleHelper;
import jp.zenranor.advancedelectrictools.Util.PlayerEvent;
import jp.zenranor.advancedelectrictools.api.ItemStackHelper;
import jp.zenranor.advancedelectrictools.api.mekanism.OreDictCache;
import jp.zenranor.advancedelectrictools.api.mekanism.util.Coord4D;
import jp.zenranor.advancedelectrictools.entities.EntityTechArrow;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.BlockTrapDoor;
import net.minecraft.block.SoundType;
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
import net.minecraft.entity.MultiPartEntityPart;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.item.EntityEnderCrystal;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.potion.PotionEffect;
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
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.common.IShearable;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.ItemHandlerHelper;

public class ItemAgito_Mk2 extends ItemSword implements IElectricItem, IElectricTool {

    public static final String UNLOCALIZED_NAME = "itemAgitoMk2";
    public static final String NAME = "AgitoMk2";

    // Energy Storage
    public static final int TIER = 3;
    /**
     * Indexed by use, not strictly by mode: [0] is the mode 0 attack attribute, [1] the base
     * railgun damage, and [2] both the mode 2 attack attribute and the base of the melee formula
     * in func_77644_a.
     */
    public static final float[] DAMAGE = new float[]{69.0F, 800.0F, 39.0F};
    public static final int STORAGE = 5000000;

    /**
     * Charge costs in EU: [0] per powered mode 0 hit and the threshold for powered attributes, [1]
     * per railgun shot, [2] per mined block (halved for zero-hardness blocks) and, doubled, per
     * mode 2 hit. getMiningSpeed and func_150893_a index this array by Mode, so Mode must stay
     * within 0 to 2.
     */
    public static final int[] ENERGY_USE = new int[]{250, 2000, 500};
    public static final int ENERGY_TRFR_Lim = 512;
    /**
     * Maximum distance passed to both the entity and the block ray traces of the railgun.
     */
    private static int RANGE = 10000;

    /**
     * Multiplier for the second railgun hit on non-player targets; at 1.0F that hit equals the
     * first.
     */
    static final float PenetrationCo = 1.0F;

    // Mining Assist
    public static float[] MINING_SPEED = {2.0F, 2.0F, Integer.MAX_VALUE, 16384.0F };

    /**
     * While true, getValidTarget skips the block ray trace, so the railgun hits entities behind
     * walls.
     */
    private static boolean TARGET_IGNORE_WALLS = true;

    /**
     * Indexed directly by the "Mode" NBT value in tooltips and chat messages.
     */
    static final String[] ModeName = {"Quantum Blade", "RailGun", "Atomic Disassembler"};

    /**
     * Registers the "agito_mode" item property that picks the model variant from the mode, the
     * charge and whether the stack is held.
     */
    public ItemAgito_Mk2() {
        super(ToolMaterial.DIAMOND);
        func_77637_a(AdvancedElectricTools.creativeTab);
        func_77656_e(100);
        func_77625_d(1);
        setNoRepair();

        func_185043_a(new ResourceLocation("advancedelectrictools", "agito_mode"), new IItemPropertyGetter() {
            @Override
            @SideOnly(Side.CLIENT)
            public float func_185085_a(ItemStack stack, @Nullable World world, @Nullable EntityLivingBase entity) {
                // The flag is read before it is set below, so the value returned on this call
                // reflects the previous call's state.
                boolean hand = ItemStackHelper.getOrCreateCompound(stack).func_74767_n("hand");
                if (entity != null && (entity.func_184614_ca() == stack || entity.func_184592_cb() == stack)) {
                    stack.func_77978_p().func_74757_a("hand", true);
                }
                // Not held gives 0; mode 1 gives 3 and mode 2 gives 4. Mode 0 gives 2 only when at
                // least 250 EU is available and the stack is in the main hand, otherwise 1.
                if (hand) {
                    if (ItemStackHelper.getOrCreateCompound(stack).func_74762_e("Mode") == 1)
                        return 3.0F;
                    else if (ItemStackHelper.getOrCreateCompound(stack).func_74762_e("Mode") == 2)
                        return 4.0F;
                    else if (ElectricItem.manager.canUse(stack, ENERGY_USE[0]) && entity != null && entity.func_184614_ca() == stack) {
                        return 2.0F;

                    } else
                        return 1.0F;
                } else
                    return 0.0F;
            }
        });
    }

    /**
     * allows items to add custom lines of information to the mouseover description
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag)
    {
        // Mode is used directly as an index into ModeName, relying on it staying within 0 to 2.
        int mode = ItemStackHelper.getOrCreateNbtData(stack).func_74762_e("Mode");
        boolean silktouch = ItemStackHelper.getOrCreateCompound(stack).func_74767_n("SilkTouch");
        boolean vein = ItemStackHelper.getOrCreateCompound(stack).func_74767_n("Vein");
        int enchantLevel = EnchantmentHelper.func_77506_a(Enchantments.field_191530_r, stack);

        // The detailed key help appears only while Ctrl is held; otherwise a single hint line is
        // shown.
        if (GuiScreen.func_146271_m()) {
            tooltip.add("Item Right Click Actions");
            tooltip.add("Press (" + IC2Access.instance.getKeyName(2) + ") to: Switch Between Modes");
            tooltip.add("Press (" + IC2Access.instance.getKeyName(0) + ") to: Check the Selected Mode");
            if (mode == 1) {
                tooltip.add("Shoot a Railgun");
            } else if (mode == 2) {
                tooltip.add("Press (" + IC2Access.instance.getKeyName(1) + " & " + IC2Access.instance.getKeyName(0) + ") to: Switch Mining Mode");
                tooltip.add("Press (" + IC2Access.instance.getKeyName(1) + ") to: Toggle the SilkTouch");
                tooltip.add("");
                tooltip.add("Item Click on Block Actions");
                tooltip.add("Collect blocks");
            }
            tooltip.add("");
        } else {
            tooltip.add("Press" + TextFormatting.GOLD + " Ctrl " + TextFormatting.GRAY + "for Key Usage");
        }
        tooltip.add("Mode : " + ModeName[mode]);

        if (mode == 2) {
            tooltip.add("MiningMode : " + (vein ? "Vein" : "Single"));
            tooltip.add("SilkTouch : " + (silktouch ? "Enabled" : "Disabled"));
            tooltip.add(TextFormatting.GOLD + "Armor penetration");
        }
        tooltip.add(TextFormatting.LIGHT_PURPLE + "Damage Invalid");

        // The extra line appears only in RailGun mode and at level 3 or more of this enchantment,
        // the same threshold that makes the player the source of the railgun explosion.
        if (mode == 1 && enchantLevel >= 3) {
            tooltip.add(TextFormatting.GOLD + "Blast protection");
        }

        tooltip.add("");
    }

    /**
     * Clears the "hand" flag whenever the stack sits in slot 8 or higher, is the selected slot, or
     * is carried by a non-player; the property getter sets it again while the stack is held.
     */
    @Override
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        // The boolean result is discarded; the call stays ahead of the direct func_77978_p write
        // below.
        ItemStackHelper.getOrCreateCompound(stack).func_74767_n("hand");
        if (itemSlot >= 8 || isSelected || !(entityIn instanceof EntityPlayer)) {
            stack.func_77978_p().func_74757_a("hand", false);
        }
    }

    /**
     * Returning false lets the default dropped-item update run after these flags are applied.
     */
    @Override
    public boolean onEntityItemUpdate(EntityItem entityItem) {
        // Applies only while the dropped item is at or above y = 0.
        if (entityItem.field_70163_u >= 0) {
            entityItem.func_70066_B();// Fire Proof
            entityItem.func_184224_h(true);
        }
        return false;
    }

    /**
     * Handles right-click, driven by the key states reported by IC2Access. Mode switching takes
     * priority, then the mode 2 toggles, then the railgun or the Alt status report. Every branch
     * that changes state runs only when IC2Access.isSimulating() is true; any other case ends in
     * FAIL.
     */
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        ItemStack stack = playerIn.func_184586_b(handIn);
        EntityLivingBase entityLiving = playerIn;
        Entity playerentity = null;

        int mode = ItemStackHelper.getOrCreateCompound(stack).func_74762_e("Mode");
        boolean silktouch = ItemStackHelper.getOrCreateCompound(stack).func_74767_n("SilkTouch");
        boolean vein = ItemStackHelper.getOrCreateCompound(stack).func_74767_n("Vein");
        // A mutable copy of the stack's enchantments; changes take effect only when func_82782_a
        // writes the map back.
        Map<Enchantment, Integer> enchantments = EnchantmentHelper.func_82781_a(stack); // エンチャント配列の取得
        boolean keyMode = IC2Access.instance.isKeyDown("ModeSwitch", playerIn);

        boolean keyBoost = IC2Access.instance.isKeyDown("Boost", playerIn);
        boolean keyAlt = IC2Access.instance.isKeyDown("Alt", playerIn);
        if (IC2Access.isSimulating()) {
            if (keyMode) {
                // Cycles 0 → 1 → 2 → 0; the modulo is what keeps Mode a valid index for ModeName
                // and ENERGY_USE.
                mode = (mode + 1) % 3;
                stack.func_77978_p().func_74768_a("Mode", mode);

                // The mining enchantments are present only in mode 2: entering it adds
                // field_185306_r at level 1 when SilkTouch is set, or field_185308_t at level 10
                // otherwise, and leaving it strips both. The SilkTouch flag itself is left
                // unchanged, so it survives the round trip.
                if (silktouch) { // SilkTouchがtrueの例外処理用
                    // 採取
                    if (mode == 2) { // 2 = Mining
                        // Fortune is removed at whatever level it holds.
                        enchantments.remove(Enchantments.field_185308_t);
                        enchantments.put(Enchantments.field_185306_r, 1);// 付与するエンチャントの種類とレベルを設定
                        EnchantmentHelper.func_82782_a(enchantments, stack); // エンチャント配列の登録
                    }
                    // 採取以外
                    else {
                        // The two-argument remove only drops the entry when its level is exactly
                        // 1, which is the only level this class ever assigns to it.
                        enchantments.remove(Enchantments.field_185306_r, 1);
                        enchantments.remove(Enchantments.field_185308_t);
                        EnchantmentHelper.func_82782_a(enchantments, stack); // エンチャント配列の登録
                    }
                }
                else { // SilkTouchがfalseの例外処理用
                    // 採取
                    if (mode == 2) { // 2 = Mining
                        enchantments.remove(Enchantments.field_185306_r, 1);
                        enchantments.put(Enchantments.field_185308_t, 10);// 付与するエンチャントの種類とレベルを設定
                        EnchantmentHelper.func_82782_a(enchantments, stack); // エンチャント配列の登録
                    }
                    // 採取以外
                    else {
                        enchantments.remove(Enchantments.field_185306_r, 1);
                        enchantments.remove(Enchantments.field_185308_t);
                        EnchantmentHelper.func_82782_a(enchantments, stack); // エンチャント配列の登録
                    }
                }

                IC2Access.messagePlayer(playerIn, TextFormatting.AQUA, "AGITO Mk.2 : " + ModeName[mode] + " Enabled");
                // Pitch is 1 / (r * 0.4 + 1.2) for r in [0, 1), so it falls between 0.625 and
                // about 0.833.
                worldIn.func_184148_a((EntityPlayer)null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, Sounds.agitoModeChange, SoundCategory.NEUTRAL, 0.5F, 1.0F / (ItemAgito_Mk2.field_77697_d.nextFloat() * 0.4F + 1.2F));
                return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
            }
            else if (mode == 2 && !keyAlt && keyBoost) { // ALT無しBosst有り
                if (silktouch) {
                    enchantments.remove(Enchantments.field_185306_r, 1);
                    enchantments.put(Enchantments.field_185308_t, 5); // 付与するエンチャントの種類とレベルを設定
                    EnchantmentHelper.func_82782_a(enchantments, stack); // エンチャント配列の登録
                    stack.func_77978_p().func_74757_a("SilkTouch",false);
                    IC2Access.messagePlayer(playerIn, TextFormatting.AQUA, "AGITO Mk.2 : SilkTouch Disabled");
                }
                else {
                    // Fortune is removed at whatever level it holds, so none stays next to silk touch.
                    enchantments.remove(Enchantments.field_185308_t);
                    enchantments.put(Enchantments.field_185306_r, 1); // 付与するエンチャントの種類とレベルを設定
                    EnchantmentHelper.func_82782_a(enchantments, stack); // エンチャント配列の登録
                    stack.func_77978_p().func_74757_a("SilkTouch",true);
                    IC2Access.messagePlayer(playerIn, TextFormatting.AQUA, "AGITO Mk.2 : SilkTouch Enabled");
                }

                return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
            }

            else if (mode == 2 && keyAlt && keyBoost) { // ALT有りBosst有り

                if (vein) {
                    stack.func_77978_p().func_74757_a("Vein", false);
                    IC2Access.messagePlayer(playerIn, TextFormatting.AQUA, "AGITO Mk.2 : Single Mining Mode Enabled");
                }
                else {
                    stack.func_77978_p().func_74757_a("Vein", true);
                    IC2Access.messagePlayer(playerIn, TextFormatting.AQUA, "AGITO Mk.2 : Vein Mining Mode Enabled");
                }

                return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
            }
        }

        // Reached only when no earlier branch returned. Without Alt or ModeSwitch, this branch
        // returns SUCCESS in every mode, but only mode 1 fires.
        if (IC2Access.isSimulating() && !keyAlt && !keyMode) {
            if (mode == 1) {
                // The shot costs 2000 EU; if use fails, only the low-charge sound plays and no
                // shot is made.
                if (ElectricItem.manager.use(stack, ENERGY_USE[1], playerIn)) {
                    worldIn.func_184148_a((EntityPlayer)null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, Sounds.railgunFire, SoundCategory.NEUTRAL, 1.0F, 1.0F / (ItemAgito_Mk2.field_77697_d.nextFloat() * 0.4F + 1.2F));
                    worldIn.func_184148_a((EntityPlayer)null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, Sounds.railgunReload, SoundCategory.NEUTRAL, 0.8F, 1.0F / (ItemAgito_Mk2.field_77697_d.nextFloat() * 0.4F + 1.2F));
                    // An entity hit takes priority; the block explosion happens only when no valid
                    // entity is in line.
                    Entity currTarget = getValidTarget(worldIn, entityLiving);
                    if (currTarget != null) {
                        shootEntity(worldIn, playerIn, currTarget, entityLiving, stack);
                    } else {
                        int enchantLevel = EnchantmentHelper.func_77506_a(Enchantments.field_191530_r, stack);
                        RayTraceResult resultBlock = IC2Access.rayTrace(worldIn, playerIn, false, RANGE);
                        // No block hit within RANGE means the charge is spent with no effect.
                        if (resultBlock == null) return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
                        BlockPos pos = resultBlock.func_178782_a();
                        // The player becomes the explosion's source entity only at enchantment
                        // level 3 or more; below that the source stays null.
                        if (enchantLevel >= 3) {
                            playerentity = playerIn;
                        }
                        // The explosion sits one block above the hit block with strength 9 plus
                        // the enchantment level, for example 11.0 at level 2. Both boolean
                        // arguments are false.
                        worldIn.func_72885_a(playerentity, pos.func_177958_n(), pos.func_177956_o() + 1, pos.func_177952_p(), 9.0F + Math.max(enchantLevel, 0), false, false);
                    }
                } else {
                    worldIn.func_184148_a((EntityPlayer)null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, Sounds.agito_RailGun_Low, SoundCategory.NEUTRAL, 0.8F, 1.0F / (ItemAgito_Mk2.field_77697_d.nextFloat() * 0.4F + 1.2F));
                }
            }

            return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
        } else {
            // Alt alone (with ModeSwitch up) only reports the current settings in chat; mode 2
            // also lists the mining mode and silk touch.
            if (IC2Access.isSimulating() && keyAlt) {
                if (mode == 2) {
                    IC2Access.messagePlayer(playerIn, TextFormatting.GOLD, "AGITO Mk.2 Mode : " + ModeName[mode] + " Enabled");
                    IC2Access.messagePlayer(playerIn, TextFormatting.GOLD, "  Mining Mode : " + (vein ? "Vein" : "Single"));
                    IC2Access.messagePlayer(playerIn, TextFormatting.GOLD, "  SilkTouch : " + (silktouch ? "Enabled" : "Disabled"));
                }
                else {
                    IC2Access.messagePlayer(playerIn, TextFormatting.GOLD, "AGITO Mk.2 Mode : " + ModeName[mode] + " Enabled");
                }
                return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
            }
        }
        return new ActionResult(EnumActionResult.FAIL, stack);
    }

    /**
     * Melee hit handler; it always returns true. Base damage is DAMAGE[2] + 2 + 0.5 per level of
     * field_185302_k, so 40.5 with no levels.
     */
    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase mob, EntityLivingBase player) {
        int mode = ItemStackHelper.getOrCreateCompound(stack).func_74762_e("Mode");
        int bonusLevel = EnchantmentHelper.func_77506_a(Enchantments.field_185302_k, stack);
        int enchantLevel = EnchantmentHelper.func_77506_a(Enchantments.field_191530_r, stack);

        float damage = DAMAGE[2] + 1.0F + 0.5F * bonusLevel + 0.5F;

        // Adds 1 plus a fraction L/(L+1) of the base for enchantment level L of field_191530_r. At
        // L = 0 the result is 41.5; at L = 1 it is 40.5 + 1 + 20.25 = 61.75.
        float setdamage = damage + 1 + damage * ((float) enchantLevel / (enchantLevel + 1));

        // Mode 0 needs 250 EU and lands its extra damage 15% of the time. Mode 2 charges 1000 EU
        // and always lands it. Mode 1 adds nothing on melee.
        if (mode == 0 && ElectricItem.manager.canUse(stack, ENERGY_USE[0])) {
            ElectricItem.manager.use(stack, ENERGY_USE[0], player);
            if (mob instanceof EntityPlayer) {
                PlayerEvent.DisabledShield((EntityPlayer)mob);
            }
            // Zeroing these timers lets the extra PenetrationDamage hit register right after the
            // normal attack in the same tick.
            mob.field_70172_ad = 0;
            mob.field_70737_aN = 0; //Disable hit invuln
            mob.field_70738_aO = 0;
            PenetrationDamage(mob, player, setdamage, 0.15F);
        } else if (mode == 2) {
            ElectricItem.manager.use(stack, ENERGY_USE[2] * 2, player);
            mob.field_70172_ad = 0;
            mob.field_70737_aN = 0; //Disable hit invuln
            mob.field_70738_aO = 0;
            if (mob instanceof EntityPlayer) {
                PlayerEvent.damageShield((EntityPlayer)mob);
            }
            PenetrationDamage(mob, player, setdamage, 1.0F);
        }

        return true;

    }

    /**
     * 一定の確率で防具の無視をしてダメージを与えるメソッド
     * @param mob ターゲット
     * @param player 攻撃時のプレイヤー
     * @param damage ダメージ量
     * @param chance ダメージが貫通する確率（0.0F～1.0F）
     */
    private void PenetrationDamage(EntityLivingBase mob, EntityLivingBase player, float damage, float chance) {
        // nextFloat() is in [0, 1), so the test passes with probability chance. For example, 0.15
        // needs a roll of at least 0.85, and 1.0 always passes.
        if (field_77697_d.nextFloat() >= (1.0F - chance)) {
            mob.func_70097_a(DamageSource.func_76354_b(player, player), damage);
        }
    }

    /**
     * Applies the railgun hit to the target found by getValidTarget. The bonus is added only for
     * field_185302_k level 1 or more: level 2 adds 800 * 0.25 * 3 = 600, for 1400 total.
     */
    private void shootEntity(World world, EntityPlayer playerIn, Entity target, EntityLivingBase shooter, ItemStack stack) {
        if (IC2Access.isSimulating()) {
            float damage = 0.0F;
            Entity playerentity = null;
            int bonusLevel = EnchantmentHelper.func_77506_a(Enchantments.field_185302_k, stack);
            if (bonusLevel > 0) {
                damage = DAMAGE[1] * 0.25F * (bonusLevel + 1);
            }
            int fireLevel = EnchantmentHelper.func_77506_a(Enchantments.field_77334_n, stack);
            if (fireLevel > 0) {
                // Any level of field_77334_n sets the target alight with the same argument of 100.
                target.func_70015_d(100);
            }

            // multipart parts and ender crystals are valid targets but not living entities
            if (target instanceof EntityLivingBase) {
                EntityLivingBase targetLiving = (EntityLivingBase)target;
                targetLiving.field_70172_ad = 0;
                targetLiving.field_70737_aN = 0; //Disable hit invuln
                targetLiving.field_70738_aO = 0;
            }

            // Most targets take a first hit from a temporary EntityTechArrow source. Non-players
            // then take a second hit of equal size after their hurt timer is cleared. The arrow is
            // removed once used. Endermen and Withers instead take one hit sourced from the
            // player, and shooter must be an EntityPlayer for that cast.
            if (!(target instanceof EntityEnderman) && !(target instanceof EntityWither)) {
                EntityTechArrow arrow = new EntityTechArrow(world, playerIn);
                target.func_70097_a(DamageSource.func_76353_a(arrow, playerIn), DAMAGE[1] + damage);
                if (!(target instanceof EntityPlayer)) {
                    target.field_70172_ad = 0; //Disable hit invuln
                    target.func_70097_a(DamageSource.func_76354_b(arrow, playerIn), (DAMAGE[1] + damage) * PenetrationCo);
                }
                arrow.func_70106_y();
            } else {

                target.func_70097_a(DamageSource.func_76365_a((EntityPlayer)shooter), DAMAGE[1] + damage);
            }

            if (target instanceof EntityLivingBase) {
                // Both effects last 200 ticks at amplifier 3 and are given only to living targets.
                PotionEffect potioneffect = new PotionEffect(MobEffects.field_76421_d, 200, 3, false, false);
                ((EntityLivingBase)target).func_70690_d(potioneffect);
                potioneffect = new PotionEffect(MobEffects.field_76440_q, 200, 3, false, false);
                ((EntityLivingBase)target).func_70690_d(potioneffect);
            }

            int pushLevel = EnchantmentHelper.func_77506_a(Enchantments.field_180313_o, stack);
            // The yaw is converted to radians with π/180 and turned into a horizontal unit
            // direction scaled by 0.6. With no field_180313_o levels the factor is 10, so the
            // horizontal push is 6.0; each level adds 5 to the factor.
            double vx = -Math.sin(shooter.field_70177_z * 0.017453292F) * 0.6000000238418579D;
            double vz = Math.cos(shooter.field_70177_z * 0.017453292F) * 0.6000000238418579D;
            target.func_70024_g(vx * (pushLevel * 5 + 10), 0.1D, vz * (pushLevel * 5 + 10));

            // The particle count is 10 plus 5 for every full three levels of field_185302_k: level
            // 3 gives 15, and level 2 still gives 10.
            ParticleHelper.spawnParticles2(target, EnumParticleTypes.EXPLOSION_LARGE, 1.2000000476837158D, 10 + (int)(Math.max(bonusLevel, 0) / 3.0F) * 5, 0.25D);


            world.func_184148_a((EntityPlayer)null, target.field_70165_t, target.field_70163_u, target.field_70161_v, SoundEvents.field_187539_bB, playerIn.func_184176_by(), 1.2F, 0.7F);

        }
    }

    /**
     * Returns the entity hit by a RANGE-long entity ray trace if it is living, a multipart piece
     * or an ender crystal; otherwise null. It is always null when not simulating.
     */
    private Entity getValidTarget(World world, EntityLivingBase source) {
        if (IC2Access.isSimulating()) {
            RayTraceResult result = IC2Access.rayTraceEntities(world, source, RANGE);
            if (result != null && result.field_72313_a == RayTraceResult.Type.ENTITY && (result.field_72308_g instanceof EntityLivingBase || result.field_72308_g instanceof MultiPartEntityPart || result.field_72308_g instanceof EntityEnderCrystal)) {
                if (!TARGET_IGNORE_WALLS) {
                    // This block check is limited to the distance of the entity, so only a block
                    // in between causes a rejection.
                    RayTraceResult resultBlock = IC2Access.rayTrace(world, source, false, result.field_72308_g.func_70032_d(source));
                    if (resultBlock != null && resultBlock.field_72313_a == RayTraceResult.Type.BLOCK) {
                        return null;
                    }
                }

                return result.field_72308_g;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Straight-line distance between the two entities' positions, e.g. offsets of 3, 4 and 0 give
     * 5.0.
     */
    public double MathPosDistance(EntityPlayer player, Entity target) {
        double dx = target.field_70165_t - player.field_70165_t;
        double dy = target.field_70163_u - player.field_70163_u;
        double dz = target.field_70161_v - player.field_70161_v;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    /**
     * Only the main hand gets modifiers; every other slot receives an empty map. The first
     * attribute is a fixed 4.0. The second depends on mode: 1.0 in mode 1, DAMAGE[2] or 3.0 in
     * mode 2, DAMAGE[0] or 4.0 in mode 0, with the higher value used while 250 EU is available.
     */
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) {
        HashMultimap hashMultimap = HashMultimap.create();
        int mode = ItemStackHelper.getOrCreateCompound(stack).func_74762_e("Mode");
        boolean canUse = ElectricItem.manager.canUse(stack, ENERGY_USE[0]);
        if (slot == EntityEquipmentSlot.MAINHAND) {
            hashMultimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(ItemAgito_Mk2.field_185050_h, "Weapon modifier", 4.0D, 0));
            if (mode == 1) {
                hashMultimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(ItemAgito_Mk2.field_111210_e, "Tool modifier", 1.0D, 0));
            } else if (mode == 2) {
                hashMultimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(ItemAgito_Mk2.field_111210_e, "Tool modifier", canUse ? DAMAGE[2] : 3.0D, 0));
            } else {
                hashMultimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(ItemAgito_Mk2.field_111210_e, "Tool modifier", canUse ? DAMAGE[0] : 4.0D, 0));
            }
        }

        return hashMultimap;
    }

    /**
     * Whether a block should be broken by the drill.
     * Does _NOT_ fire an {@link net.minecraftforge.event.world.BlockEvent.BreakEvent} to determine permission!
     */
    private boolean shouldBreak(EntityPlayer playerIn, World worldIn, BlockPos pos) {
        // Rejects air and liquids, and negative-hardness blocks below y = 1 or of material
        // field_151567_E. Everything else then depends on whether the block's canHarvestBlock
        // accepts this player.
        IBlockState blockState = worldIn.func_180495_p(pos);

        // Indestructible blocks are never broken.
        if (blockState.func_185904_a() == Material.field_151579_a) {
            return false;
        } else if (blockState.func_185904_a().func_76224_d()) {
            return false;
        } else {
            float blockHardness = blockState.func_185887_b(worldIn, pos);
            if (blockHardness < 0.0F && (pos.func_177956_o() < 1 || blockState.func_185904_a() == Material.field_151567_E)) {
                return false;
            } else {
                // Checks canHarvestBlock, so Silk Touch does not bypass indestructible blocks.
                if (!blockState.func_177230_c().canHarvestBlock(worldIn, pos, playerIn)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * Fires a {@link net.minecraftforge.event.world.BlockEvent.BreakEvent} on the server to determine permission.
     */
    private boolean canBreak(EntityPlayer playerIn, World worldIn, BlockPos pos) {
        // On the client no event is posted and breaking is always allowed; the real permission
        // check happens on the server.
        if (worldIn.field_72995_K) {
            return true;
        }
        return !MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(worldIn, pos, worldIn.func_180495_p(pos), playerIn));
    }

    @Override
    public boolean onBlockStartBreak(ItemStack itemstack, BlockPos pos, EntityPlayer player) {
        super.onBlockStartBreak(itemstack, pos, player);
        if (!player.field_70170_p.field_72995_K && !player.field_71075_bZ.field_75098_d) {
            int mode = ItemStackHelper.getOrCreateCompound(itemstack).func_74762_e("Mode");
            boolean vein = ItemStackHelper.getOrCreateCompound(itemstack).func_74767_n("Vein");

            if (mode == 2 && vein) {

                IBlockState state = player.field_70170_p.func_180495_p(pos);
                Block block = state.func_177230_c();



                // Maps this block onto its paired block before the ore dictionary lookup;
                // Finder.ignoreBlocks lets the two count as one vein.
                if (block == Blocks.field_150439_ay)
                    block = Blocks.field_150450_ax;

                // The pick-block stack, not the tool, is what the ore dictionary check and Finder
                // compare against.
                RayTraceResult raytrace = doRayTrace(state, pos, player);

                ItemStack stack = block.getPickBlock(state, raytrace, player.field_70170_p, pos, player);
                List<String> names = OreDictCache.getOreDictName(stack);

                boolean isOre = false;


                // A block qualifies if any ore dictionary name starts with "ore" or equals
                // "logWood" or "treeLeaves"; otherwise nothing beyond the clicked block is broken.
                for (String name : names)
                    if (name.startsWith("ore") || name.equals("logWood")|| name.equals("treeLeaves")) {
                        isOre = true;
                        break;
                    }

                if (isOre) {
                    Coord4D orig = new Coord4D(pos, player.field_70170_p);
                    // Vein is always true on this path, so the range always comes from
                    // AGITO_DisassemblerMiningRange; -1 is never passed here.
                    Set<Coord4D> found = new Finder(player, stack, orig, raytrace, vein ? AETS_Config.itemParameters.AGITO_DisassemblerMiningRange : -1).calc();

                    for (Coord4D coord : found) {
                        // The origin is skipped because the normal break already handles it.
                        if (coord.equals(orig))
                            continue;

                        // Each block is priced separately, 250 EU at zero hardness and 500
                        // otherwise. A block the charge cannot cover is skipped rather than ending
                        // the loop, so a cheaper block later in the set can still be mined.
                        int destroyEnergy = getDestroyEnergy(itemstack, coord.getBlockState(player.field_70170_p).func_185887_b(player.field_70170_p, coord.getPos()));
                        if (ElectricItem.manager.getCharge(itemstack) < destroyEnergy) {
                            continue;
                        }

                        if (!canBreak(player, player.field_70170_p, coord.getPos())) {
                            continue;
                        }

                        Block coordBlock = coord.getBlock(player.field_70170_p);
                        // Harvesting runs before the block is set to air, so drops and tile entity
                        // data are read from the intact block.
                        coordBlock.func_180657_a(player.field_70170_p, player
                                , coord.getPos(), coord.getBlockState(player.field_70170_p)
                                , coord.getTileEntity(player.field_70170_p), itemstack);
                        // The effect uses the origin block's state, not each mined block's own
                        // state.
                        player.field_70170_p.func_175718_b(2001, coord.getPos(), Block.func_176210_f(state));
                        player.field_70170_p.func_175698_g(coord.getPos());
                        player.field_70170_p.func_175713_t(coord.getPos());

                        ElectricItem.manager.use(itemstack, destroyEnergy, player);
                    }
                }

                return false;
            }
        }
        return false;
    }

    /**
     * Halves ENERGY_USE[2] for zero-hardness blocks: 250 EU instead of 500.
     */
    private int getDestroyEnergy(ItemStack itemStack, float hardness) {
        int destroyEnergy = ENERGY_USE[2];
        return hardness == 0.0F ? destroyEnergy / 2 : destroyEnergy;
    }

    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        ItemStack stack = player.func_184586_b(hand);
        int mode = ItemStackHelper.getOrCreateCompound(stack).func_74762_e("Mode");

        IBlockState blockState = world.func_180495_p(pos);
        Block block = blockState.func_177230_c();
        SoundType soundType = block.getSoundType(blockState, world, pos, player);

        if(!IC2Access.instance.isKeyDown("ModeSwitch", player) && !IC2Access.instance.isKeyDown("Alt", player) && !IC2Access.instance.isKeyDown("Boost", player)) { //keyStateCheck
            if (ElectricItem.manager.getCharge(stack) >= ENERGY_USE[2]) { //keyEnergy
                if (this.shouldBreak(player, world, pos)) {
                    if (mode == 2) {
                        if (!this.canBreak(player, world, pos)) {
                            return EnumActionResult.FAIL;
                        }
                        ElectricItem.manager.use(stack, ENERGY_USE[2], player);
                        // These two blocks are not harvested; a stack of the block's own item is
                        // dropped at the position instead.
                        if (block != Blocks.field_150357_h && block != Blocks.field_150378_br) {
                            blockState.func_177230_c().func_180657_a(world, player, pos, blockState, world.func_175625_s(pos), stack);
                        } else {
                            Block.func_180635_a(world, pos, new ItemStack(Item.func_150898_a(block)));
                        }
                        // The volume is the average of the sound's volume and 1; the pitch is 80%
                        // of the sound's pitch.
                        world.func_184133_a((EntityPlayer)null, pos, soundType.func_185845_c(), SoundCategory.BLOCKS, (soundType.func_185843_a() + 1.0F) / 2.0F, soundType.func_185847_b() * 0.8F);
                        world.func_175698_g(pos);
                        world.func_175713_t(pos);

                        return EnumActionResult.SUCCESS;
                    } else {
                        if (mode == 0) {
                            Block pblock = world.func_180495_p(pos).func_177230_c();
                            if(pblock instanceof BlockDoor) {
                                IBlockState iblockstate = world.func_180495_p(pos);

                                // Doors are toggled through their lower half. When the clicked
                                // half is the lower one, the ternary returns the same pos object,
                                // so the reference comparison below reuses the already-read state.
                                BlockPos blockpos = iblockstate.func_177229_b(BlockDoor.field_176523_O) == BlockDoor.EnumDoorHalf.LOWER ? pos : pos.func_177977_b();
                                IBlockState iblockstate1 = pos == blockpos ? iblockstate : world.func_180495_p(blockpos);
                                boolean open = iblockstate1.func_177229_b(BlockDoor.field_176519_b);



                                if (!world.field_72995_K) {
                                    // Flips the open property of the lower half with flag 10,
                                    // marks the range between the two positions for a render
                                    // update, and plays an event chosen by the previous open
                                    // state.
                                    world.func_180501_a(blockpos, iblockstate1.func_177226_a(BlockDoor.field_176519_b, !open), 10);
                                    world.func_175704_b(blockpos, pos);
                                    world.func_180498_a((EntityPlayer)null, open ? 1011 : 1005, blockpos, 0);
                                }
                            }



                            else if(pblock instanceof BlockTrapDoor) {
                                IBlockState iblockstate = world.func_180495_p(pos);
                                boolean open = iblockstate.func_177229_b(BlockTrapDoor.field_176283_b);
                                if (!world.field_72995_K) {
                                    world.func_180501_a(pos, world.func_180495_p(pos).func_177226_a(BlockTrapDoor.field_176283_b, !open), 2);
                                    world.func_175704_b(pos, pos);
                                    world.func_180498_a((EntityPlayer)null, open ? 1011 : 1005, pos, 0);
                                }

                            }

                            // Mode 0 reports SUCCESS for any breakable block, even when it is
                            // neither a door nor a trapdoor.
                            return EnumActionResult.SUCCESS;
                        }
                    }
                }
            }
        }
        return super.func_180614_a(player, world, pos, hand, facing, hitX, hitY, hitZ);
    }

    /**
     * Without enough charge for ENERGY_USE[mode], returns 2.0. Mode 1 returns 2.0 and mode 2
     * returns Integer.MAX_VALUE as a float, about 2.1e9. Mode 0 is graded by material.
     */
    public float getMiningSpeed(ItemStack stack, IBlockState state) {
        int mode = ItemStackHelper.getOrCreateCompound(stack).func_74762_e("Mode");
        boolean canUse = ElectricItem.manager.canUse(stack, ENERGY_USE[mode]);
        if (!canUse)
            return MINING_SPEED[0];
        if (mode == 0) {
            Material material = state.func_185904_a();
            // Web, glass and leaves get MINING_SPEED[3]; plants, vines, coral and gourds 1.5;
            // every other material 1.
            if (material != Material.field_151569_G && material != Material.field_151592_s && material != Material.field_151584_j) {
                // For example, glass in mode 0 gives 16384.0, a plant material gives 1.5, and
                // stone gives 1.0.
                return (material != Material.field_151585_k && material != Material.field_151582_l && material != Material.field_151589_v && material != Material.field_151572_C) ? 1 : 1.5F;
            }
            return MINING_SPEED[3];
        }
        return MINING_SPEED[mode];
    }

    public boolean func_179218_a(ItemStack stack, World worldIn, IBlockState blockIn, BlockPos pos, EntityLivingBase entityLiving)
    {
        // Charges 500 EU for every block with non-zero hardness, whatever the mode; zero-hardness
        // blocks cost nothing here.
        if ((double)blockIn.func_185887_b(worldIn, pos) != 0.0D) {
            ElectricItem.manager.use(stack, ENERGY_USE[2], entityLiving);
        }

        return true;
    }

    public float func_150893_a(ItemStack stack, IBlockState state) {
        int mode = ItemStackHelper.getOrCreateCompound(stack).func_74762_e("Mode");
        // Without enough charge the speed is 1.0, lower than the 2.0 fallback inside
        // getMiningSpeed. Every path past this check returns getMiningSpeed.
        if (!ElectricItem.manager.canUse(stack, ENERGY_USE[mode]))
            return 1.0F;
        if (IC2Access.isToolEffective(state, stack))
            return getMiningSpeed(stack, state);
        if (this.canHarvestBlock(state, stack)) {
            return getMiningSpeed(stack, state);
        }

        return getMiningSpeed(stack, state);
    }

    public boolean canHarvestBlock(IBlockState state, ItemStack stack) {
        // True when any of five vanilla tool items from Items can harvest the state; the stack
        // itself is not consulted.
        if (Items.field_151056_x.func_150897_b(state) || Items.field_151046_w.func_150897_b(state) || Items.field_151047_v.func_150897_b(state) || Items.field_151048_u.func_150897_b(state) || Items.field_151097_aZ.func_150897_b(state)) {
            return true;
        }
        return false;
    }

    @Override
    public int getHarvestLevel(ItemStack stack, String toolClass, EntityPlayer player, IBlockState blockState) {
        // The same level, 3, for every tool class.
        return TIER;
    }

    public Set<String> getToolClasses(ItemStack stack) {
        return ImmutableSet.of("pickaxe", "shovel", "axe", "sword", "shears");
    }

    @Override
    public boolean func_111207_a(ItemStack stack, EntityPlayer player, EntityLivingBase entity, EnumHand hand)
    {
        // Shears a shearable entity only on the server, in mode 2 and with 100 EU available. It
        // returns true for any shearable entity even when no shearing happened.
        int mode = ItemStackHelper.getOrCreateCompound(stack).func_74762_e("Mode");
        if (entity.field_70170_p.field_72995_K) {
            return false;
        } else {
            if (entity instanceof IShearable) {
                IShearable target = (IShearable)entity;
                BlockPos pos = new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
                if (target.isShearable(stack, entity.field_70170_p, pos) && mode == 2 && ElectricItem.manager.canUse(stack, 100.0D)) {
                    // The 4 is passed as the fortune argument to onSheared.
                    List<ItemStack> drops = target.onSheared(stack, entity.field_70170_p, pos, 4);

                    for (ItemStack item : drops) {
                        EntityItem ent = entity.func_70099_a(item, 1.0F);
                        // Each drop gets a small random upward push up to 0.05 and horizontal
                        // pushes of up to ±0.1.
                        ent.field_70181_x += (double)(entity.field_70170_p.field_73012_v.nextFloat() * 0.05F);
                        ent.field_70159_w += (double)((entity.field_70170_p.field_73012_v.nextFloat() - entity.field_70170_p.field_73012_v.nextFloat()) * 0.1F);
                        ent.field_70179_y += (double)((entity.field_70170_p.field_73012_v.nextFloat() - entity.field_70170_p.field_73012_v.nextFloat()) * 0.1F);
                    }
                    ElectricItem.manager.use(stack, 100.0D, player);
                }

                return true;
            } else {
                return false;
            }
        }
    }

    private RayTraceResult doRayTrace(IBlockState state, BlockPos pos, EntityPlayer player)
    {
        // Casts from the eyes along the look vector for the player's reach attribute against the
        // one block's collision shape.
        Vec3d positionEyes = player.func_174824_e(1.0F);
        Vec3d playerLook = player.func_70676_i(1.0F);
        double blockReachDistance = player.func_110140_aT().func_111151_a(EntityPlayer.REACH_DISTANCE).func_111126_e();
        Vec3d maxReach = positionEyes.func_72441_c(playerLook.field_72450_a * blockReachDistance, playerLook.field_72448_b * blockReachDistance, playerLook.field_72449_c * blockReachDistance);

        // @formatter:off
        RayTraceResult res = state.func_185910_a(player.field_70170_p, pos, positionEyes, maxReach);
        // A miss is replaced by a MISS result at pos, so callers such as getPickBlock never
        // receive null.
        return res != null ? res : new RayTraceResult(RayTraceResult.Type.MISS, Vec3d.field_186680_a, EnumFacing.UP, pos);
        // @formatter:on
    }

    @Override
    public EnumEnchantmentType getType(ItemStack item) {
        return EnumEnchantmentType.WEAPON;
    }

    @Override
    public int getEntityLifespan(ItemStack itemStack, World world) {
        return Integer.MAX_VALUE;
    }

    @Override
    @SideOnly(Side.CLIENT)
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
    public boolean isExcluded(ItemStack item, Enchantment ench) {
        // Blocks this single enchantment, field_185296_A, from being applied; all others are
        // allowed.
        if (ench == Enchantments.field_185296_A) {
            return true;
        }

        return false;
    }

    /**
     * Left empty, so the item's damage value never changes and the charge bar below stands in for
     * durability.
     */
    public void setDamage(ItemStack stack, int damage) {
    }

    @Override
    public double getDurabilityForDisplay(ItemStack stack) {
        // Shows the spent fraction; for example, 1,250,000 of 5,000,000 EU gives 0.75.
        return 1.0D - ElectricItem.manager.getCharge(stack) / this.getMaxCharge(stack);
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

        // Lists an uncharged and a charged copy; the charged stack comes from
        // IC2Access.getChargedStack.
        items.add(new ItemStack(this, 1, 0));

        ItemStack charged = IC2Access.getChargedStack(new ItemStack(this, 1));
        items.add(charged);
    }

    /**
     * Depth-first flood fill over the six face neighbours from an origin. It collects positions
     * whose block matches the start block and whose pick-block stack stacks with the given stack,
     * within range and a count limit. Log blocks with the same start block also match when the
     * metadata modulo 4 agrees with the stack's damage modulo 4.
     */
    public static class Finder {
        public final Set<Coord4D> found = new HashSet();
        /**
         * Shared across all Finder instances: maps a start block to the set of blocks treated as
         * the same vein, filled by the static block below.
         */
        public static Map<Block, List<Block>> ignoreBlocks = new HashMap();
        private final EntityPlayer player;
        public final World world;
        public final ItemStack stack;
        public final Coord4D location;
        private final RayTraceResult rayTraceResult;
        private final Block startBlock;
        private final boolean isWood;
        private final int maxRange;
        private final int maxCount;

        public Finder(EntityPlayer playerIn, ItemStack stackIn, Coord4D origin, RayTraceResult traceResult, int range) {
            this.player = playerIn;
            this.world = this.player.field_70170_p;
            this.stack = stackIn;
            this.location = origin;
            this.startBlock = this.location.getBlock(this.world);
            this.rayTraceResult = traceResult;
            this.isWood = OreDictCache.getOreDictName(stack).contains("logWood");
            this.maxRange = range;
            // One less than the configured count, because loop checks size <= maxCount before
            // adding. A configured count of 64 gives maxCount 63, so at most 64 positions, the
            // origin included, are collected.
            this.maxCount = AETS_Config.itemParameters.AGITO_DisassemblerMiningCount - 1;
        }

        public void loop(Coord4D pointer) {
            // The found set doubles as the visited set, so each position is expanded once;
            // reaching the limit stops further additions.
            if (!this.found.contains(pointer) && this.found.size() <= this.maxCount) {
                this.found.add(pointer);

                for (EnumFacing side : EnumFacing.field_82609_l) {
                    Coord4D coord = pointer.offset(side);
                    // A maxRange of zero or less disables the distance limit; otherwise the
                    // distance is measured from the origin, not from the current position.
                    if (this.maxRange <= 0 || this.location.distanceTo(coord) <= this.maxRange) {
                        if (coord.exists(this.world)) {
                            Block block = coord.getBlock(this.world);
                            if (this.checkID(block)) {
                                ItemStack blockStack = block.getPickBlock(coord.getBlockState(this.world), this.rayTraceResult, this.world, coord.getPos(), this.player);
                                // && binds tighter than ||, so the metadata clause applies only
                                // when the neighbour is the start block and the origin is logWood.
                                // This lets log variants that stack differently still join the
                                // vein.
                                if (ItemHandlerHelper.canItemStacksStack(stack, blockStack) || block == startBlock && isWood && coord.getBlockMeta(this.world) % 4 == stack.func_77952_i() % 4) {
                                    loop(coord);
                                }
                            }
                        }
                    }
                }
            }
        }

        public Set<Coord4D> calc() {
            loop(this.location);
            return this.found;
        }

        /**
         * Without an ignoreBlocks entry only the exact origin block matches; with one, any block
         * in the listed group matches, itself included.
         */
        public boolean checkID(Block candidate) {
            Block origBlock = this.location.getBlock(this.world);
            List<Block> ignored = ignoreBlocks.get(origBlock);
            return ignored == null ? candidate == origBlock : ignored.contains(candidate);
        }

        static {
            // Both blocks of the pair map to the same two-element list, so a vein started on
            // either one collects both.
            ignoreBlocks.put(Blocks.field_150450_ax, Arrays.asList(Blocks.field_150450_ax, Blocks.field_150439_ay));
            ignoreBlocks.put(Blocks.field_150439_ay, Arrays.asList(Blocks.field_150450_ax, Blocks.field_150439_ay));
        }
    }

}
