package jp.zenranor.advancedelectrictools;

import host.ForgeHost;
import ic2.api.item.ElectricItem;
import ic2.core.platform.player.Keyboard;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;

/**
 * Loads the mod through the example host once, then gives each test a fresh world with a player
 * standing at (0.5, 64, 0.5) looking south (+Z), all keys up.
 */
public abstract class ModTestBase {

	protected WorldServer world;
	protected EntityPlayerMP player;

	@BeforeClass
	public static void loadMod() throws Exception {
		// Runs once per test class; every test in that class shares the loaded registries.
		ForgeHost.load();
	}

	@Before
	public void newWorld() {
		// Clears key state left by an earlier test, so each test starts with all keys up.
		Keyboard.clear();
		world = new WorldServer();
		player = new EntityPlayerMP(world, "tester");
		// Yaw 0 faces +Z, the direction the tests place their blocks and mobs.
		player.func_70012_b(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
		world.func_72838_d(player);
	}

	/** The registered item of that registry path. */
	protected static Item item(String name) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("advancedelectrictools", name));
		// Fails with the name here rather than with a null later.
		if (item == null) throw new IllegalArgumentException("no item " + name);
		return item;
	}

	/** A stack of the item holding that much EU. */
	protected static ItemStack charged(String name, double eu) {
		ItemStack stack = new ItemStack(item(name));
		// EU of 0 or less leaves the stack empty; tier Integer.MAX_VALUE with the transfer limit
		// ignored puts the whole amount in at once, and simulate false applies it.
		if (eu > 0) ElectricItem.manager.charge(stack, eu, Integer.MAX_VALUE, true, false);
		return stack;
	}

	protected static double charge(ItemStack stack) {
		return ElectricItem.manager.getCharge(stack);
	}

	/** Puts the stack in the player's main hand and returns it. */
	protected ItemStack hold(ItemStack stack) {
		player.func_184201_a(EntityEquipmentSlot.MAINHAND, stack);
		return stack;
	}

	protected void press(String key) {
		Keyboard.set(player, key, true);
	}

	protected void release(String key) {
		Keyboard.set(player, key, false);
	}

	/** Puts the entity at the position and into the world. */
	protected <T extends Entity> T spawn(T entity, double x, double y, double z) {
		entity.func_70012_b(x, y, z, 0.0F, 0.0F);
		world.func_72838_d(entity);
		return entity;
	}

	/** The text of the last chat message the player got. */
	protected String lastMessage() {
		// Gives an empty string when no message has arrived.
		return player.messages.isEmpty() ? "" : player.messages.get(player.messages.size() - 1).func_150260_c();
	}

	/** The entities of that type in the world, in spawn order. */
	protected <T extends Entity> List<T> spawned(Class<T> type) {
		List<T> found = new ArrayList<T>();
		// isInstance also counts subclasses of the type.
		for (Entity e : world.field_72996_f) if (type.isInstance(e)) found.add(type.cast(e));
		return found;
	}

	/** Right-clicks the item in the main hand, holds it for that many player ticks, then lets go. */
	protected void drawAndRelease(int ticks) {
		// Starts the use the same way a right-click does.
		player.func_184614_ca().func_77973_b().func_77659_a(world, player, EnumHand.MAIN_HAND);
		// The number of player ticks decides how far the item is drawn.
		for (int i = 0; i < ticks; i++) player.func_70071_h_();
		player.func_184597_cx();
	}

	/** Ticks the entity until it is dead, at most that many ticks; true if it died. */
	protected boolean tickUntilDead(Entity entity, int maxTicks) {
		// Stops as soon as the entity is dead, so a quick death uses fewer ticks.
		for (int i = 0; i < maxTicks && !entity.field_70128_L; i++) entity.func_70071_h_();
		return entity.field_70128_L;
	}

	/** A stone wall across the player's view at that z, x -3..3, y 60..70. */
	protected void wall(int z) {
		for (int x = -3; x <= 3; x++) for (int y = 60; y <= 70; y++) world.func_175656_a(new BlockPos(x, y, z), Blocks.field_150348_b.func_176223_P());
	}

	/** A plain mob (0.6 x 1.8, 20 health) standing at the position, in the world. */
	protected EntityMob mob(double x, double y, double z) {
		// EntityMob is abstract, hence the empty anonymous subclass.
		return spawn(new EntityMob(world) {}, x, y, z);
	}

	/** Right-click with the item in the main hand, as the game calls it. */
	protected ActionResult<ItemStack> rightClick() {
		return player.func_184614_ca().func_77973_b().func_77659_a(world, player, EnumHand.MAIN_HAND);
	}

	/** One inventory tick of the stack in the player's selected slot. */
	protected void inventoryTick(ItemStack stack) {
		// Passes the selected slot index and true for the stack being held.
		stack.func_77973_b().func_77663_a(stack, world, player, player.field_71071_by.field_70461_c, true);
	}

	/** Puts the block's default state at the position and returns the position. */
	protected BlockPos place(Block block, int x, int y, int z) {
		BlockPos pos = new BlockPos(x, y, z);
		world.func_175656_a(pos, block.func_176223_P());
		return pos;
	}

	/** The block at the position. */
	protected Block blockAt(int x, int y, int z) {
		return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
	}

	/**
	 * Breaks the block with the main-hand item as the game does for a survival player: onBlockStartBreak;
	 * unless that returns true, onBlockDestroyed, then the block is removed and, when it was still there
	 * and the player could harvest it, harvested with a copy of the tool.
	 */
	protected void mine(BlockPos pos) {
		ItemStack stack = player.func_184614_ca();
		// State and tile entity are read before the tool acts, so the harvest sees them as they
		// were even if the tool changes the block.
		IBlockState state = world.func_180495_p(pos);
		TileEntity te = world.func_175625_s(pos);
		// True from the start hook cancels the whole break.
		if (stack.func_77973_b().onBlockStartBreak(stack, pos, player)) return;
		// Copied before the destroy hook, which may change or empty the held stack.
		ItemStack tool = stack.func_77946_l();
		// Harvest ability is also judged before the destroy hook runs.
		boolean canHarvest = world.func_180495_p(pos).func_177230_c().canHarvestBlock(world, pos, player);
		stack.func_77973_b().func_179218_a(stack, world, state, pos, player);
		// removed is true only when the block is still there after the hook, so a block the tool
		// already cleared is not harvested again.
		boolean removed = !world.func_175623_d(pos);
		world.func_175698_g(pos);
		if (removed && canHarvest) state.func_177230_c().func_180657_a(world, player, pos, state, te, tool);
	}

	/** How many items of the block lie dropped in the world. */
	protected int dropped(Block block) {
		return dropped(Item.func_150898_a(block));
	}

	/** How many of the item lie dropped in the world. */
	protected int dropped(Item item) {
		int n = 0;
		// Sums stack sizes, not entity counts.
		for (EntityItem e : spawned(EntityItem.class)) if (e.func_92059_d().func_77973_b() == item) n += e.func_92059_d().func_190916_E();
		return n;
	}
}
