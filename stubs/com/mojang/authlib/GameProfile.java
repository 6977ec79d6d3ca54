package com.mojang.authlib;

import java.util.UUID;

/** Stand-in for the game/host class com.mojang.authlib.GameProfile: only what this mod uses. See stubs/README.md. */
public class GameProfile {
	private final UUID id;
	private final String name;

	public GameProfile(UUID id, String name) { this.id = id; this.name = name; }

	public UUID getId() { return id; }
	public String getName() { return name; }
}
