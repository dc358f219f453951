package listeners;

import files.ConfigYML;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

/**
 * Keeps the food level from changing in the hub worlds; there is no setting for it.
 */
public class NoHunger implements Listener {

	@EventHandler
	public void onFoodLevelChange(FoodLevelChangeEvent e) {
		if (ConfigYML.getConfigYML().getStringList("HubCore.Worlds").contains(e.getEntity().getWorld().getName())) {
			e.setCancelled(true);
		}
	}
}
