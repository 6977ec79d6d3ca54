// Stand-in for the game/host class net.minecraftforge.registries.IForgeRegistryEntry: only what this mod uses. See stubs/README.md.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;

public interface IForgeRegistryEntry<V> {
	V setRegistryName(ResourceLocation name);

	ResourceLocation getRegistryName();

	public static class Impl<V extends IForgeRegistryEntry<V>> implements IForgeRegistryEntry<V> {
		private ResourceLocation registryName;

		/** "domain:path", or a bare path that gets the namespace of the mod being loaded ("minecraft" when none). */
		public V setRegistryName(String name) {
			int colon = name.indexOf(':');
			return colon < 0 ? setRegistryName(Loader.activeModId, name) : setRegistryName(name.substring(0, colon), name.substring(colon + 1));
		}

		public V setRegistryName(String domain, String path) {
			return setRegistryName(new ResourceLocation(domain, path));
		}

		@SuppressWarnings("unchecked")
		public V setRegistryName(ResourceLocation name) {
			if (registryName != null) throw new IllegalStateException("Attempted to set registry name " + name + " on an entry already named " + registryName);
			registryName = name;
			return (V) this;
		}

		public ResourceLocation getRegistryName() { return registryName; }
	}
}
