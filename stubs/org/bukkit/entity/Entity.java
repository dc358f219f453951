// Stand-in for the game server's API (see README).
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
	private Location location;

	public Entity(Location location) {
		this.location = location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public Location getLocation() {
		return location;
	}

	/**
	 * Always succeeds here, while the server's teleport can return false.
	 */
	public boolean teleport(Location location) {
		this.location = location;
		return true;
	}
}
