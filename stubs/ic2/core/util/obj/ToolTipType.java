// Stand-in for the game/host class ic2.core.util.obj.ToolTipType: only what this mod uses. See stubs/README.md.
package ic2.core.util.obj;

/**
 * Whether the client key of each type is held is a flag the driver sets (setKeyDown).
 */
public enum ToolTipType {
	Ctrl("Hold Ctrl for key usage"), Shift("Hold Shift for more info"), Alt("Hold Alt for details");

	private final String info;
	private boolean keyDown;

	ToolTipType(String info) {
		this.info = info;
	}

	public boolean isKeyDown() {
		return keyDown;
	}

	public void setKeyDown(boolean down) {
		this.keyDown = down;
	}

	public String getTypeInfo() {
		return info;
	}
}
