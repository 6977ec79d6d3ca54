// Stand-in for the game/host class net.minecraft.util.ResourceLocation: only what this mod uses. See stubs/README.md.
package net.minecraft.util;

public class ResourceLocation implements Comparable<ResourceLocation> {
	protected final String field_110626_a;
	protected final String field_110625_b;

	/** "namespace:path"; a bare path gets the "minecraft" namespace. */
	public ResourceLocation(String location) {
		// A one-character namespace such as "a:b" is kept here, while the game keeps "minecraft"
		// unless the colon is past index 1.
		this(location.indexOf(':') < 0 ? "minecraft" : location.substring(0, location.indexOf(':')),
				location.indexOf(':') < 0 ? location : location.substring(location.indexOf(':') + 1));
	}

	public ResourceLocation(String namespace, String path) {
		this.field_110626_a = (namespace == null || namespace.isEmpty() ? "minecraft" : namespace).toLowerCase(java.util.Locale.ROOT);
		this.field_110625_b = path.toLowerCase(java.util.Locale.ROOT);
	}

	/** getResourcePath */
	public String func_110623_a() { return field_110625_b; }

	/** getResourceDomain */
	public String func_110624_b() { return field_110626_a; }

	@Override public String toString() { return field_110626_a + ":" + field_110625_b; }

	@Override public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof ResourceLocation)) return false;
		ResourceLocation r = (ResourceLocation) o;
		return field_110626_a.equals(r.field_110626_a) && field_110625_b.equals(r.field_110625_b);
	}

	@Override public int hashCode() { return 31 * field_110626_a.hashCode() + field_110625_b.hashCode(); }

	@Override public int compareTo(ResourceLocation o) {
		int c = field_110626_a.compareTo(o.field_110626_a);
		return c != 0 ? c : field_110625_b.compareTo(o.field_110625_b);
	}
}
