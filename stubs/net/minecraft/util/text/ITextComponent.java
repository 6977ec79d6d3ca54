// Stand-in for the game/host class net.minecraft.util.text.ITextComponent: only what this mod uses. See stubs/README.md.
package net.minecraft.util.text;

public interface ITextComponent {
	/** getStyle */
	Style func_150256_b();

	/** getUnformattedText */
	String func_150260_c();

	/** getFormattedText: the colour code followed by the text. */
	String func_150254_d();
}
