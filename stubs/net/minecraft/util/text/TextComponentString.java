// Stand-in for the game/host class net.minecraft.util.text.TextComponentString: only what this mod uses. See stubs/README.md.
package net.minecraft.util.text;

public class TextComponentString implements ITextComponent {
	private final String text;
	private final Style style = new Style();

	public TextComponentString(String msg) { this.text = msg; }

	public Style func_150256_b() { return style; }

	public String func_150260_c() { return text; }

	/**
	 * Omits Minecraft's trailing reset code.
	 */
	public String func_150254_d() { return (style.func_150215_a() != null ? style.func_150215_a().toString() : "") + text; }

	@Override public String toString() { return func_150254_d(); }
}
