package net.minecraft.client.util;

/** Stand-in for the game/host class net.minecraft.client.util.ITooltipFlag: only what this mod uses. See stubs/README.md. */
public interface ITooltipFlag {
}
