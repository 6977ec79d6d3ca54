// Stand-in for the game/host class net.minecraftforge.fml.relauncher.SideOnly: only what this mod uses. See stubs/README.md.
package net.minecraftforge.fml.relauncher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SideOnly {
	Side value();
}
