// Stand-in for the game/host class ic2.api.item.IC2Items: only what this mod uses. See stubs/README.md.
package ic2.api.item;

import java.util.HashMap;
import java.util.Map;

import ic2.core.item.armor.electric.ItemArmorElectricJetpack;
import ic2.core.item.armor.electric.ItemArmorQuantumSuit;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * One stand-in Item per name, made on first request; variants are metadata from a fixed table.
 */
public class IC2Items {
	private static final Map<String, Item> ITEMS = new HashMap<String, Item>();
	private static final Map<String, Integer> VARIANTS = new HashMap<String, Integer>();

	static {
		String[][] table = {
				{ "crafting", "circuit", "1" }, { "crafting", "advanced_circuit", "2" }, { "crafting", "alloy", "3" },
				{ "crafting", "carbon_plate", "4" }, { "crafting", "industrial_diamond", "5" }, { "crafting", "iridium", "6" },
				{ "cable", "type:glass,insulation:0", "9" }, { "plate", "dense_copper", "1" },
				{ "te", "compressor", "1" }, { "te", "itnt", "2" }, { "te", "lv_transformer", "3" }, { "te", "hv_transformer", "4" },
				{ "te", "solar_generator_hv", "5" }, { "te", "teleporter", "6" }, { "te", "tesla_coil", "7" } };
		for (String[] row : table) VARIANTS.put(row[0] + "#" + row[1], Integer.valueOf(row[2]));
	}

	/** A stack (count 1, meta 0) of the stand-in item for name. */
	public static ItemStack getItem(String name) {
		return new ItemStack(item(name), 1, 0);
	}

	/** A stack of the stand-in item for name with the variant's metadata. */
	public static ItemStack getItem(String name, String variant) {
		Integer meta = VARIANTS.get(name + "#" + variant);
		if (meta == null) throw new IllegalArgumentException("IC2 stand-in has no variant " + variant + " of " + name);
		return new ItemStack(item(name), 1, meta.intValue());
	}

	private static synchronized Item item(String name) {
		Item item = ITEMS.get(name);
		if (item == null) {
			item = create(name);
			ITEMS.put(name, item);
		}
		return item;
	}

	private static Item create(String name) {
		if (name.equals("quantum_helmet")) return new ItemArmorQuantumSuit(EntityEquipmentSlot.HEAD);
		if (name.equals("quantum_chestplate")) return new ItemArmorQuantumSuit(EntityEquipmentSlot.CHEST);
		if (name.equals("quantum_leggings")) return new ItemArmorQuantumSuit(EntityEquipmentSlot.LEGS);
		if (name.equals("quantum_boots")) return new ItemArmorQuantumSuit(EntityEquipmentSlot.FEET);
		if (name.equals("quantum_jetpack")) return new ItemArmorElectricJetpack();
		// name, max charge, tier, transfer limit, can provide energy
		if (name.equals("re_battery")) return new Electric(10000, 1, 100, true);
		if (name.equals("energy_crystal")) return new Electric(100000, 2, 250, true);
		if (name.equals("lapotron_crystal")) return new Electric(1000000, 3, 600, true);
		if (name.equals("quantum_accumulator")) return new Electric(10000000, 4, 2048, true);
		if (name.equals("nano_saber")) return new Electric(40000, 2, 128, false);
		if (name.equals("mining_laser")) return new Electric(20000, 2, 250, false);
		if (name.equals("diamond_drill") || name.equals("chainsaw")) return new Electric(10000, 1, 100, false);
		if (name.equals("nightvision_goggles")) return new Electric(20000, 1, 200, false);
		// Any name not listed above gets a plain Item with no behaviour of its own, unlike the
		// matching IC2 item.
		return new Item();
	}

	/** Stand-in IC2 electric item with fixed max charge, tier and transfer limit. */
	public static class Electric extends Item implements IElectricItem {
		private final double maxCharge, transferLimit;
		private final int tier;
		private final boolean provider;

		public Electric(double maxCharge, int tier, double transferLimit, boolean provider) {
			this.maxCharge = maxCharge;
			this.tier = tier;
			this.transferLimit = transferLimit;
			this.provider = provider;
		}

		@Override
		public boolean canProvideEnergy(ItemStack stack) {
			return provider;
		}

		@Override
		public double getMaxCharge(ItemStack stack) {
			return maxCharge;
		}

		@Override
		public int getTier(ItemStack stack) {
			return tier;
		}

		@Override
		public double getTransferLimit(ItemStack stack) {
			return transferLimit;
		}
	}
}
