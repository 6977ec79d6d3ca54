package ic2.core.util.obj;

/** Stand-in for the game/host class ic2.core.util.obj.ToolTipType: only what this mod uses. See stubs/README.md. */
public enum ToolTipType {
	Ctrl, Shift, Alt;
}
