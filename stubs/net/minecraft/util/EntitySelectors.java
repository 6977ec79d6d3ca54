// Stand-in for the game/host class net.minecraft.util.EntitySelectors: only what this mod uses. See stubs/README.md.
package net.minecraft.util;

import com.google.common.base.Predicate;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class EntitySelectors {
	/** IS_ALIVE */
	public static final Predicate<Entity> field_94557_a = new Predicate<Entity>() {
		public boolean apply(Entity e) { return e != null && e.func_70089_S(); }
	};

	/** NOT_SPECTATING */
	public static final Predicate<Entity> field_180132_d = new Predicate<Entity>() {
		public boolean apply(Entity e) { return !(e instanceof EntityPlayer) || !((EntityPlayer) e).func_175149_v(); }
	};
}
