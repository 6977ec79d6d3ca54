/*
 * Builds every item of the mod as a public static field, then hands those same instances to Forge
 * at three points: init() adds them to the item registry, onModelRegister binds each one to an
 * inventory model, and registerRecipes adds crafting recipes, bronze smelting and a furnace fuel
 * rule. The static fields are the shared state, so the object registered, given a model and used
 * by a recipe is one and the same instance. Java runs the field initializers top to bottom when
 * the class loads, which is why broken bronze parts come before the tools that take them, and
 * tools before their kits. Recipes, smelting and fuel are set up only when ic2 is loaded.
 */
package jp.zenranor.advancedelectrictools.Item;

import ic2.api.item.IC2Items;

import jp.zenranor.advancedelectrictools.AdvancedElectricTools;
import jp.zenranor.advancedelectrictools.Item.Battery.ItemChargingBattery;
import jp.zenranor.advancedelectrictools.Item.Bronze.ItemAssemblyKit;
import jp.zenranor.advancedelectrictools.Item.Bronze.ItemBlonzePickaxe;
import jp.zenranor.advancedelectrictools.Item.Bronze.ItemBronzeAxe;
import jp.zenranor.advancedelectrictools.Item.Bronze.ItemBronzeHoe;
import jp.zenranor.advancedelectrictools.Item.Bronze.ItemBronzeShovel;
import jp.zenranor.advancedelectrictools.Item.Bronze.ItemBronzeSword;
import jp.zenranor.advancedelectrictools.Item.armor.ItemQuantumRing;
import jp.zenranor.advancedelectrictools.Item.armor.ItemReinforcedQuantumRing;
import jp.zenranor.advancedelectrictools.Item.armor.ItemReinforcedQuantumSolorHelmet;
import jp.zenranor.advancedelectrictools.Item.armor.ItemReinforcedQuantumSuite;
import jp.zenranor.advancedelectrictools.Item.tool.electric.ItemAdvancedElectricSubmachineGun;
import jp.zenranor.advancedelectrictools.Item.tool.electric.ItemAgito_Mk1;
import jp.zenranor.advancedelectrictools.Item.tool.electric.ItemAgito_Mk2;
import jp.zenranor.advancedelectrictools.Item.tool.electric.ItemEchotron;
import jp.zenranor.advancedelectrictools.Item.tool.electric.ItemElectricFishingRod;
import jp.zenranor.advancedelectrictools.Item.tool.electric.ItemElectricForceFieldGenerator;
import jp.zenranor.advancedelectrictools.Item.tool.electric.ItemElectricLighter;
import jp.zenranor.advancedelectrictools.Item.tool.electric.ItemElectricMagnet;
import jp.zenranor.advancedelectrictools.Item.tool.electric.ItemElectricRocketLauncher;
import jp.zenranor.advancedelectrictools.Item.tool.electric.ItemElectricSubMachinegun;
import jp.zenranor.advancedelectrictools.Item.tool.electric.ItemEntropyManipulator;
import jp.zenranor.advancedelectrictools.Item.tool.electric.ItemFireExtinguishingBow;
import jp.zenranor.advancedelectrictools.Item.tool.electric.ItemHeatLance;
import jp.zenranor.advancedelectrictools.Item.tool.electric.ItemNanoBow;
import jp.zenranor.advancedelectrictools.Item.tool.electric.ItemNanoChainsaw;
import jp.zenranor.advancedelectrictools.Item.tool.electric.ItemNanoDrill;
import jp.zenranor.advancedelectrictools.Item.tool.electric.ItemPlasmaAirCannon;
import jp.zenranor.advancedelectrictools.Item.tool.electric.ItemPocketRefrigerant;
import jp.zenranor.advancedelectrictools.Item.tool.electric.ItemQuantumBow;
import jp.zenranor.advancedelectrictools.Item.tool.electric.ItemQuantumChainsaw;
import jp.zenranor.advancedelectrictools.Item.tool.electric.ItemQuantumCrossbow;
import jp.zenranor.advancedelectrictools.Item.tool.electric.ItemQuantumDrill;
import jp.zenranor.advancedelectrictools.Item.tool.electric.ItemQuantumFirstAidLifeSupport;
import jp.zenranor.advancedelectrictools.Item.tool.electric.ItemQuantumSaber;
import jp.zenranor.advancedelectrictools.Item.tool.electric.ItemQuantumShield;
import jp.zenranor.advancedelectrictools.Item.tool.electric.ItemRockCutter;
import jp.zenranor.advancedelectrictools.Item.tool.electric.ItemTacticalLaserSubmachineGun;
import jp.zenranor.advancedelectrictools.Item.tool.electric.ItemTeslaStaff;
import jp.zenranor.advancedelectrictools.Item.tool.electric.ItemVajra;
import jp.zenranor.advancedelectrictools.recipe.AdvancedElectricSubMachinegun_Recipe;
import jp.zenranor.advancedelectrictools.recipe.AgitoMk1_Recipe;
import jp.zenranor.advancedelectrictools.recipe.AgitoMk2_Recipe;
import jp.zenranor.advancedelectrictools.recipe.ConvertDiamond_Recipe;
import jp.zenranor.advancedelectrictools.recipe.Echotron_Recipe;
import jp.zenranor.advancedelectrictools.recipe.ElectricFishingRod_Recipe;
import jp.zenranor.advancedelectrictools.recipe.ElectricForceFieldGenerator_Recipe;
import jp.zenranor.advancedelectrictools.recipe.ElectricLighter_Recipe;
import jp.zenranor.advancedelectrictools.recipe.ElectricMagnet_Recipe;
import jp.zenranor.advancedelectrictools.recipe.ElectricRockCutter_Recipe;
import jp.zenranor.advancedelectrictools.recipe.ElectricRocketLauncher_Recipe;
import jp.zenranor.advancedelectrictools.recipe.ElectricSubMachinegun_Recipe;
import jp.zenranor.advancedelectrictools.recipe.EntropyManipulator_Recipe;
import jp.zenranor.advancedelectrictools.recipe.FireExtinguishingBow_Recipe;
import jp.zenranor.advancedelectrictools.recipe.HeatLance_Recipe;
import jp.zenranor.advancedelectrictools.recipe.NanoBow_Recipe;
import jp.zenranor.advancedelectrictools.recipe.NanoChainsaw_Recipe;
import jp.zenranor.advancedelectrictools.recipe.NanoDrill_Recipe;
import jp.zenranor.advancedelectrictools.recipe.PlasmaAirCannon_Recipe;
import jp.zenranor.advancedelectrictools.recipe.PocketRefrigerant_Recipe;
import jp.zenranor.advancedelectrictools.recipe.QuantumBow_Recipe;
import jp.zenranor.advancedelectrictools.recipe.QuantumChainsaw_Recipe;
import jp.zenranor.advancedelectrictools.recipe.QuantumCrossbow_Recipe;
import jp.zenranor.advancedelectrictools.recipe.QuantumDrill_Recipe;
import jp.zenranor.advancedelectrictools.recipe.QuantumFirstAidLifeSupport_Recipe;
import jp.zenranor.advancedelectrictools.recipe.QuantumRing_Recipe;
import jp.zenranor.advancedelectrictools.recipe.QuantumSaber_Recipe;
import jp.zenranor.advancedelectrictools.recipe.QuantumShield_Recipe;
import jp.zenranor.advancedelectrictools.recipe.ReinforcedQuantumRing_Recipe;
import jp.zenranor.advancedelectrictools.recipe.TacticalLaserSubmachineGun_Recipe;
import jp.zenranor.advancedelectrictools.recipe.TeslaStaff_Recipe;
import jp.zenranor.advancedelectrictools.recipe.Vajra_Recipe;
import jp.zenranor.advancedelectrictools.recipe.armor.ReinforcedQuantumSuiteBodyArmor_Recipe;
import jp.zenranor.advancedelectrictools.recipe.armor.ReinforcedQuantumSuiteBoots_Recipe;
import jp.zenranor.advancedelectrictools.recipe.armor.ReinforcedQuantumSuiteHelmet_Recipe;
import jp.zenranor.advancedelectrictools.recipe.armor.ReinforcedQuantumSuiteLeggings_Recipe;
import jp.zenranor.advancedelectrictools.recipe.armor.ReinforcedQuantumSuiteSolorHelmet_Recipe;
import jp.zenranor.advancedelectrictools.recipe.battery.ChargingEnergyCrystal_Recipe;
import jp.zenranor.advancedelectrictools.recipe.battery.ChargingLapotronCrystal_Recipe;
import jp.zenranor.advancedelectrictools.recipe.battery.ChargingQuantumAccumulator_Recipe;
import jp.zenranor.advancedelectrictools.recipe.battery.ChargingREBattery_Recipe;
import jp.zenranor.advancedelectrictools.recipe.bronze.AxeKit_Recipe;
import jp.zenranor.advancedelectrictools.recipe.bronze.CardbBox_Recipe;
import jp.zenranor.advancedelectrictools.recipe.bronze.HoeKit_Recipe;
import jp.zenranor.advancedelectrictools.recipe.bronze.PickAxeKit_Recipe;
import jp.zenranor.advancedelectrictools.recipe.bronze.ShovelKit_Recipe;
import jp.zenranor.advancedelectrictools.recipe.bronze.SwordKit_Recipe;
import jp.zenranor.advancedelectrictools.recipe.item.AGEngine_Recipe;
import jp.zenranor.advancedelectrictools.recipe.item.AgitoRailgunUnitMk2_Recipe;
import jp.zenranor.advancedelectrictools.recipe.item.ItemReinforcedIridiumPlate_Recipe;
import jp.zenranor.advancedelectrictools.recipe.item.QuantumCore_Recipe;
import jp.zenranor.advancedelectrictools.recipe.item.RFQuantumSuiteSolormodule_Recipe;
import jp.zenranor.advancedelectrictools.recipe.item.ThunderEngine_Recipe;
import jp.zenranor.advancedelectrictools.renderer.QuantumShieldRenderer;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.IFuelHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

@Mod.EventBusSubscriber	
public class ItemLoader {
	/**
	 * A plain Item with only a name and a registry id; unlike the components further down, it is
	 * never passed to func_77637_a with the mod's creative tab.
	 */
	public static Item Icon = new Item().func_77655_b("icon").setRegistryName("advancedelectrictools", "icon");
	/**
	 * Every tool field follows one pattern: construct the item class, call func_77655_b with a
	 * lowercase name, then set the registry id in the advancedelectrictools namespace.
	 * registerItemModel builds the model location from this id, so changing the string here also
	 * changes which model file is looked up.
	 */
	public static Item quantum_saber = new ItemQuantumSaber().func_77655_b("quantumsaber").setRegistryName("advancedelectrictools", "quantumsaber");
	public static Item nano_bow = new ItemNanoBow().func_77655_b("nanobow").setRegistryName("advancedelectrictools", "nanobow");
	public static Item quantum_bow = new ItemQuantumBow().func_77655_b("quantumbow").setRegistryName("advancedelectrictools", "quantumbow");
	/**
	 * Only the string ids reach the game; the Java field name is free to differ from them, as
	 * pocket_refrigerant and pocketrefrigerant do.
	 */
	public static Item pocket_refrigerant = new ItemPocketRefrigerant().func_77655_b("pocketrefrigerant").setRegistryName("advancedelectrictools", "pocketrefrigerant");
	public static Item electric_magnet = new ItemElectricMagnet().func_77655_b("electricmagnet").setRegistryName("advancedelectrictools", "electricmagnet");
	public static Item electric_lighter = new ItemElectricLighter().func_77655_b("electriclighter").setRegistryName("advancedelectrictools", "electriclighter");
	public static Item nano_drill = new ItemNanoDrill().func_77655_b("nanodrill").setRegistryName("advancedelectrictools", "nanodrill");
	public static Item nano_chainsaw = new ItemNanoChainsaw().func_77655_b("nanochainsaw").setRegistryName("advancedelectrictools", "nanochainsaw");
	public static Item quantum_drill = new ItemQuantumDrill().func_77655_b("quantumdrill").setRegistryName("advancedelectrictools", "quantumdrill");
	public static Item quantum_chainsaw = new ItemQuantumChainsaw().func_77655_b("quantumchainsaw").setRegistryName("advancedelectrictools", "quantumchainsaw");
	public static Item heat_lance = new ItemHeatLance().func_77655_b("heatlance").setRegistryName("advancedelectrictools", "heatlance");
	/**
	 * The field is called fishing_rod but its name and registry id are electricfishingrod;
	 * registerItemModel and init use the field, while the model is found through the id.
	 */
	public static Item fishing_rod = new ItemElectricFishingRod().func_77655_b("electricfishingrod").setRegistryName("advancedelectrictools", "electricfishingrod");
	public static Item plasma_air_cannon = new ItemPlasmaAirCannon().func_77655_b("plasmaaircannon").setRegistryName("advancedelectrictools", "plasmaaircannon");
	/**
	 * Three submachine guns, each with its own class and its own id; the advanced and tactical
	 * laser versions shorten their ids to the adv and tl prefixes.
	 */
	public static Item electric_sub_machinegun = new ItemElectricSubMachinegun().func_77655_b("electricsubmachinegun").setRegistryName("advancedelectrictools", "electricsubmachinegun");
	public static Item adv_electric_sub_machinegun = new ItemAdvancedElectricSubmachineGun().func_77655_b("advelectricsubmachinegun").setRegistryName("advancedelectrictools", "advelectricsubmachinegun");
	public static Item tl_electric_sub_machinegun = new ItemTacticalLaserSubmachineGun().func_77655_b("tlelectricsubmachinegun").setRegistryName("advancedelectrictools", "tlelectricsubmachinegun");
	public static Item electric_force_field_generator = new ItemElectricForceFieldGenerator().func_77655_b("electricforcefieldgenerator").setRegistryName("advancedelectrictools", "electricforcefieldgenerator");
	public static Item quantum_life_support = new ItemQuantumFirstAidLifeSupport().func_77655_b("quantumlifesupport").setRegistryName("advancedelectrictools", "quantumlifesupport");
	public static Item electric_rocket_launcher = new ItemElectricRocketLauncher().func_77655_b("electricrocketlauncher").setRegistryName("advancedelectrictools", "electricrocketlauncher");
	/**
	 * Like the bows above, this is a separate class; the missing space before the equals sign
	 * changes nothing.
	 */
	public static Item fire_extinguishing_bow= new ItemFireExtinguishingBow().func_77655_b("fireextinguishingbow").setRegistryName("advancedelectrictools", "fireextinguishingbow");
	public static Item agitomk1 = new ItemAgito_Mk1().func_77655_b("agitomk1").setRegistryName("advancedelectrictools", "agitomk1");
	public static Item agitomk2 = new ItemAgito_Mk2().func_77655_b("agitomk2").setRegistryName("advancedelectrictools", "agitomk2");
	public static Item vajra = new ItemVajra().func_77655_b("vajra").setRegistryName("advancedelectrictools", "vajra");
	/**
	 * quantum_shield is built like the other tools but is given a special renderer in
	 * onModelRegister, not a plain inventory model.
	 */
	public static Item quantum_shield = new ItemQuantumShield().func_77655_b("quantumshield").setRegistryName("advancedelectrictools", "quantumshield");
	/**
	 * The id is electricrockcutter even though the field is rock_cutter, and the model lookup uses
	 * that id.
	 */
	public static Item rock_cutter = new ItemRockCutter().func_77655_b("electricrockcutter").setRegistryName("advancedelectrictools" ,"electricrockcutter");
	/**
	 * The four charging batteries share ItemChargingBattery and differ only in constructor
	 * arguments: a name string, three numbers and a rarity that rises from COMMON through UNCOMMON
	 * and RARE to EPIC. The first string is passed to the constructor and is separate from the
	 * lowercase name and id set afterwards.
	 */
	public static Item charging_re_battery = new ItemChargingBattery("ChargingREBattery", 40000, 400, 1, EnumRarity.COMMON).func_77655_b("chargingrebattery").setRegistryName("advancedelectrictools", "chargingrebattery");
	public static Item charging_energy_crystal = new ItemChargingBattery("ChargingEnergyCrystal", 400000, 512, 2, EnumRarity.UNCOMMON).func_77655_b("chargingenergycrystal").setRegistryName("advancedelectrictools", "chargingenergycrystal");
	public static Item charging_lapotron_crystal = new ItemChargingBattery("ChargingLapotronCrystal", 4000000, 2048, 3, EnumRarity.RARE).func_77655_b("charginglapotroncrystal").setRegistryName("advancedelectrictools", "charginglapotroncrystal");
	/**
	 * The top tier keeps the same third number as the lapotron crystal, while its first two
	 * numbers and its rarity are the highest of the four.
	 */
	public static Item charging_quantum_accumulator = new ItemChargingBattery("ChargingQuantumAccumulator", 100000000, 1000000, 3, EnumRarity.EPIC).func_77655_b("chargingquantumaccumulator").setRegistryName("advancedelectrictools", "chargingquantumaccumulator");
	public static Item quantum_crossbow = new ItemQuantumCrossbow().func_77655_b("quantumcrossbow").setRegistryName("advancedelectrictools", "quantumcrossbow");
	public static Item tesla_staff = new ItemTeslaStaff().func_77655_b("teslastaff").setRegistryName("advancedelectrictools", "teslastaff");
	/**
	 * The field name starts with a capital letter, unlike most fields here, but it is still
	 * referenced as Echotron in init and onModelRegister.
	 */
	public static Item Echotron= new ItemEchotron().func_77655_b("echotron").setRegistryName("advancedelectrictools", "echotron");
	public static Item quantum_ring = new ItemQuantumRing().func_77655_b("quantumring").setRegistryName("advancedelectrictools", "quantumring");
	/**
	 * No spaces around the equals sign or after the namespace comma; the id enmanipulator is what
	 * the model lookup uses.
	 */
	public static Item en_manipulator=new ItemEntropyManipulator().func_77655_b("enmanipulator").setRegistryName("advancedelectrictools","enmanipulator");
	/**
	 * One class serves all four suite pieces; the EntityEquipmentSlot argument (HEAD, CHEST, LEGS
	 * or FEET) is the only constructor input that tells them apart, and each piece is a separate
	 * Item with its own id.
	 */
	public static Item rf_quantum_helmet =new ItemReinforcedQuantumSuite(EntityEquipmentSlot.HEAD).func_77655_b("rf_quantum_helmet").setRegistryName("advancedelectrictools", "rf_quantum_helmet");
	public static Item rf_quantum_bodyarmor =new ItemReinforcedQuantumSuite(EntityEquipmentSlot.CHEST).func_77655_b("rf_quantum_bodyarmor").setRegistryName("advancedelectrictools", "rf_quantum_bodyarmor");
	public static Item rf_quantum_leggings =new ItemReinforcedQuantumSuite(EntityEquipmentSlot.LEGS).func_77655_b("rf_quantum_leggings").setRegistryName("advancedelectrictools", "rf_quantum_leggings");
	public static Item rf_quantum_boots =new ItemReinforcedQuantumSuite(EntityEquipmentSlot.FEET).func_77655_b("rf_quantum_boots").setRegistryName("advancedelectrictools", "rf_quantum_boots");
	/**
	 * The reinforced ring has its own class and its id drops the underscore between quantum and
	 * ring, unlike the field name.
	 */
	public static Item rf_quantum_ring =new ItemReinforcedQuantumRing().func_77655_b("rf_quantumring").setRegistryName("advancedelectrictools", "rf_quantumring");
	/**
	 * The solar helmet is a separate class and does not take an EntityEquipmentSlot argument,
	 * unlike the four suite pieces above.
	 */
	public static Item rf_quantum_solar_helmet=new ItemReinforcedQuantumSolorHelmet().func_77655_b("rf_quantum_solarhelmet").setRegistryName("advancedelectrictools", "rf_quantum_solarhelmet");
	
	/**
	 * Crafting components are bare Item objects with no class of their own; each is also passed
	 * AdvancedElectricTools.creativeTab through func_77637_a. That field is read while this class
	 * initializes, so the components get whatever value it holds at that moment.
	 */
	public static Item thunder_engine = new Item().func_77655_b("thunderengine").setRegistryName("advancedelectrictools", "thunderengine").func_77637_a(AdvancedElectricTools.creativeTab);
	public static Item quantum_core = new Item().func_77655_b("quantumcore").setRegistryName("advancedelectrictools", "quantumcore").func_77637_a(AdvancedElectricTools.creativeTab);
	public static Item railgun_unit_mk2 = new Item().func_77655_b("railgununitmk2").setRegistryName("advancedelectrictools", "railgununitmk2").func_77637_a(AdvancedElectricTools.creativeTab);
	public static Item anti_gravity_engine = new Item().func_77655_b("agengine").setRegistryName("advancedelectrictools", "agengine").func_77637_a(AdvancedElectricTools.creativeTab);
	/**
	 * Both the field and the id use the rf_ prefix, matching the rf_iplate_recipe registered for
	 * it in registerRecipes.
	 */
	public static Item rf_iridium_plate = new Item().func_77655_b("rf_iridium_plate").setRegistryName("advancedelectrictools", "rf_iridium_plate").func_77637_a(AdvancedElectricTools.creativeTab);
	public static Item rf_quantum_solormodule = new Item().func_77655_b("rf_quantum_solormodule").setRegistryName("advancedelectrictools", "rf_quantum_solormodule").func_77637_a(AdvancedElectricTools.creativeTab);
	/**
	 * The five broken bronze items are plain items that each bronze tool below receives in its
	 * constructor, and that registerRecipes smelts back into ingots. They must be declared above
	 * the tools: Java rejects reading a static field by simple name before its declaration.
	 */
	public static Item broken_bronzepickaxe = new Item().func_77655_b("brokenbronzepickaxe").setRegistryName("advancedelectrictools", "brokenbronzepickaxe").func_77637_a(AdvancedElectricTools.creativeTab);
	public static Item broken_bronzeshovel = new Item().func_77655_b("brokenbronzeshovel").setRegistryName("advancedelectrictools", "brokenbronzeshovel").func_77637_a(AdvancedElectricTools.creativeTab);
	public static Item broken_bronzesword = new Item().func_77655_b("brokenbronzesword").setRegistryName("advancedelectrictools", "brokenbronzesword").func_77637_a(AdvancedElectricTools.creativeTab);
	public static Item broken_bronzeaxe = new Item().func_77655_b("brokenbronzeaxe").setRegistryName("advancedelectrictools", "brokenbronzeaxe").func_77637_a(AdvancedElectricTools.creativeTab);
	public static Item broken_bronzehoe = new Item().func_77655_b("brokenbronzehoe").setRegistryName("advancedelectrictools", "brokenbronzehoe").func_77637_a(AdvancedElectricTools.creativeTab);
	/**
	 * Each bronze tool takes its own broken counterpart, pickaxe with broken pickaxe and so on;
	 * passing the wrong field would link a tool to another tool's broken item. The class name
	 * ItemBlonzePickaxe differs in spelling from the other four bronze classes.
	 */
	public static Item bronze_pickaxe=new ItemBlonzePickaxe(broken_bronzepickaxe).func_77655_b("bronzepickaxe").setRegistryName("advancedelectrictools", "bronzepickaxe");
	public static Item bronze_shovel=new ItemBronzeShovel(broken_bronzeshovel).func_77655_b("bronzeshovel").setRegistryName("advancedelectrictools", "bronzeshovel");
	public static Item bronze_sword=new ItemBronzeSword(broken_bronzesword).func_77655_b("bronzesword").setRegistryName("advancedelectrictools", "bronzesword");
	public static Item bronze_axe=new ItemBronzeAxe(broken_bronzeaxe).func_77655_b("bronzeaxe").setRegistryName("advancedelectrictools", "bronzeaxe");
	public static Item bronze_hoe=new ItemBronzeHoe(broken_bronzehoe).func_77655_b("bronzehoe").setRegistryName("advancedelectrictools", "bronzehoe");
	/**
	 * Each ItemAssemblyKit wraps one finished bronze tool instance, so the kits depend on the tool
	 * fields above having already been built during class initialization.
	 */
	public static Item kit_pickaxe=new ItemAssemblyKit(bronze_pickaxe).func_77655_b("kitpickaxe").setRegistryName("advancedelectrictools", "kitpickaxe");
	public static Item kit_shovel=new ItemAssemblyKit(bronze_shovel).func_77655_b("kitshovel").setRegistryName("advancedelectrictools", "kitshovel");
	public static Item kit_sword=new ItemAssemblyKit(bronze_sword).func_77655_b("kitsword").setRegistryName("advancedelectrictools", "kitsword");
	public static Item kit_axe=new ItemAssemblyKit(bronze_axe).func_77655_b("kitaxe").setRegistryName("advancedelectrictools", "kitaxe");
	public static Item kit_hoe=new ItemAssemblyKit(bronze_hoe).func_77655_b("kithoe").setRegistryName("advancedelectrictools", "kithoe");
	
	/**
	 * The cardboard box is the only item the fuel handler in registerRecipes gives a nonzero burn
	 * time.
	 */
	public static Item cardb_box = new Item().func_77655_b("cardboardbox").setRegistryName("advancedelectrictools", "cardboardbox").func_77637_a(AdvancedElectricTools.creativeTab);

	/**
	 * Binds metadata meta of item to the inventory variant of the model named by the item's
	 * registry id; for quantum_saber with meta 0 that is
	 * advancedelectrictools:quantumsaber#inventory. The item must already have a registry name,
	 * since getRegistryName() supplies the path. ModelLoader is a client class, and the only
	 * caller shown is the ModelRegistryEvent handler.
	 */
	public static void registerItemModel(Item item, int meta, String name) {
		ModelLoader.setCustomModelResourceLocation(item, meta,
				new ModelResourceLocation(item.getRegistryName(), "inventory"));
	}

	/**
	 * Adds each item field to Forge's item registry, one call per field; a field not listed here
	 * is still constructed but never becomes an item in the game. The calls do not follow
	 * declaration order, for example kits come before the tools they wrap, because every instance
	 * already exists once the class has loaded.
	 */
	public static void init() {
		// Icon is registered like any other item even though it has no class of its own.
		ForgeRegistries.ITEMS.register(Icon);
		ForgeRegistries.ITEMS.register(quantum_saber);
		ForgeRegistries.ITEMS.register(nano_bow);
		ForgeRegistries.ITEMS.register(quantum_bow);
		ForgeRegistries.ITEMS.register(pocket_refrigerant);
		ForgeRegistries.ITEMS.register(electric_magnet);
		ForgeRegistries.ITEMS.register(electric_lighter);
		ForgeRegistries.ITEMS.register(nano_drill);
		ForgeRegistries.ITEMS.register(nano_chainsaw);
		ForgeRegistries.ITEMS.register(quantum_drill);
		ForgeRegistries.ITEMS.register(quantum_chainsaw);
		ForgeRegistries.ITEMS.register(heat_lance);
		ForgeRegistries.ITEMS.register(fishing_rod);
		ForgeRegistries.ITEMS.register(plasma_air_cannon);
		ForgeRegistries.ITEMS.register(electric_sub_machinegun);
		ForgeRegistries.ITEMS.register(adv_electric_sub_machinegun);
		ForgeRegistries.ITEMS.register(tl_electric_sub_machinegun);
		ForgeRegistries.ITEMS.register(electric_force_field_generator);
		ForgeRegistries.ITEMS.register(quantum_life_support);
		ForgeRegistries.ITEMS.register(electric_rocket_launcher);
		ForgeRegistries.ITEMS.register(fire_extinguishing_bow);
		ForgeRegistries.ITEMS.register(agitomk1);
		ForgeRegistries.ITEMS.register(agitomk2);
		ForgeRegistries.ITEMS.register(vajra);
		ForgeRegistries.ITEMS.register(rock_cutter);
		// quantum_shield is registered here like the others; only its client rendering is handled
		// differently.
		ForgeRegistries.ITEMS.register(quantum_shield);
		ForgeRegistries.ITEMS.register(charging_re_battery);
		ForgeRegistries.ITEMS.register(charging_energy_crystal);
		ForgeRegistries.ITEMS.register(charging_lapotron_crystal);
		ForgeRegistries.ITEMS.register(charging_quantum_accumulator);
		ForgeRegistries.ITEMS.register(quantum_crossbow);
		ForgeRegistries.ITEMS.register(tesla_staff);
		ForgeRegistries.ITEMS.register(Echotron);
		ForgeRegistries.ITEMS.register(quantum_ring);
		ForgeRegistries.ITEMS.register(en_manipulator);
		// The suite pieces are registered body armor first, while their fields are declared helmet
		// first.
		ForgeRegistries.ITEMS.register(rf_quantum_bodyarmor);
		ForgeRegistries.ITEMS.register(rf_quantum_helmet);
		ForgeRegistries.ITEMS.register(rf_quantum_leggings);
		ForgeRegistries.ITEMS.register(rf_quantum_boots);
		ForgeRegistries.ITEMS.register(rf_quantum_ring);
		ForgeRegistries.ITEMS.register(rf_quantum_solar_helmet);
		// Plain components are registered too; without a registry entry they would exist as Java
		// objects but not as items recipes can produce.
		ForgeRegistries.ITEMS.register(thunder_engine);
		ForgeRegistries.ITEMS.register(quantum_core);
		ForgeRegistries.ITEMS.register(railgun_unit_mk2);
		ForgeRegistries.ITEMS.register(anti_gravity_engine);
		ForgeRegistries.ITEMS.register(rf_iridium_plate);
		ForgeRegistries.ITEMS.register(rf_quantum_solormodule);
		// The kits, bronze tools and broken parts are registered in three groups of five, matching
		// the five tool kinds.
		ForgeRegistries.ITEMS.register(kit_pickaxe);
		ForgeRegistries.ITEMS.register(kit_shovel);
		ForgeRegistries.ITEMS.register(kit_sword);
		ForgeRegistries.ITEMS.register(kit_axe);
		ForgeRegistries.ITEMS.register(kit_hoe);
		ForgeRegistries.ITEMS.register(bronze_pickaxe);
		ForgeRegistries.ITEMS.register(bronze_shovel);
		ForgeRegistries.ITEMS.register(bronze_sword);
		ForgeRegistries.ITEMS.register(bronze_axe);
		ForgeRegistries.ITEMS.register(bronze_hoe);
		ForgeRegistries.ITEMS.register(broken_bronzepickaxe);
		ForgeRegistries.ITEMS.register(broken_bronzeshovel);
		ForgeRegistries.ITEMS.register(broken_bronzesword);
		ForgeRegistries.ITEMS.register(broken_bronzeaxe);
		ForgeRegistries.ITEMS.register(broken_bronzehoe);
		// The cardboard box is the last item registered, matching its place at the end of the
		// field list.
		ForgeRegistries.ITEMS.register(cardb_box);

	}

	/**
	 * Runs on ModelRegistryEvent and walks the same item list as init(), always with metadata 0,
	 * so only that metadata value of each item gets a model. The string argument mirrors each
	 * item's id by hand.
	 */
	@SubscribeEvent
	public static void onModelRegister(ModelRegistryEvent event) {

		registerItemModel(Icon, 0, "icon");
		registerItemModel(quantum_saber, 0, "quantumsaber");
		registerItemModel(nano_bow, 0, "nanobow");
		registerItemModel(quantum_bow, 0, "quantumbow");
		registerItemModel(pocket_refrigerant, 0, "pocketrefrigerant");
		registerItemModel(electric_magnet, 0, "electricmagnet");
		registerItemModel(electric_lighter, 0, "electriclighter");
		registerItemModel(nano_drill, 0, "nanodrill");
		registerItemModel(nano_chainsaw, 0, "nanochainsaw");
		registerItemModel(quantum_drill, 0, "quantumdrill");
		registerItemModel(quantum_chainsaw, 0, "quantumchainsaw");
		registerItemModel(heat_lance, 0, "heatlance");
		registerItemModel(fishing_rod, 0, "electricfishingrod");
		registerItemModel(plasma_air_cannon, 0, "plasmaaircannon");
		registerItemModel(electric_sub_machinegun, 0, "electricsubmachinegun");
		registerItemModel(adv_electric_sub_machinegun, 0, "advelectricsubmachinegun");
		registerItemModel(tl_electric_sub_machinegun, 0, "tlelectricsubmachinegun");
		registerItemModel(electric_force_field_generator, 0, "electricforcefieldgenerator");
		registerItemModel(quantum_life_support, 0, "quantumlifesupport");
		registerItemModel(electric_rocket_launcher, 0, "electricrocketlauncher");
		registerItemModel(fire_extinguishing_bow, 0, "fireextinguishingbow");
		registerItemModel(agitomk1, 0, "agitomk1");
		registerItemModel(agitomk2, 0, "agitomk2");
		registerItemModel(vajra, 0, "vajra");
		registerItemModel(rock_cutter, 0, "electricrockcutter");
		// quantum_shield gets no registerItemModel call; instead Forge's
		// setTileEntityItemStackRenderer makes its stack draw through a QuantumShieldRenderer,
		// with a new renderer object each time this event fires.
		quantum_shield.setTileEntityItemStackRenderer(new QuantumShieldRenderer());
		// The four charging batteries each get their own model at metadata 0, in the same order as
		// their fields.
		registerItemModel(charging_re_battery, 0, "chargingrebattery");
		registerItemModel(charging_energy_crystal, 0, "chargingenergycrystal");
		registerItemModel(charging_lapotron_crystal, 0, "charginglapotroncrystal");
		registerItemModel(charging_quantum_accumulator, 0, "chargingquantumaccumulator");
		registerItemModel(quantum_crossbow, 0, "quantumcrossbow");
		registerItemModel(tesla_staff, 0, "teslastaff");
		registerItemModel(Echotron, 0, "echotron");
		registerItemModel(quantum_ring, 0, "quantumring");
		registerItemModel(en_manipulator, 0, "enmanipulator");
		// The suite pieces get their models body armor first, in the same order init() registers
		// them.
		registerItemModel(rf_quantum_bodyarmor, 0, "rf_quantum_bodyarmor");
		registerItemModel(rf_quantum_helmet, 0, "rf_quantum_helmet");
		registerItemModel(rf_quantum_leggings, 0, "rf_quantum_leggings");
		registerItemModel(rf_quantum_boots, 0, "rf_quantum_boots");
		registerItemModel(rf_quantum_ring, 0, "rf_quantumring");
		registerItemModel(rf_quantum_solar_helmet, 0, "rf_quantum_solarhelmet");
		registerItemModel(thunder_engine, 0, "thunderengine");
		registerItemModel(quantum_core, 0, "quantumcore");
		registerItemModel(railgun_unit_mk2, 0, "railgununitmk2");
		registerItemModel(anti_gravity_engine, 0, "agengine");
		registerItemModel(rf_iridium_plate, 0, "rf_iridium_plate");
		registerItemModel(rf_quantum_solormodule, 0, "rf_quantum_solormodule");
		registerItemModel(kit_pickaxe, 0, "kitpickaxe");
		registerItemModel(kit_shovel, 0, "kitshovel");
		registerItemModel(kit_sword, 0, "kitsword");
		registerItemModel(kit_axe, 0, "kitaxe");
		registerItemModel(kit_hoe, 0, "kithoe");
		registerItemModel(bronze_pickaxe, 0, "bronzepickaxe");
		registerItemModel(bronze_shovel, 0, "bronzeshovel");
		registerItemModel(bronze_sword, 0, "bronzesword");
		registerItemModel(bronze_axe, 0, "bronzeaxe");
		registerItemModel(bronze_hoe, 0, "bronzehoe");
		// The broken bronze items are given models too, since they exist as real items a player
		// can hold and smelt.
		registerItemModel(broken_bronzepickaxe,0,"brokenbronzepickaxe");
		registerItemModel(broken_bronzeshovel,0,"brokenbronzeshovel");
		registerItemModel(broken_bronzesword,0,"brokenbronzesword");
		registerItemModel(broken_bronzeaxe,0,"brokenbronzeaxe");
		registerItemModel(broken_bronzehoe,0,"brokenbronzehoe");
		// The cardboard box model is the last call, matching the end of init().
		registerItemModel(cardb_box,0,"cardboardbox");
		
	}	
	/**
	 * Called by Forge while the recipe registry is filled; every recipe object is given a registry
	 * name before it is added, and these names serve as the recipes' keys, so each string must
	 * stay unique. Smelting and the fuel handler are set up here as well, so they share the same
	 * ic2 check.
	 */
	@SubscribeEvent
	public static void registerRecipes(RegistryEvent.Register<IRecipe> event) {
		// Without ic2 this method registers nothing: no recipe, no smelting and no fuel handler,
		// and IC2Items is only called inside this branch.
		if(Loader.isModLoaded("ic2"))
		{
			//IC2Itemがロードできているとき
		event.getRegistry().register(new QuantumSaber_Recipe().setRegistryName("quantum_saber_recipe"));
		// Each recipe is a class of its own created with no arguments; the string after it is only
		// its registry name.
		event.getRegistry().register(new NanoBow_Recipe().setRegistryName("nano_bow_recipe"));
		event.getRegistry().register(new QuantumBow_Recipe().setRegistryName("quantum_bow_recipe"));
		event.getRegistry().register(new PocketRefrigerant_Recipe().setRegistryName("pocket_refrigerant_recipe"));
		event.getRegistry().register(new ElectricMagnet_Recipe().setRegistryName("electric_magnet_recipe"));
		event.getRegistry().register(new ElectricLighter_Recipe().setRegistryName("electric_lighter_recipe"));
		event.getRegistry().register(new NanoDrill_Recipe().setRegistryName("nano_drill_recipe"));
		// Component recipes such as the thunder engine and quantum core are mixed in among the
		// tool recipes rather than grouped.
		event.getRegistry().register(new ThunderEngine_Recipe().setRegistryName("thunder_engine_recipe"));
		event.getRegistry().register(new NanoChainsaw_Recipe().setRegistryName("nano_chainsaw_recipe"));
		event.getRegistry().register(new QuantumCore_Recipe().setRegistryName("quantum_core_recipe"));
		event.getRegistry().register(new QuantumDrill_Recipe().setRegistryName("quantum_drill_recipe"));
		event.getRegistry().register(new QuantumChainsaw_Recipe().setRegistryName("quantum_chainsaw_recipe"));
		event.getRegistry().register(new HeatLance_Recipe().setRegistryName("heat_lance_recipe"));
		event.getRegistry().register(new ElectricFishingRod_Recipe().setRegistryName("electric_fishing_rod_recipe"));
		event.getRegistry().register(new PlasmaAirCannon_Recipe().setRegistryName("plasma_air_cannon_recipe"));
		event.getRegistry().register(new ElectricSubMachinegun_Recipe().setRegistryName("electric_sub_machinegun_recipe"));
		event.getRegistry().register(new AdvancedElectricSubMachinegun_Recipe().setRegistryName("adv_electric_sub_machinegun_recipe"));
		event.getRegistry().register(new TacticalLaserSubmachineGun_Recipe().setRegistryName("tl_electric_sub_machinegun_recipe"));
		event.getRegistry().register(new ElectricForceFieldGenerator_Recipe().setRegistryName("electric_force_field_generator_recipe"));
		event.getRegistry().register(new QuantumFirstAidLifeSupport_Recipe().setRegistryName("quantum_first_aid_life_support_recipe"));
		event.getRegistry().register(new ElectricRocketLauncher_Recipe().setRegistryName("electric_rocket_launcher_recipe"));
		event.getRegistry().register(new FireExtinguishingBow_Recipe().setRegistryName("fire_extinguishing_bow_recipe"));
		event.getRegistry().register(new AgitoMk1_Recipe().setRegistryName("agito_mk1_recipe"));
		// The railgun unit recipe sits between the two Agito recipes, next to the Mk2 recipe that
		// sits beside it.
		event.getRegistry().register(new AgitoRailgunUnitMk2_Recipe().setRegistryName("railgun_unit_mk2_recipe"));
		event.getRegistry().register(new AgitoMk2_Recipe().setRegistryName("agito_mk2_recipe"));
		event.getRegistry().register(new Vajra_Recipe().setRegistryName("vajra_recipe"));
		event.getRegistry().register(new ElectricRockCutter_Recipe().setRegistryName("electric_rock_cutter_recipe"));
		event.getRegistry().register(new ConvertDiamond_Recipe().setRegistryName("convert_diamond_recipe"));
		// One charging recipe per battery tier, in the same order as the battery fields.
		event.getRegistry().register(new ChargingREBattery_Recipe().setRegistryName("charging_re_battery_recipe"));
		event.getRegistry().register(new ChargingEnergyCrystal_Recipe().setRegistryName("charging_energy_crystal_recipe"));
		event.getRegistry().register(new ChargingLapotronCrystal_Recipe().setRegistryName("charging_lapotron_crystal_recipe"));
		event.getRegistry().register(new ChargingQuantumAccumulator_Recipe().setRegistryName("charging_quantum_accumulator_recipe"));
		event.getRegistry().register(new QuantumCrossbow_Recipe().setRegistryName("quantum_crossbow_recipe"));
		event.getRegistry().register(new TeslaStaff_Recipe().setRegistryName("tesla_staff_recipe"));
		event.getRegistry().register(new Echotron_Recipe().setRegistryName("echotron_recipe"));
		event.getRegistry().register(new AGEngine_Recipe().setRegistryName("agengine_recipe"));
		event.getRegistry().register(new QuantumRing_Recipe().setRegistryName("quantum_ring_recipe"));
		event.getRegistry().register(new EntropyManipulator_Recipe().setRegistryName("en_manipulator_recipe"));
		event.getRegistry().register(new QuantumShield_Recipe().setRegistryName("quantum_shield_recipe"));
		// The reinforced iridium plate recipe comes right before the suite recipes, followed by
		// the ring, solar module and solar helmet recipes.
		event.getRegistry().register(new ItemReinforcedIridiumPlate_Recipe().setRegistryName("rf_iplate_recipe"));
		event.getRegistry().register(new ReinforcedQuantumSuiteHelmet_Recipe().setRegistryName("rf_qsuite_helmet_recipe"));
		event.getRegistry().register(new ReinforcedQuantumSuiteBodyArmor_Recipe().setRegistryName("rf_qsuite_bodyarmor_recipe"));
		event.getRegistry().register(new ReinforcedQuantumSuiteLeggings_Recipe().setRegistryName("rf_qsuite_leggings_recipe"));
		event.getRegistry().register(new ReinforcedQuantumSuiteBoots_Recipe().setRegistryName("rf_qsuite_boots_recipe"));
		event.getRegistry().register(new ReinforcedQuantumRing_Recipe().setRegistryName("rf_quantum_ring_recipe"));
		event.getRegistry().register(new RFQuantumSuiteSolormodule_Recipe().setRegistryName("rf_quantum_solormodule_recipe"));
		event.getRegistry().register(new ReinforcedQuantumSuiteSolorHelmet_Recipe().setRegistryName("rf_quantum_solorhelmet_recipe"));
		// The cardboard box and the five kit recipes close the list; the bronze tools and broken
		// parts have no crafting recipe registered here.
		event.getRegistry().register(new CardbBox_Recipe().setRegistryName("cardb_box_recipe"));
		event.getRegistry().register(new PickAxeKit_Recipe().setRegistryName("pickaxe_kit_recipe"));
		event.getRegistry().register(new ShovelKit_Recipe().setRegistryName("shovel_kit_recipe"));
		event.getRegistry().register(new SwordKit_Recipe().setRegistryName("sword_kit_recipe"));
		event.getRegistry().register(new AxeKit_Recipe().setRegistryName("axe_kit_recipe"));
		event.getRegistry().register(new HoeKit_Recipe().setRegistryName("hoe_kit_recipe"));
		
		// Each broken bronze item smelts into the item IC2Items returns for "ingot", at metadata
		// 52, and gives 10 experience per smelt. The pickaxe and the axe return a stack of 2; the
		// shovel, sword and hoe return 1. IC2Items.getItem is called again on each line, and
		// func_77973_b on its result supplies the Item the new ItemStack is made from.
		GameRegistry.addSmelting(ItemLoader.broken_bronzepickaxe, new ItemStack(IC2Items.getItem("ingot").func_77973_b(),2,52), 10F);
		GameRegistry.addSmelting(ItemLoader.broken_bronzeshovel, new ItemStack(IC2Items.getItem("ingot").func_77973_b(),1,52), 10F);
		GameRegistry.addSmelting(ItemLoader.broken_bronzesword, new ItemStack(IC2Items.getItem("ingot").func_77973_b(),1,52), 10F);
		GameRegistry.addSmelting(ItemLoader.broken_bronzeaxe, new ItemStack(IC2Items.getItem("ingot").func_77973_b(),2,52), 10F);
		GameRegistry.addSmelting(ItemLoader.broken_bronzehoe, new ItemStack(IC2Items.getItem("ingot").func_77973_b(),1,52), 10F);
		
		// Registers an anonymous fuel handler that furnaces ask for a burn time for any stack;
		// since it is inside the ic2 branch, without ic2 the cardboard box is not a fuel.
		GameRegistry.registerFuelHandler(new IFuelHandler() {
			
			@Override
			public int getBurnTime(ItemStack fuel) {
				// Compares what func_77973_b returns for the stack with cardb_box. (1*1)*200
				// evaluates to 200, so a cardboard box burns for 200 ticks, the time a vanilla
				// furnace takes to smelt one item; every other stack gets 0, so this handler adds
				// no burn time for it.
				return (fuel.func_77973_b()==cardb_box)?(1*1)*200:0;
			}
		});
		}
	}

}
