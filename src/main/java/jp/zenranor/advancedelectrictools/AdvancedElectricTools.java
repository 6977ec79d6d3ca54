/*
 * Entry point of a Forge mod that loads after IC2 when IC2 is present. Every lifecycle event goes
 * to the proxy. Pre-initialization also registers five entities, and the proxy's preInit runs
 * before those registrations.
 */
package jp.zenranor.advancedelectrictools;

import jp.zenranor.advancedelectrictools.entities.EntityGunBullet;
import jp.zenranor.advancedelectrictools.entities.EntityHyperGunBullet;
import jp.zenranor.advancedelectrictools.entities.EntityIYExtendedReach;
import jp.zenranor.advancedelectrictools.entities.EntityRocket;
import jp.zenranor.advancedelectrictools.entities.EntityTechArrow;
import jp.zenranor.advancedelectrictools.proxy.CommonProxy;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;

@Mod(modid = AdvancedElectricTools.MODID, name = "Advanced Electric Tools", dependencies = "after:ic2")
public class AdvancedElectricTools {

	/**
	 * The mod id is shared by the annotation, the instance lookup and every entity's resource
	 * location.
	 */
	public static final String MODID = "advancedelectrictools";

	/** Built before ItemLoader's fields, which put their items in it. */
	public static final CreativeTabs creativeTab = new EnCtrlTab(MODID);

	/**
	 * Forge fills this in with the loaded mod object.
	 */
	@Mod.Instance(MODID)
	public static AdvancedElectricTools instance;

	@SidedProxy(clientSide = "jp.zenranor.advancedelectrictools.proxy.CommonProxy", serverSide = "jp.zenranor.advancedelectrictools.proxy.CommonProxy")
	public static CommonProxy proxy;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent e) {
		proxy.preInit(e);
		// Ids follow the order of the calls, from 0 for the tech arrow to 4 for the extended
		// reach. Adding an entity anywhere but the end shifts the ids of every entity after it.
		int id = 0;
		registerEntity(EntityTechArrow.class, "techarrow", id++);
		registerEntity(EntityRocket.class, "rocket", id++);
		registerEntity(EntityGunBullet.class, "gunbullet", id++);
		registerEntity(EntityHyperGunBullet.class, "hypergunbullet", id++);
		registerEntity(EntityIYExtendedReach.class, "extendedreach", id++);
	}

	private void registerEntity(Class entityClass, String name, int id) {
		// Each entity is tracked out to 64 blocks, is updated every tick and sends velocity
		// updates.
		EntityRegistry.registerModEntity(new ResourceLocation(MODID, name), entityClass, name, id, this, 64, 1, true);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent e) {
		proxy.init(e);
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent e) {
		proxy.postInit(e);
	}
}
