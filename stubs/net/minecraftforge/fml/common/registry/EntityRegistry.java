// Stand-in for the game/host class net.minecraftforge.fml.common.registry.EntityRegistry: only what this mod uses. See stubs/README.md.
package net.minecraftforge.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class EntityRegistry {
	/** What was registered, keyed by "domain:path": the entity class and its name, id, mod and tracking values. */
	public static final Map<String, Entry> ENTITIES = new LinkedHashMap<String, Entry>();

	public static final class Entry {
		public final ResourceLocation registryName; public final Class<? extends Entity> entityClass; public final String entityName;
		public final int id, trackingRange, updateFrequency; public final Object mod; public final boolean sendsVelocityUpdates;

		Entry(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
			this.registryName = registryName; this.entityClass = entityClass; this.entityName = entityName; this.id = id; this.mod = mod;
			this.trackingRange = trackingRange; this.updateFrequency = updateFrequency; this.sendsVelocityUpdates = sendsVelocityUpdates;
		}
	}

	public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
		String key = registryName.toString();
		if (ENTITIES.containsKey(key)) throw new IllegalArgumentException("The entity name " + key + " is already registered");
		for (Entry e : ENTITIES.values())
			if (e.mod == mod && e.id == id) throw new IllegalArgumentException("The entity id " + id + " is already used by " + e.registryName);
		// This only records the entry in ENTITIES, a map that Forge's EntityRegistry does not
		// have; Forge also builds an EntityEntry and registers it in the entity registry, which
		// this stub never does.
		ENTITIES.put(key, new Entry(registryName, entityClass, entityName, id, mod, trackingRange, updateFrequency, sendsVelocityUpdates));
	}
}
