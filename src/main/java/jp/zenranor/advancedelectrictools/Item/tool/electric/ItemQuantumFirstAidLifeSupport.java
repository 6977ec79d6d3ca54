package jp.zenranor.advancedelectrictools.Item.tool.electric;

import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;

import jp.zenranor.advancedelectrictools.AdvancedElectricTools;
import jp.zenranor.advancedelectrictools.Item.armor.ItemQuantumRing;
import jp.zenranor.advancedelectrictools.Item.armor.ItemReinforcedQuantumRing;
import jp.zenranor.advancedelectrictools.Item.armor.ItemReinforcedQuantumSuite;
import jp.zenranor.advancedelectrictools.Util.Access.IC2Access;
import jp.zenranor.advancedelectrictools.Util.ParticleHelper;
import jp.zenranor.advancedelectrictools.api.ItemStackHelper;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemTool;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemQuantumFirstAidLifeSupport extends ItemTool implements IElectricItem {
	public static final String UNLOCALIZED_NAME = "itemElectricFirstAidLifeSupport";
	public static final String NAME = "Electric First Aid LifeSupport";
	public static final int TIER = 3;
	public static final int STORAGE = 1000_000;
    public static final float[] ENERGY_USE = { // 0:First Aid oneTime, 1:First Aid tick , 2:Force field tick
            100F, 150F, 50F };
    public static final int RESISTANCE_USE_TICK = 10; //Resistance One time energy consumption on every 10 ticks
    public static final int ENERGY_TRFR_Lim = 512;

    public ItemQuantumFirstAidLifeSupport() {
        super(0.0F, 1.0F, Item.ToolMaterial.DIAMOND, new HashSet<>());
        this.func_77637_a(AdvancedElectricTools.creativeTab); // Set the creative tab
        this.func_77656_e(100);             // durability: 100
        this.setNoRepair();                 // Cannot be repaired
        this.func_77625_d(1);
        
        this.func_185043_a(new ResourceLocation("advancedelectrictools","storage_energy_value"), new IItemPropertyGetter() {
            @SideOnly(Side.CLIENT)
            public float func_185085_a(ItemStack stack, @Nullable World world, @Nullable EntityLivingBase entity) {
            	// Both operands end up as double, so this is a true ratio from 0.0 to 1.0. For
            	// example, 500,000 EU of 1,000,000 gives 0.5.
            	return  (float) (ElectricItem.manager.getCharge(stack) / STORAGE); // Charge ratio used by the item model
            }
        });
    }

    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> list, ITooltipFlag flag) {
        boolean AutoFirstAidEnabled = ItemStackHelper.getOrCreateCompound(stack).func_74767_n("AutoSupplement");
        boolean ForceFieldEnable  =ItemStackHelper.getOrCreateCompound(stack).func_74767_n("Hardening");
		// Used for displaying key bindings

        // If the player is holding the Ctrl key
        if (GuiScreen.func_146271_m()) {
            list.add("Item Right Click Actions");
            list.add("Press (" + IC2Access.instance.getKeyName(2) + ") to: Toggle the Auto First Aid");
            // Displays the key binding for toggling the force field
            list.add("Press (" + IC2Access.instance.getKeyName(1) + ") to: Toggle the Force Field");
            // Displays the key binding for status checking
            list.add("Press (" + IC2Access.instance.getKeyName(0) + ") to: Check the Mode");
            // Adds an empty line
            list.add("");
        } else {
            // If the Ctrl key is not held, display a hint to press Ctrl for the key bindings
            list.add("Press" + TextFormatting.GOLD + " Ctrl " + TextFormatting.GRAY + "for Key Usage");
        }
        
        list.add( "Auto first aid : "+(AutoFirstAidEnabled ? "Enabled" : "Disable"));
        list.add( "Force field : "+(ForceFieldEnable ? "Enabled" : "Disable"));
        // Adds a line indicating the damage is invalid
        list.add(TextFormatting.LIGHT_PURPLE + "Damage Invalid");
        // Adds an empty line
        list.add("");
    }

    /**
     * Called each tick as long the item is on a player inventory. Uses by maps to check if is on a player hand and update it's contents.
     */
	@Override
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);

        boolean ShouldWork = ItemStackHelper.getOrCreateCompound(stack).func_74767_n("AutoSupplement");
        boolean ForceFieldEnable  =ItemStackHelper.getOrCreateCompound(stack).func_74767_n("Hardening");
        boolean IsRemovePotion =  ItemStackHelper.getOrCreateCompound(stack).func_74767_n("curePotion") ;


        // While the curePotion flag is set, one effect is removed per server tick. Several effects
        // are therefore cleared over that many ticks, not all at once.
        if(!worldIn.field_72995_K && IsRemovePotion){ //If true, remove the entity's potion effects
            curePotionEffect((EntityLivingBase)entityIn);
            //When the potion effects are gone, clear the cure potion key
            if(!ActivePotion((EntityLivingBase)entityIn)){
                stack.func_77978_p().func_74757_a("curePotion",false);
            }
        }


        if(!worldIn.field_72995_K  && entityIn instanceof  EntityPlayer){
            EntityPlayer player = (EntityPlayer) entityIn;

            if (ShouldWork){
                float currentAbsAmount = player.func_110139_bj();
                float currentHealth = player.func_110143_aJ();

                // Absorption rises by 1 per tick, up to 60. Each rise costs ENERGY_USE[1] (150
                // EU). If the use call fails for lack of charge, nothing is added.
                if(currentAbsAmount<60F
                        && ElectricItem.manager.use(stack, ENERGY_USE[1], player)){
                    player.func_110149_m(Math.min(currentAbsAmount+1F,60F));
                }

                // Healing is a separate 150 EU charge, so a hurt player with absorption below 60
                // costs 300 EU per tick. Healing adds 2 health per tick.
                if(currentHealth < player.func_110138_aP()){ //If the player's health is not full
                    if(ElectricItem.manager.use(stack, ENERGY_USE[1], player)){
                        player.func_70606_j(currentHealth+2F);
                    }
                    // The container is synced even when the energy use failed and no health was
                    // added.
                    player.field_71069_bz.func_75142_b(); //updatePlayerInventory
                }

                //Check if the player needs the effects of Fire Resistance potion
                boolean isNeedResistance =  player.func_70027_ad() || player.func_180799_ab();  // isBurning || inLava
                // Fire resistance is only given when no quantum ring sits in slots 0 to 8 and no
                // full reinforced quantum suit is worn. The canUse test runs every tick, but
                // energy is only drawn on every 10th tick. That averages 5 EU per tick.
                if(isNeedResistance && ElectricItem.manager.canUse(stack, ENERGY_USE[2]) &&  getRing(player)==null && !ItemReinforcedQuantumSuite.isFullRFQuantumSuit(player)){
                    player.func_70066_B(); //extinguish
                    // A 250 tick effect is renewed every tick while it is needed, so it never runs
                    // out during use. It is ambient and shows no particles.
                    player.func_70690_d(new PotionEffect(MobEffects.field_76426_n, 250, 0, true, false)); //Fire Resistance potion effects
                    //Consume ENERGY every 10 ticks
                    if(worldIn.func_82737_E() % RESISTANCE_USE_TICK == 0){
                        ElectricItem.manager.use(stack, ENERGY_USE[2], (EntityLivingBase) entityIn);
                    }

                }

                //Determine if energy is still available
                if(!ElectricItem.manager.canUse(stack,ENERGY_USE[0]) ){
                    stack.func_77978_p().func_74757_a("AutoSupplement",false);  // change key
                    IC2Access.messagePlayer(player, TextFormatting.AQUA, "QuantumFirstAidLifeSupport : Auto first aid disable");
                }

            }

            // The force field works apart from auto first aid. It runs while its own flag is on,
            // even if auto first aid is off.
            if (ForceFieldEnable){
                if( ElectricItem.manager.canUse(stack,ENERGY_USE[2] ) ){
                    // Amplifier 3 is Resistance level IV. It lasts 250 ticks and is renewed every
                    // tick, so it stays on for as long as the field is on.
                    player.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 250, 3, true, false)); //Effects of Resistance potions
                    // Consume energy every 10 ticks
                    if(worldIn.func_82737_E() % RESISTANCE_USE_TICK == 0){
                        ElectricItem.manager.use(stack, ENERGY_USE[2], (EntityLivingBase) entityIn);
                    }

                }else{
                    // The field turns itself off as soon as the charge drops below 50 EU.
                    stack.func_77978_p().func_74757_a("Hardening",false);   // change key
                    IC2Access.messagePlayer(player, TextFormatting.AQUA, "QuantumFirstAidLifeSupport : Force field disable");
                }

            } // End check ForceFieldEnable

        }

    }

    public boolean onEntityItemUpdate(EntityItem entityItem) {
		// Protection applies only at or above height 0. A dropped item below that gets neither
		// extinguished nor made invulnerable.
		if (entityItem.field_70163_u >= 0D) {
			entityItem.func_70066_B(); // Extinguish
			entityItem.func_184224_h(true); // Set entity invulnerable
		}
		return false;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        ItemStack stack = playerIn.func_184586_b(handIn);
        boolean AutoFirstAidEnabled = ItemStackHelper.getOrCreateCompound(stack).func_74767_n("AutoSupplement");
        boolean ForceFieldEnable = ItemStackHelper.getOrCreateCompound(stack).func_74767_n("Hardening");
        String prefix = "QuantumFirstAidLifeSupport : ";


        // Check if the player is pressing the "Alt" key to determine specific key combination behaviors.
        if (IC2Access.isSimulating() && !IC2Access.instance.isKeyDown("Alt", playerIn)) { // Executes below only when "Alt" is not pressed.

            // If the ModeSwitch key is pressed, toggle the "Auto Supplement" mode.
            if (IC2Access.instance.isKeyDown("ModeSwitch", playerIn)) {

                AutoFirstAidEnabled = !AutoFirstAidEnabled;
                IC2Access.messagePlayer(playerIn, TextFormatting.AQUA, prefix + "Auto first aid " + ((AutoFirstAidEnabled) ? "enabled" : "disable"));
                // The new state is written back to the stack's tag. The tooltip and the tick
                // handler both read it from there.
                stack.func_77978_p().func_74757_a("AutoSupplement", AutoFirstAidEnabled);

            }

            // If the Boost key is pressed, toggle the "Hardening" mode.
            else if (IC2Access.instance.isKeyDown("Boost", playerIn)) {
                ForceFieldEnable = !ForceFieldEnable;
                IC2Access.messagePlayer(playerIn, TextFormatting.AQUA, prefix + "Force field " + ((ForceFieldEnable) ? "enabled" : "disable"));
                stack.func_77978_p().func_74757_a("Hardening", ForceFieldEnable);
            }

            // If neither "Alt", "ModeSwitch", nor "Boost" key is pressed, perform a default action.
            else if (ActivePotion(playerIn)) { //Detect if the player has any potion effects

                // If there is enough energy, remove the effects and send a message.
                if (ElectricItem.manager.canUse(stack, ENERGY_USE[0])) {
                    playerIn.func_70066_B(); // extinguish
                    cureBadPotionEffect(playerIn);
                    stack.func_77978_p().func_74757_a("curePotion", true);
                    ElectricItem.manager.use(stack, ENERGY_USE[0], playerIn);
                    ParticleHelper.spawnParticles(playerIn, EnumParticleTypes.VILLAGER_HAPPY, 1.0, 60, 0.05);
                    IC2Access.messagePlayer(playerIn, TextFormatting.AQUA, prefix + "Remove effects");
                }

            } else {
                // If there are no effects, it will send a message indicating that there are none.
                IC2Access.messagePlayer(playerIn, TextFormatting.AQUA, prefix + "No potion effects");
            }

            // The server returns SUCCESS whether or not anything changed, including the "No potion
            // effects" case.
            return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
        }

        // When the Alt key is pressed.
        else if (IC2Access.isSimulating() && IC2Access.instance.isKeyDown("Alt", playerIn)) {

            // With Alt held, the click only reports both modes and changes nothing.
            IC2Access.messagePlayer(playerIn, TextFormatting.GOLD, prefix + "Auto first aid : " + ((AutoFirstAidEnabled) ? "Enabled" : "Disable"));
            IC2Access.messagePlayer(playerIn, TextFormatting.GOLD, "                              Force field : " + ((ForceFieldEnable) ? "Enabled" : "Disable"));

        }

        return new ActionResult<>(EnumActionResult.PASS, stack);
    }

    /**
     * Finds a quantum series ring in the player's main inventory whose slot index is at most 8.
     * @param player Player entity
     * @return the ring ItemStack, else null
     */
    public static ItemStack getRing(EntityPlayer player){
        // The check only covers the main inventory list. Armor and offhand slots are not included.
        InventoryPlayer inventory = player.field_71071_by;
        for(ItemStack stack:inventory.field_70462_a){
            if  (stack !=null ){
                boolean  Q_Ring =stack.func_77973_b() instanceof ItemQuantumRing;
                boolean  RF_Q_Ring =stack.func_77973_b() instanceof ItemReinforcedQuantumRing;
                // Slot indexes 0 to 8 are the hotbar. A ring elsewhere in the inventory does not
                // count. The first match in list order is returned.
                if ((  Q_Ring  || RF_Q_Ring) && inventory.func_184429_b(stack)<=8){
                    return stack;
                }
            }
        }
        return null;
    }
    

    /**
     * Removes the given potion effect from the entity.
     * @param entity EntityLivingBase Entity
     * @param potion Potion Effects remove
     */
    public void removePotion(EntityLivingBase entity , Potion potion){
        // This removes the effect of that potion type, whatever its level or remaining time.
        entity.func_184589_d(potion);
    }


    /**
     * Removes the first active potion effect of the entity, if any.
     * @param entity EntityLivingBase Entity
     */
    public void curePotionEffect(EntityLivingBase entity){
        // Only the first effect in the iteration order is removed per call. That may be a good
        // effect.
        Iterator it = entity.func_70651_bq().iterator(); //Iterator
        if(it.hasNext()){
            Potion potion = ((PotionEffect) it.next()).func_188419_a();
            removePotion(entity, potion);
        }
    }
    /**
     * Removes the bad potion effects
     * @param entity Player entity
     */
    public void cureBadPotionEffect(EntityLivingBase entity){
        // Each effect is removed only if present, and the listed ones are checked independently.
        // Effects not on this list are left in place here.
        if(entity.func_70660_b(MobEffects.field_76436_u)!=null)  removePotion(entity,MobEffects.field_76436_u);   // poison
        if(entity.func_70660_b(MobEffects.field_189112_A)!=null)  removePotion(entity,MobEffects.field_189112_A);  // bad luck
        if(entity.func_70660_b(MobEffects.field_82731_v)!=null)  removePotion(entity,MobEffects.field_82731_v);    // wither
        if(entity.func_70660_b(MobEffects.field_76421_d)!=null)  removePotion(entity,MobEffects.field_76421_d);  // slowness
        if(entity.func_70660_b(MobEffects.field_76437_t)!=null)  removePotion(entity,MobEffects.field_76437_t);  // weakness
        if(entity.func_70660_b(MobEffects.field_76419_f)!=null)  removePotion(entity,MobEffects.field_76419_f);  // mining fatigue
        if(entity.func_70660_b(MobEffects.field_76440_q)!=null)  removePotion(entity,MobEffects.field_76440_q);  // blindness
        if(entity.func_70660_b(MobEffects.field_76431_k)!=null)  removePotion(entity,MobEffects.field_76431_k);  // nausea
        if(entity.func_70660_b(MobEffects.field_188423_x)!=null)  removePotion(entity,MobEffects.field_188423_x);  // glowing
        if(entity.func_70660_b(MobEffects.field_188424_y)!=null)  removePotion(entity,MobEffects.field_188424_y);  // levitation
    }


    /**
     * @param entity
     * @return Does the entity have any potion effects?
     */
    public  boolean ActivePotion(EntityLivingBase entity){
        Iterator it = entity.func_70651_bq().iterator(); //Iterator
        // This is true for any active effect, good or bad. A player with only a good effect can
        // still pay for a cure.
        return it.hasNext();
    }


    public EnumEnchantmentType getType(ItemStack item) {
        return EnumEnchantmentType.BREAKABLE;
    }

    public int getEntityLifespan(ItemStack itemStack, World world) {
        // The largest int lifespan keeps a dropped stack from despawning by age.
        return Integer.MAX_VALUE;
    }

    @SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack itemstack) {
        return EnumRarity.EPIC;
    }

    public boolean canProvideEnergy(ItemStack itemStack) {
        return true;
    }

    public double getMaxCharge(ItemStack itemStack) {
        return STORAGE;
    }

    public int getTier(ItemStack itemStack) {
        return TIER;
    }

    public double getTransferLimit(ItemStack itemStack) {
        return ENERGY_TRFR_Lim;
    }

    /**
     * Make too much damage impossible
     */
    @Override
    public void setDamage(ItemStack stack, int newDamage) {
        
    }

    public double getDurabilityForDisplay(ItemStack itemStack)
    {
        // A full charge shows an empty bar at 0. For example, 250,000 of 1,000,000 EU gives 0.75.
        return 1 - ElectricItem.manager.getCharge(itemStack) / this.getMaxCharge(itemStack);
    }

    /**
     * Add the item to the creative tab
     */
    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        if (!func_194125_a(tab)) {
            return;
        }
        // The creative tab lists two stacks: one with no charge, then one fully charged.
        items.add(new ItemStack(this, 1, 0)); // empty
        ItemStack charged = IC2Access.getChargedStack(new ItemStack(this, 1));
        items.add(charged);
    }

    public boolean showDurabilityBar(ItemStack itemStack) {
        return true;
    }

}
