// Stand-in for the game/host class net.minecraft.network.datasync.EntityDataManager: only what this mod uses. See stubs/README.md.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

/**
 * This stub ignores the entity it is given.
 */
public class EntityDataManager {
	private final Map<DataParameter<?>, Object> values = new HashMap<DataParameter<?>, Object>();

	public EntityDataManager(Entity entity) { }

	/** createKey */
	public static <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, DataSerializer<T> serializer) { return new DataParameter<T>(serializer); }

	/** register: a key may be registered once. */
	public <T> void func_187214_a(DataParameter<T> key, T value) {
		if (values.containsKey(key)) throw new IllegalArgumentException("Duplicate id value for " + key);
		values.put(key, value);
	}

	/** get */
	@SuppressWarnings("unchecked")
	public <T> T func_187225_a(DataParameter<T> key) {
		if (!values.containsKey(key)) throw new IllegalArgumentException("Unknown data parameter " + key);
		return (T)values.get(key);
	}

	/** set */
	public <T> void func_187227_b(DataParameter<T> key, T value) {
		if (!values.containsKey(key)) throw new IllegalArgumentException("Unknown data parameter " + key);
		// The game also notifies the entity and flags the entry dirty on change; this stub only
		// stores it.
		values.put(key, value);
	}
}
