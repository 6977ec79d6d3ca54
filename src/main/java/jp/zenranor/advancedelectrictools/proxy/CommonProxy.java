/*
 * Forwards Forge's pre-init, init and post-init events: pre-init runs the network hook, init
 * registers items through ItemLoader, and post-init does nothing.
 */
package jp.zenranor.advancedelectrictools.proxy;

import jp.zenranor.advancedelectrictools.Item.ItemLoader;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class CommonProxy {

	   public void preInit(FMLPreInitializationEvent e){
		  initializeNetwork();
		  }

	   public void init(FMLInitializationEvent e){
		   ItemLoader.init();
		  }

	   /**
	    * Empty, so preInit has no effect beyond calling it.
	    */
	   public void initializeNetwork() {
	   }

	   public void postInit(FMLPostInitializationEvent e){}
	}
