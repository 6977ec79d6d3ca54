package net.minecraft.entity.ai.attributes;

/** Stand-in for the game/host class net.minecraft.entity.ai.attributes.AttributeModifier: only what this mod uses. See stubs/README.md. */
public class AttributeModifier {
}
