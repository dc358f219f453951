package events;

import files.ConfigYML;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * A player who steps on any pressure plate in a hub world is launched forward and up.
 */
public class LaunchPads implements Listener {

	@EventHandler
	public void onPressurePlate(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if (e.getAction() == Action.PHYSICAL
				&& e.getClickedBlock().getType().name().endsWith("PRESSURE_PLATE")
				&& ConfigYML.getConfigYML().getStringList("HubCore.Worlds").contains(p.getWorld().getName())) {
			p.setVelocity(p.getLocation().getDirection().multiply(2).setY(1.0));
		}
	}
}
