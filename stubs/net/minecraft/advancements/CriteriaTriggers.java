package net.minecraft.advancements;

/** Stand-in for the game/host class net.minecraft.advancements.CriteriaTriggers: only what this mod uses. See stubs/README.md. */
public class CriteriaTriggers {
}
