package net.minecraft.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;

/**
 * Stand-in for the game/host class net.minecraft.entity.player.EntityPlayerMP: only what this mod uses. See stubs/README.md.
 * The concrete player tests and the host create: {@code new EntityPlayerMP(world, "name")}.
 */
public class EntityPlayerMP extends EntityPlayer {
	/** connection: always open in this stand-in */
	public NetHandlerPlayServer field_71135_a = new NetHandlerPlayServer();

	public EntityPlayerMP(World world, String name) {
		super(world, new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name));
	}
}
