// Stand-in for the game server's API (see README).
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.util.Vector;

/** Keeps what it is sent, the titles and the particles it is shown, and its potion effects. */
public class Player extends Entity implements CommandSender {
	public final List<String> messages = new ArrayList<>();
	public final List<String> titles = new ArrayList<>();
	public final List<List<Object>> particles = new ArrayList<>();
	public final Set<String> permissions = new HashSet<>();
	private final List<PotionEffect> potionEffects = new ArrayList<>();
	private final PlayerInventory inventory = new PlayerInventory();
	private final String name;
	private final boolean op;
	private boolean allowFlight;
	private boolean flying;
	private Vector velocity = new Vector(0, 0, 0);

	public Player(String name, boolean op, Location location) {
		super(location);
		this.name = name;
		this.op = op;
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return name;
	}

	/**
	 * Operators pass every check here, while on the server they do not get permissions whose
	 * default is false, and permissions set to false are not denied here.
	 */
	public boolean hasPermission(String name) {
		return op || permissions.contains(name);
	}

	public void sendMessage(String message) {
		messages.add(message);
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
	}

	public boolean isFlying() {
		return flying;
	}

	public void setFlying(boolean value) {
		flying = value;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public boolean addPotionEffect(PotionEffect effect) {
		return potionEffects.add(effect);
	}

	public List<PotionEffect> getActivePotionEffects() {
		return potionEffects;
	}

	/**
	 * Stores the title and subtitle joined by a newline and ignores the three timings; the server
	 * shows them to the player instead.
	 */
	public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
		titles.add(title + "\n" + subtitle);
	}

	public void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY,
			double offsetZ, double extra) {
		particles.add(List.of(particle, location, count, offsetX, offsetY, offsetZ, extra));
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
	}

	public Vector getVelocity() {
		return velocity;
	}

	public boolean performCommand(String command) {
		return Bukkit.getServer().dispatchCommand(this, command);
	}
}
