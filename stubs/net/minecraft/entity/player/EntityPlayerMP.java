// Stand-in for the game/host class net.minecraft.entity.player.EntityPlayerMP: only what this mod uses. See stubs/README.md.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;

/**
 * The concrete player tests and the host create: {@code new EntityPlayerMP(world, "name")}.
 */
public class EntityPlayerMP extends EntityPlayer {
	/** connection: always open in this stand-in */
	public NetHandlerPlayServer field_71135_a = new NetHandlerPlayServer();

	public EntityPlayerMP(World world, String name) {
		super(world, new GameProfile(name));
	}
}
