// Stand-in for the host (Forge's mod loader) playing Forge's part in loading this mod. See stubs/README.md.
package host;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ForgeHost {
	// Loads the mod as Forge does on a single-player client (so item models are mapped too) and prints what was registered.
	public static final String MOD_CLASS = "jp.zenranor.advancedelectrictools.AdvancedElectricTools";
	private static Object mod;

	/** Loads the mod once and returns its @Mod instance; later calls return the same instance. */
	public static synchronized Object load() throws Exception {
		if (mod != null) return mod;
		Class<?> modClass = Class.forName(MOD_CLASS);
		String previous = Loader.activeModId;
		Loader.activeModId = modClass.getAnnotation(Mod.class).modid();
		try {
			mod = modClass.newInstance();
			for (Field f : modClass.getDeclaredFields()) {
				f.setAccessible(true);
				if (f.isAnnotationPresent(Mod.Instance.class)) f.set(null, mod);
				SidedProxy proxy = f.getAnnotation(SidedProxy.class);
				// The client proxy is picked whenever its class is on the classpath, whatever the
				// side, where Forge picks by the side it runs on.
				if (proxy != null) f.set(null, Class.forName(exists(proxy.clientSide()) ? proxy.clientSide() : proxy.serverSide()).newInstance());
			}
			for (Class<?> c : modClasses(modClass))
				if (c.isAnnotationPresent(Mod.EventBusSubscriber.class)) MinecraftForge.EVENT_BUS.register(c);
			lifecycle(modClass, new FMLPreInitializationEvent());
			// Only the sound, item and recipe registries get a Register event here, while Forge
			// posts one for each of its registries, blocks among them. A handler for any other
			// registry therefore never runs under this host.
			MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.SOUND_EVENTS));
			MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
			MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.RECIPES));
			MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
			lifecycle(modClass, new FMLInitializationEvent());
			lifecycle(modClass, new FMLPostInitializationEvent());
		} finally {
			Loader.activeModId = previous;
		}
		return mod;
	}

	private static boolean exists(String name) {
		try {
			return !name.isEmpty() && Class.forName(name, false, ForgeHost.class.getClassLoader()) != null;
		} catch (ClassNotFoundException e) {
			return false;
		}
	}

	/** Calls the mod's @Mod.EventHandler methods that take this lifecycle event. */
	private static void lifecycle(Class<?> modClass, Object event) throws Exception {
		for (Method m : modClass.getDeclaredMethods())
			if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes().length == 1 && m.getParameterTypes()[0].isInstance(event)) {
				m.setAccessible(true);
				m.invoke(Modifier.isStatic(m.getModifiers()) ? null : mod, event);
			}
	}

	/** Every class of the mod's package (and below), from the class directory or jar the @Mod class came from. */
	private static List<Class<?>> modClasses(Class<?> modClass) throws Exception {
		String prefix = modClass.getPackage().getName().replace('.', '/') + "/";
		File root = new File(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
		List<String> names = new ArrayList<String>();
		if (root.isDirectory()) collect(new File(root, prefix), prefix, names);
		else try (JarFile jar = new JarFile(root)) {
			for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements();) {
				String n = e.nextElement().getName();
				if (n.startsWith(prefix) && n.endsWith(".class")) names.add(n);
			}
		}
		List<Class<?>> classes = new ArrayList<Class<?>>();
		for (String n : names) {
			try {
				classes.add(Class.forName(n.substring(0, n.length() - 6).replace('/', '.'), false, modClass.getClassLoader()));
			} catch (Throwable t) {
				System.err.println("ForgeHost: skipping " + n + ": " + t);
			}
		}
		return classes;
	}

	private static void collect(File dir, String path, List<String> names) {
		File[] files = dir.listFiles();
		if (files != null) for (File f : files) {
			if (f.isDirectory()) collect(f, path + f.getName() + "/", names);
			else if (f.getName().endsWith(".class")) names.add(path + f.getName());
		}
	}

	public static void main(String[] args) throws Exception {
		Object instance = load();
		int models = 0;
		for (java.util.Map<Integer, ?> m : ModelLoader.CUSTOM_MODELS.values()) models += m.size();
		System.out.println("Loaded " + instance.getClass().getName());
		System.out.println("items:    " + ForgeRegistries.ITEMS.getKeys().size());
		System.out.println("sounds:   " + ForgeRegistries.SOUND_EVENTS.getKeys().size());
		System.out.println("recipes:  " + ForgeRegistries.RECIPES.getKeys().size());
		System.out.println("smelting: " + FurnaceRecipes.func_77602_a().func_77599_b().size());
		System.out.println("fuel:     cardboardbox burns " + GameRegistry.getFuelValue(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("advancedelectrictools", "cardboardbox")))) + " ticks");
		System.out.println("entities: " + EntityRegistry.ENTITIES.size());
		System.out.println("models:   " + models);
	}
}
