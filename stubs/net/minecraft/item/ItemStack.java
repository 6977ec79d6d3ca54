// Stand-in for the game/host class net.minecraft.item.ItemStack: only what this mod uses. See stubs/README.md.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumHand;
import net.minecraftforge.event.ForgeEventFactory;

public final class ItemStack {
	/** EMPTY */
	public static final ItemStack field_190927_a = new ItemStack((Item) null);

	private final Item item;
	private int stackSize;
	/** The damage (metadata); read and written through the item's getDamage / setDamage. */
	int itemDamage;
	private NBTTagCompound stackTagCompound;

	public ItemStack(Block blockIn) { this(blockIn, 1); }

	public ItemStack(Block blockIn, int amount) { this(blockIn, amount, 0); }

	public ItemStack(Block blockIn, int amount, int meta) { this(Item.func_150898_a(blockIn), amount, meta); }

	public ItemStack(Item itemIn) { this(itemIn, 1); }

	public ItemStack(Item itemIn, int amount) { this(itemIn, amount, 0); }

	public ItemStack(Item itemIn, int amount, int meta) {
		this.item = itemIn;
		this.stackSize = amount;
		this.itemDamage = Math.max(0, meta);
	}

	/** isEmpty: the EMPTY stack, no item or air, or a count of 0 or less. */
	public boolean func_190926_b() {
		// Unlike the game, damage below -32768 or above 65535 does not make the stack empty here.
		return this == field_190927_a || item == null || item == Items.field_190931_a || stackSize <= 0;
	}

	/** getItem: air when empty. */
	public Item func_77973_b() { return func_190926_b() ? Items.field_190931_a : item; }

	/** getCount */
	public int func_190916_E() { return func_190926_b() ? 0 : stackSize; }

	/** setCount */
	public void func_190920_e(int size) { this.stackSize = size; }

	/** grow */
	public void func_190917_f(int quantity) { func_190920_e(stackSize + quantity); }

	/** shrink */
	public void func_190918_g(int quantity) { func_190917_f(-quantity); }

	/** getMetadata */
	public int func_77952_i() { return func_77973_b().getMetadata(this); }

	/** getItemDamage */
	public int func_77960_j() { return func_77973_b().getDamage(this); }

	/** setItemDamage */
	public void func_77964_b(int meta) { func_77973_b().setDamage(this, meta); }

	/** getMaxDamage */
	public int func_77958_k() { return func_77973_b().getMaxDamage(this); }

	/** isItemStackDamageable */
	public boolean func_77984_f() {
		return !func_190926_b() && item.func_77645_m() && !(stackTagCompound != null && stackTagCompound.func_74767_n("Unbreakable"));
	}

	/** isItemDamaged */
	public boolean func_77951_h() { return func_77984_f() && func_77973_b().isDamaged(this); }

	/**
	 * damageItem: adds the damage through the item (which may refuse it); when the damage passes the
	 * maximum the stack shrinks by one, its damage resets, and for a player the Forge
	 * PlayerDestroyItemEvent is posted with a copy of the stack as it was. Creative players take none.
	 */
	public void func_77972_a(int amount, EntityLivingBase entityIn) {
		if (!func_77984_f()) return;
		if (entityIn instanceof EntityPlayer && ((EntityPlayer) entityIn).field_71075_bZ.field_75098_d) return;
		if (amount <= 0) return;
		// Unlike the game, Unbreaking does not lower the damage, and a break shows no animation
		// and counts no statistic.
		func_77964_b(func_77960_j() + amount);
		if (func_77960_j() <= func_77958_k()) return;
		ItemStack original = func_77946_l();
		func_190918_g(1);
		func_77964_b(0);
		if (entityIn instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entityIn;
			EnumHand hand = player.func_184614_ca() == this ? EnumHand.MAIN_HAND : player.func_184592_cb() == this ? EnumHand.OFF_HAND : null;
			ForgeEventFactory.onPlayerDestroyItem(player, original, hand);
		}
	}

	/** getMaxStackSize */
	public int func_77976_d() { return func_77973_b().getItemStackLimit(this); }

	/** isStackable */
	public boolean func_77985_e() { return func_77976_d() > 1 && (!func_77984_f() || !func_77951_h()); }

	/** getMaxItemUseDuration */
	public int func_77988_m() { return func_77973_b().func_77626_a(this); }

	/** getItemUseAction */
	public EnumAction func_77975_n() { return func_77973_b().func_77661_b(this); }

	/** canHarvestBlock */
	public boolean func_150998_b(IBlockState blockIn) { return func_77973_b().canHarvestBlock(blockIn, this); }

	/** getDestroySpeed */
	public float func_150997_a(IBlockState blockIn) { return func_77973_b().func_150893_a(this, blockIn); }

	// ---- NBT ----

	/** getTagCompound */
	public NBTTagCompound func_77978_p() { return stackTagCompound; }

	/** setTagCompound */
	public void func_77982_d(NBTTagCompound nbt) { this.stackTagCompound = nbt; }

	/** hasTagCompound */
	public boolean func_77942_o() { return !func_190926_b() && stackTagCompound != null; }

	/** setTagInfo: puts a tag under the key, creating the stack's compound when needed. */
	public void func_77983_a(String key, NBTBase value) {
		if (stackTagCompound == null) stackTagCompound = new NBTTagCompound();
		stackTagCompound.func_74782_a(key, value);
	}

	/** getSubCompound: null when absent. */
	public NBTTagCompound func_179543_a(String key) {
		return stackTagCompound != null && stackTagCompound.func_150297_b(key, 10) ? stackTagCompound.func_74775_l(key) : null;
	}

	/** getOrCreateSubCompound: attached to the stack. */
	public NBTTagCompound func_190925_c(String key) {
		NBTTagCompound sub = func_179543_a(key);
		if (sub == null) {
			sub = new NBTTagCompound();
			func_77983_a(key, sub);
		}
		return sub;
	}

	/** getEnchantmentTagList: the "ench" list of {id, lvl} compounds. */
	public NBTTagList func_77986_q() { return stackTagCompound != null ? stackTagCompound.func_150295_c("ench", 10) : new NBTTagList(); }

	/** isItemEnchanted */
	public boolean func_77948_v() { return func_77986_q().func_74745_c() > 0; }

	/** addEnchantment */
	public void func_77966_a(Enchantment ench, int level) {
		if (stackTagCompound == null) stackTagCompound = new NBTTagCompound();
		if (!stackTagCompound.func_150297_b("ench", 9)) stackTagCompound.func_74782_a("ench", new NBTTagList());
		NBTTagCompound c = new NBTTagCompound();
		c.func_74777_a("id", (short) Enchantment.func_185258_b(ench));
		c.func_74777_a("lvl", (short) level);
		stackTagCompound.func_150295_c("ench", 10).func_74742_a(c);
	}

	// ---- copies and comparisons ----

	/** copy */
	public ItemStack func_77946_l() {
		if (func_190926_b()) return field_190927_a;
		ItemStack s = new ItemStack(item, stackSize, itemDamage);
		if (stackTagCompound != null) s.stackTagCompound = stackTagCompound.func_74737_b();
		return s;
	}

	/** isItemEqual: same item and damage. */
	public boolean func_77969_a(ItemStack other) {
		return !other.func_190926_b() && item == other.item && itemDamage == other.itemDamage;
	}

	/** areItemStackTagsEqual */
	public static boolean func_77970_a(ItemStack a, ItemStack b) {
		if (a.func_190926_b() && b.func_190926_b()) return true;
		if (a.func_190926_b() || b.func_190926_b()) return false;
		// Compares tags only; in the game under Forge the stacks' capabilities must also be
		// compatible.
		return a.stackTagCompound == null ? b.stackTagCompound == null : a.stackTagCompound.equals(b.stackTagCompound);
	}

	/**
	 * The game prints the item's unlocalised name and no tag.
	 */
	@Override public String toString() { return func_190916_E() + "x" + func_77973_b() + "@" + itemDamage + (stackTagCompound != null ? stackTagCompound.toString() : ""); }
}
