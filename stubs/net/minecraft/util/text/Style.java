// Stand-in for the game/host class net.minecraft.util.text.Style: only what this mod uses. See stubs/README.md.
package net.minecraft.util.text;

public class Style {
	private TextFormatting color;

	/** setColor */
	public Style func_150238_a(TextFormatting colorIn) { this.color = colorIn; return this; }

	/** getColor */
	public TextFormatting func_150215_a() { return color; }
}
