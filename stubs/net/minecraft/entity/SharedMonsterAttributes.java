// Stand-in for the game/host class net.minecraft.entity.SharedMonsterAttributes: only what this mod uses. See stubs/README.md.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;

public class SharedMonsterAttributes {
	/** MAX_HEALTH */
	public static final IAttribute field_111267_a = new RangedAttribute("generic.maxHealth", 20.0D);
	/** ATTACK_DAMAGE */
	public static final IAttribute field_111264_e = new RangedAttribute("generic.attackDamage", 2.0D);
	/** ATTACK_SPEED */
	public static final IAttribute field_188790_f = new RangedAttribute("generic.attackSpeed", 4.0D);
}
