// Stand-in for the game server's API (see README).
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

/** The host: it loads the plug-in as plugin.yml names it, keeps its worlds and players and runs the start. */
public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final ConsoleCommandSender console = new ConsoleCommandSender();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<String, World> worlds = new HashMap<>();
	private final List<Player> players = new ArrayList<>();

	public Server() {
		Bukkit.setServer(this);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public World getWorld(String name) {
		return worlds.get(name);
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public World createWorld(String name) {
		return worlds.computeIfAbsent(name, World::new);
	}

	/** Creates the main class that plugin.yml names, gives it the declared commands and enables it. */
	@SuppressWarnings("unchecked")
	public JavaPlugin loadPlugin() throws ReflectiveOperationException {
		// Only main and the command names are read; usages, aliases and permissions in plugin.yml
		// are ignored, unlike Bukkit.
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		for (String name : ((Map<String, Object>) description.get("commands")).keySet()) {
			commands.put(name, new PluginCommand(name));
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor()
				.newInstance();
		// onEnable is called directly, without the onLoad call Bukkit makes first.
		plugin.onEnable();
		return plugin;
	}

	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split(" +");
		PluginCommand command = getPluginCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command.");
			return false;
		}
		return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public void join(Player player) {
		players.add(player);
		PlayerJoinEvent event = new PlayerJoinEvent(player, player.getName() + " joined the game");
		pluginManager.callEvent(event);
		broadcast(event.getJoinMessage());
	}

	public void quit(Player player) {
		PlayerQuitEvent event = new PlayerQuitEvent(player, player.getName() + " left the game");
		pluginManager.callEvent(event);
		players.remove(player);
		broadcast(event.getQuitMessage());
	}

	private void broadcast(String message) {
		if (message != null) {
			players.forEach(player -> player.sendMessage(message));
			console.sendMessage(message);
		}
	}

	/** The start: Steve, an op, joins world "world"; each line of input is his command, a tick after each. */
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		JavaPlugin plugin = server.loadPlugin();
		Player steve = new Player("Steve", true, new Location(server.createWorld("world"), 0, 64, 0, 0, 0));
		server.join(steve);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = ""; line != null; line = in.readLine()) {
			if (!line.isBlank()) {
				steve.performCommand(line.startsWith("/") ? line.substring(1) : line);
				server.getScheduler().tick();
			}
			steve.messages.forEach(System.out::println);
			steve.messages.clear();
		}
		server.quit(steve);
		plugin.onDisable();
	}
}
