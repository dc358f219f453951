package listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

/**
 * Stops breaking and placing blocks in the hub worlds while DisableBlockBreak and
 * DisableBlockPlace are true.
 */
public class BuildListener implements Listener {

	@EventHandler
	public void onBlockBreak(BlockBreakEvent e) {
		if (DisabledEvents.isDisabled(e.getBlock().getWorld(), "DisableBlockBreak")) {
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onBlockPlace(BlockPlaceEvent e) {
		if (DisabledEvents.isDisabled(e.getBlock().getWorld(), "DisableBlockPlace")) {
			e.setCancelled(true);
		}
	}
}
