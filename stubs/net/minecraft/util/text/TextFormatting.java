// Stand-in for the game/host class net.minecraft.util.text.TextFormatting: only what this mod uses. See stubs/README.md.
package net.minecraft.util.text;

public enum TextFormatting {
	/**
	 * Subset of Minecraft's formats.
	 */
	GREEN('a'), AQUA('b'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e'), WHITE('f'), GOLD('6'), GRAY('7'), UNDERLINE('n');

	private final String code;

	TextFormatting(char c) { this.code = "\u00a7" + c; }

	/** The formatting code, "§" followed by its character. */
	@Override public String toString() { return code; }
}
