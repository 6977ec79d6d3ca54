// Stand-in for the game/host class net.minecraft.client.util.ITooltipFlag: only what this mod uses. See stubs/README.md.
package net.minecraft.client.util;

public interface ITooltipFlag {
	/** isAdvanced: the F3+H detail mode. */
	boolean func_194127_a();

	public static enum TooltipFlags implements ITooltipFlag {
		NORMAL(false), ADVANCED(true);

		private final boolean advanced;

		TooltipFlags(boolean advanced) { this.advanced = advanced; }

		public boolean func_194127_a() { return advanced; }
	}
}
