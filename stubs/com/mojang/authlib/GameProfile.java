// Stand-in for the game/host class com.mojang.authlib.GameProfile: only what this mod uses. See stubs/README.md.
package com.mojang.authlib;

public class GameProfile {
	private final String name;

	/** Stand-in constructor: the game also takes the player's UUID, which nothing here reads. */
	public GameProfile(String name) { this.name = name; }

	public String getName() { return name; }
}
