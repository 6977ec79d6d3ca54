// Stand-in for the game/host class net.minecraft.entity.monster.IMob: only what this mod uses. See stubs/README.md.
package net.minecraft.entity.monster;

public interface IMob {
}
