/*
 * Runs one player's particle trail as a repeating sync task. playEffect starts the task and keeps
 * its id, and cancelTick uses that id to stop it.
 */
package core;

import events.ParticleEffect;

import files.ConfigYML;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class PlayerFlyEffect {
	private int effectTick;
	private Player player;

	public PlayerFlyEffect(Player player) {
		this.player = player;
	}

	// Shows the configured particle at the player every 2 ticks
	public void playEffect() {
		// Starts with no delay and repeats every 2 ticks; the config is re-read on every run, so
		// changing HubCore.FlyParticles or the world list takes effect without restarting the
		// task.
		effectTick = Bukkit.getScheduler().scheduleSyncRepeatingTask(
                Main.plugin, new Runnable() {
			@Override
			public void run() {
				// A missing HubCore.FlyParticles.Particle key makes valueOf throw
				// NullPointerException, which is swallowed so the task keeps running.
				try {
					if (ConfigYML.getConfigYML().getBoolean("HubCore.FlyParticles.Enabled")) {
						List<String> worlds = ConfigYML.getConfigYML().getStringList("HubCore.Worlds");
						if (worlds.contains(player.getWorld().getName())) {

							ParticleEffect
									.valueOf(
											ConfigYML
													.getConfigYML()
													.getString(
															"HubCore.FlyParticles.Particle"))
									.display(0.0F, 0.0F, 0.0F, 0.0000001f, 10,
											player.getLocation(), player);
						}
					}
				} catch (NullPointerException e) {
				}

			}
		}, 0L, 2L);
	}

	/**
	 * Cancelling by the stored id stops the repeating task; afterwards the object holds no player.
	 */
	public void cancelTick() {
		Bukkit.getScheduler().cancelTask(effectTick);
		effectTick = 0;
		player = null;
	}
}
