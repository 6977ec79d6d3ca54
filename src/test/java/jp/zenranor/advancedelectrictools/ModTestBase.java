package jp.zenranor.advancedelectrictools;

import host.ForgeHost;
import ic2.api.item.ElectricItem;
import ic2.core.platform.player.Keyboard;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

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
		ForgeHost.load();
	}

	@Before
	public void newWorld() {
		Keyboard.clear();
		world = new WorldServer();
		player = new EntityPlayerMP(world, "tester");
		player.func_70012_b(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
		world.func_72838_d(player);
	}

	/** The registered item of that registry path. */
	protected static Item item(String name) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("advancedelectrictools", name));
		if (item == null) throw new IllegalArgumentException("no item " + name);
		return item;
	}

	/** A stack of the item holding that much EU. */
	protected static ItemStack charged(String name, double eu) {
		ItemStack stack = new ItemStack(item(name));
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
		return player.messages.isEmpty() ? "" : player.messages.get(player.messages.size() - 1).func_150260_c();
	}
}
