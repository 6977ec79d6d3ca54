package net.minecraft.client.gui;

/** Stand-in for the game/host class net.minecraft.client.gui.GuiScreen: only what this mod uses. See stubs/README.md. */
public class GuiScreen {
}
