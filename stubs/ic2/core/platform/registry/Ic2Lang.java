// Stand-in for the game/host class ic2.core.platform.registry.Ic2Lang: only what this mod uses. See stubs/README.md.
package ic2.core.platform.registry;

public class Ic2Lang {
	public static final Entry pressTo = new Entry("keyboard.pressTo", "Press %s to %s");

	/** One lang entry: a key and its (English) text; formatting uses String.format. */
	public static class Entry {
		public final String key;
		public final String text;

		public Entry(String key, String text) {
			this.key = key;
			this.text = text;
		}

		public String getLocalized() {
			return text;
		}

		public String getLocalizedFormatted(Object... args) {
			return String.format(text, args);
		}

		@Override
		public String toString() {
			return text;
		}
	}
}
