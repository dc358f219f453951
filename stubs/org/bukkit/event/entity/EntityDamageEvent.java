// Stand-in for the game server's API (see README).
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;

public class EntityDamageEvent extends EntityEvent implements Cancellable {
	public EntityDamageEvent(Entity entity) {
		super(entity);
	}
}
