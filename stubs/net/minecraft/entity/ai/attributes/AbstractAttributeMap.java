// Stand-in for the game/host class net.minecraft.entity.ai.attributes.AbstractAttributeMap: only what this mod uses. See stubs/README.md.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class AbstractAttributeMap {
	private final Map<String, IAttributeInstance> instances = new HashMap<String, IAttributeInstance>();

	/** getAttributeInstance: null when the attribute is not registered. */
	public IAttributeInstance func_111151_a(IAttribute attribute) { return instances.get(attribute.func_111108_a()); }
	/** registerAttribute */
	public IAttributeInstance func_111150_b(IAttribute attribute) {
		if (instances.containsKey(attribute.func_111108_a())) throw new IllegalArgumentException("Attribute is already registered!");
		IAttributeInstance i = new Instance(attribute);
		instances.put(attribute.func_111108_a(), i);
		return i;
	}

	private static class Instance implements IAttributeInstance {
		private final IAttribute attribute;
		private double baseValue;

		Instance(IAttribute attribute) { this.attribute = attribute; this.baseValue = attribute.func_111110_b(); }
		public IAttribute func_111123_a() { return attribute; }
		public void func_111128_a(double v) { baseValue = v; }
		public double func_111125_b() { return baseValue; }
		/**
		 * The game's attribute instance clamps this value to the attribute's allowed range, but
		 * this stub returns the base value unclamped.
		 */
		public double func_111126_e() { return baseValue; }
	}
}
