// Stand-in for the game/host class net.minecraftforge.registries.ForgeRegistry: only what this mod uses. See stubs/README.md.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
	private final Class<V> type;
	private final Map<String, V> entries = new LinkedHashMap<String, V>(); // keyed by "domain:path"
	private final Set<ResourceLocation> keys = new LinkedHashSet<ResourceLocation>();

	public ForgeRegistry(Class<V> type) { this.type = type; }

	public Class<V> getRegistrySuperType() { return type; }

	public void register(V value) {
		ResourceLocation name = value.getRegistryName();
		if (name == null) throw new IllegalArgumentException("Can't register an entry without a registry name: " + value);
		// This throws even when the same object comes again under its own name, where Forge only
		// warns; Forge also gives each entry an integer id, which this stub never does.
		if (entries.containsKey(name.toString())) throw new IllegalArgumentException("The name " + name + " has already been registered to " + entries.get(name.toString()) + ", refusing " + value);
		if (entries.containsValue(value)) throw new IllegalArgumentException("The object " + value + " has already been registered");
		entries.put(name.toString(), value);
		keys.add(name);
	}

	@SafeVarargs
	public final void registerAll(V... values) {
		for (V v : values) register(v);
	}

	public boolean containsKey(ResourceLocation key) { return entries.containsKey(key.toString()); }

	public V getValue(ResourceLocation key) { return entries.get(key.toString()); }

	public Set<ResourceLocation> getKeys() { return Collections.unmodifiableSet(keys); }

	public Collection<V> getValuesCollection() { return Collections.unmodifiableCollection(entries.values()); }
}
