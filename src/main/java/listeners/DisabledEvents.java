/*
 * Cancels or trims server events in the worlds listed under HubCore.Worlds, each by its own
 * true/false setting in Config.yml. Every handler takes the world from its event and asks
 * isDisabled with one setting name, the same static check BuildListener uses for breaking and
 * placing. The death handler checks two settings separately, so the message and the drops can be
 * suppressed apart.
 */
package listeners;

import core.Main;

import files.ConfigYML;

import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBurnEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerItemDamageEvent;

/**
 * Cancels what the Disable... settings of Config.yml name, in the hub worlds only.
 */
public class DisabledEvents implements Listener {

	private Main plugin;

	public DisabledEvents(Main plugin) {
		this.plugin = plugin;
	}

	/**
	 * True when HubCore.Worlds names the world and the setting HubCore.<flag> is true. Both are
	 * read afresh, so edits apply at once.
	 */
	static boolean isDisabled(World world, String flag) {
		FileConfiguration config = ConfigYML.getConfigYML();
		// The world test comes first, so a world left out of the list gives false whatever the
		// setting says: with "world" listed and "wild" not, a break in "wild" stays allowed even
		// with DisableBlockBreak true.
		return config.getStringList("HubCore.Worlds").contains(world.getName())
				&& config.getBoolean("HubCore." + flag);
	}

	@EventHandler
	public void onBlockBurn(BlockBurnEvent e) {
		if (isDisabled(e.getBlock().getWorld(), "DisableBlockBurn")) {
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onExplode(EntityExplodeEvent e) {
		// An explosion is judged by the world of the event's location, not by the blocks it would
		// destroy.
		if (isDisabled(e.getLocation().getWorld(), "DisableExplode")) {
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onDropItem(PlayerDropItemEvent e) {
		if (isDisabled(e.getPlayer().getWorld(), "DisableDropItem")) {
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onItemMove(InventoryClickEvent e) {
		if (isDisabled(e.getWhoClicked().getWorld(), "DisableItemMove")) {
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onItemDamage(PlayerItemDamageEvent e) {
		if (isDisabled(e.getPlayer().getWorld(), "DisableItemDamage")) {
			e.setCancelled(true);
		}
	}

	// Only players are spared; other entities still take damage.
	@EventHandler
	public void onDamage(EntityDamageEvent e) {
		if (e.getEntity() instanceof Player && isDisabled(e.getEntity().getWorld(), "DisableDamage")) {
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		if (isDisabled(e.getEntity().getWorld(), "DisableDeathMessage")) {
			// A null death message means no death message is broadcast.
			e.setDeathMessage(null);
		}
		// Checked on its own, so drops can be cleared while the death message is kept.
		if (isDisabled(e.getEntity().getWorld(), "ClearDropsOnDeath")) {
			e.getDrops().clear();
		}
	}
}
