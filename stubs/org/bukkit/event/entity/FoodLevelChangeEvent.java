// Stand-in for the game server's API (see README).
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;

public class FoodLevelChangeEvent extends EntityEvent implements Cancellable {
	public FoodLevelChangeEvent(Entity entity) {
		super(entity);
	}
}
