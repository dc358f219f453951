// Stand-in for the game server's API (see README).
package org.bukkit.event.entity;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;

/**
 * Unlike the server's event, it carries no list of blocks and no yield.
 */
public class EntityExplodeEvent extends EntityEvent implements Cancellable {
	private final Location location;

	public EntityExplodeEvent(Entity entity, Location location) {
		super(entity);
		this.location = location;
	}

	public Location getLocation() {
		return location;
	}
}
