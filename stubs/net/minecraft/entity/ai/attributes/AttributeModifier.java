// Stand-in for the game/host class net.minecraft.entity.ai.attributes.AttributeModifier: only what this mod uses. See stubs/README.md.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
	private final UUID id;
	private final String name;
	private final double amount;
	private final int operation;

	/**
	 * Unlike the game, any operation number is accepted without a check.
	 */
	public AttributeModifier(UUID id, String name, double amount, int operation) { this.id = id; this.name = name; this.amount = amount; this.operation = operation; }

	/** getAmount */
	public double func_111164_d() { return amount; }
	@Override public String toString() { return "AttributeModifier{" + name + ", " + amount + ", op " + operation + ", " + id + "}"; }
}
