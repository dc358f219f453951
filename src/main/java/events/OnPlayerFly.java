/*
 * Tracks which players are flying and gives each one a PlayerFlyEffect trail. A move while flying
 * starts one trail per flight, a move while not flying stops it, and quitting clears the player's
 * entries. The static maps are shared: isTrail is keyed by player name and effects by Player, and
 * the trail flag keeps a second task from starting.
 */
package events;

import core.PlayerFlyEffect;

import java.util.HashMap;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class OnPlayerFly implements Listener {

	public static HashMap<String, Boolean> isTrail = new HashMap<String, Boolean>();

	public static HashMap<Player, PlayerFlyEffect> effects = new HashMap<Player, PlayerFlyEffect>();

	@EventHandler
	public void onMovement(PlayerMoveEvent e) {
		Player p = e.getPlayer();

		if (p.getAllowFlight() && p.isFlying()) {
			// Already trailing, so return; otherwise every move event during a flight would
			// schedule another repeating task.
			if (isTrail(p.getName())) {
				return;
			}
			setTrailStatus(true, p.getName());
			PlayerFlyEffect pfe = new PlayerFlyEffect(p);
			pfe.playEffect();
			effects.put(p, pfe);

		} else {
			// Cancels the task but leaves the map entry; the put at the next flight replaces it.
			if (effects.get(p) != null) {
				effects.get(p).cancelTick();
			}
			setTrailStatus(false, p.getName());
		}

	}

	public boolean isTrail(String name) {
		if (isTrail.get(name) == null) {
			return false;
		}
		return isTrail.get(name);
	}

	public void setTrailStatus(Boolean state, String name) {
		isTrail.put(name, state);
	}

	@EventHandler
	public void onLeave(PlayerQuitEvent event) {
		Player p = event.getPlayer();
		// Cleanup runs only for players with a trail flag, which any move event sets, flying or
		// not.
		if (isTrail.get(event.getPlayer().getName()) != null) {
			isTrail.remove(event.getPlayer().getName());
			if (effects.get(p) != null) {
				effects.get(p).cancelTick();
			}
			effects.remove(p);
		}
	}
}
