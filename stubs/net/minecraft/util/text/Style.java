package net.minecraft.util.text;

/** Stand-in for the game/host class net.minecraft.util.text.Style: only what this mod uses. See stubs/README.md. */
public class Style {
}
