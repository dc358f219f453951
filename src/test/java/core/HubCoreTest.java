/*
 * Drives the whole plug-in from outside: each test begins from freshly written default files, then
 * acts through commands typed as a player, events fired through the plugin manager and scheduler
 * ticks, and checks replies, files and player state. The helpers run one command and keep only its
 * replies, edit Config.yml on disk, and fire an event and hand it back so its cancelled flag and
 * fields can be read. After each test Steve quits and the plug-in is disabled, so the next start
 * gets a new server and new files.
 */
package core;

import static org.junit.jupiter.api.Assertions.*;

import files.ConfigYML;
import files.MessagesYML;

import java.io.File;
import java.nio.file.*;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The plug-in as the start loads it, on the stand-in server, with the op Steve in world "world". */
class HubCoreTest {
	Server server;
	Main plugin;
	World world;
	Player steve;

	@BeforeEach
	void start() throws Exception {
		// Deleting both files before loading makes every test see the defaults the plug-in writes
		// on enable, whatever an earlier test saved.
		ConfigYML.deleteConfigYML();
		MessagesYML.deleteMessagesYML();
		// The server must exist before loading, since its constructor registers it with Bukkit,
		// through which the plug-in's static calls go.
		server = new Server();
		plugin = (Main) server.loadPlugin();
		world = server.createWorld("world");
		steve = join("Steve", true, world);
	}

	@AfterEach
	void stop() {
		server.quit(steve);
		plugin.onDisable();
	}

	Player join(String name, boolean op, World in) {
		// Every player starts facing yaw 90 and pitch 0, the heading the launch pad test relies
		// on.
		Player player = new Player(name, op, new Location(in, 1, 2, 3, 90, 0));
		server.join(player);
		return player;
	}

	List<String> run(Player player, String command) {
		// Clearing first keeps join greetings and earlier replies out of the result.
		player.messages.clear();
		player.performCommand(command);
		// A copy, because the next run clears the player's list.
		return new ArrayList<>(player.messages);
	}

	/**
	 * Edits the file, not the loaded copy: the listeners see the change at once, while
	 * plugin.Config keeps the old value until reloadFiles, as reloadFilesLoadsTheEditedConfig
	 * checks.
	 */
	void setConfig(String path, Object value) throws Exception {
		File file = ConfigYML.getConfigYMLFile();
		FileConfiguration config = YamlConfiguration.loadConfiguration(file);
		config.set(path, value);
		config.save(file);
	}

	<T extends Event> T fire(T event) {
		server.getPluginManager().callEvent(event);
		return event;
	}

	@Test
	void enableWritesFilesAndRegistersCommandsThenDisables() {
		// Level 2 here becomes amplifier 1 on join, because JoinListener subtracts one.
		assertEquals(2, ConfigYML.getConfigYML().getInt("HubCore.OnJoinPotions.SPEED.Level"));
		assertEquals("&7&l[&b&lHubCore&7&l]", MessagesYML.getMessagesYML().getString("Prefix"));
		assertNotNull(plugin.getCommand("hubcore"));
		assertNotNull(plugin.getCommand("hub"));
		assertTrue(server.getConsoleSender().messages.contains("\u00A7a[HubCore] Hubcore enabled"));
		plugin.onDisable();
		assertTrue(server.getConsoleSender().messages.contains("\u00A7a[HubCore] Hubcore disabled"));
	}

	@Test
	void hubcoreSubcommandsAnswer() {
		List<String> help = run(steve, "hubcore");
		assertEquals("\u00A76/HubCore Info \u00A77- \u00A7rShows information for this plugin", help.get(3));
		// An extra word after info falls back to the same help lines as the bare command.
		assertEquals(help, run(steve, "hubcore info extra"));
		assertTrue(run(steve, "hubcore info").contains("\u00A76Version \u00A77- \u00A7f1.1"));
		assertTrue(run(steve, "hubcore reload").contains("\u00A76Reloaded all HubCore files"));
		assertEquals(List.of("\u00A76Correct Usage: (Info, Reset, Reload, Info)"), run(steve, "hubcore what"));
	}

	@Test
	void resetWritesTheDefaultsAgain() throws Exception {
		FileConfiguration messages = MessagesYML.getMessagesYML();
		messages.set("InfoMessage", null);
		MessagesYML.saveMessagesYMLFile(messages);
		// With InfoMessage removed, info replies with nothing at all; reset then restores its 6
		// lines.
		assertTrue(run(steve, "hubcore info").isEmpty());
		assertTrue(run(steve, "hubcore reset").contains("\u00A76Reset all HubCore files."));
		assertEquals(6, MessagesYML.getMessagesYML().getStringList("InfoMessage").size());
	}

	@Test
	void sethubThenHubTeleportsBack() {
		// Before sethub there is no Spawn entry, so hub answers with the message instead of
		// teleporting.
		assertEquals(List.of("\u00A75\u00A7lNo Hub Set"), run(steve, "hub"));
		World lobby = server.createWorld("lobby");
		// Fractional coordinates, a negative Z and a non-zero pitch check that all six values
		// survive being saved as text and parsed back; lobby must exist for the world name to
		// resolve.
		steve.teleport(new Location(lobby, 10.5, 64, -3.25, 90, 15));
		run(steve, "hubcore sethub");
		steve.teleport(new Location(world, 0, 0, 0, 0, 0));
		assertTrue(run(steve, "hub").isEmpty());
		Location at = steve.getLocation();
		assertEquals(List.of(lobby, 10.5, 64.0, -3.25, 90f, 15f),
				List.of(at.getWorld(), at.getX(), at.getY(), at.getZ(), at.getYaw(), at.getPitch()));
	}

	@Test
	void reloadAndSethubLeaveFilesThatDoNotParse() throws Exception {
		List<Path> files = List.of(Path.of("plugins/HubCore/Config.yml"), Path.of("plugins/HubCore/Messages.yml"));
		for (Path file : files) {
			// Text that does not parse as YAML; both commands must leave it on disk byte for byte.
			Files.writeString(file, "Spawn: [");
		}
		run(steve, "hubcore reload");
		run(steve, "hubcore sethub");
		for (Path file : files) {
			assertEquals("Spawn: [", Files.readString(file));
		}
	}

	@Test
	void playerWithoutTheNodeIsRefused() {
		Player alex = join("Alex", false, world);
		String refused = "\u00A77\u00A7l[\u00A7b\u00A7lHubCore\u00A77\u00A7l] \u00A7cYou do not have permission to run this command.";
		assertEquals(List.of(refused), run(alex, "hubcore reset"));
		alex.permissions.add("HubCore.Info");
		assertEquals(6, run(alex, "hubcore info").size());
		// The Info node alone opens info but not the bare help command.
		assertEquals(List.of(refused), run(alex, "hubcore"));
	}

	@Test
	void reloadFilesLoadsTheEditedConfig() throws Exception {
		setConfig("HubCore.DisableBlockBreak", false);
		assertTrue(plugin.Config.getBoolean("HubCore.DisableBlockBreak"));
		plugin.reloadFiles();
		assertFalse(plugin.Config.getBoolean("HubCore.DisableBlockBreak"));
	}

	@Test
	void joinGreetsAndEquipsThePlayer() {
		Player alex = join("Alex", false, world);
		assertTrue(alex.messages.contains("\u00A77Welcome \u00A73Alex \u00A77to \u00A73\u00A7lYourServerName "));
		assertTrue(steve.messages.contains("\u00A7eAlex joined the server."));
		// All three pieces are checked for the 192, 192, 192 leather colour, and the boots for
		// their name.
		ItemStack[] armor = {alex.getInventory().getChestplate(), alex.getInventory().getLeggings(), alex.getInventory().getBoots()};
		assertEquals(Material.LEATHER_LEGGINGS, armor[1].getType());
		for (ItemStack item : armor) {
			assertEquals(Color.fromRGB(192, 192, 192), ((LeatherArmorMeta) item.getItemMeta()).getColor());
		}
		assertEquals("\u00A7b\u00A7lHubCore Boots", armor[2].getItemMeta().getDisplayName());
		// Only the first title is sent at once; the third is scheduled (3 - 1) * 40 = 80 ticks
		// later, so 80 ticks bring it to index 2.
		assertEquals(List.of("\u00A7b\u00A7lHubCore\n\u00A76\u00A7lText 1"), alex.titles);
		for (int tick = 0; tick < 80; tick++) {
			server.getScheduler().tick();
		}
		assertEquals("\u00A7b\u00A7lHubCore\n\u00A76\u00A7lText 3", alex.titles.get(2));
		PotionEffect speed = alex.getActivePotionEffects().get(0);
		assertEquals(PotionEffectType.SPEED, speed.getType());
		assertEquals(1, speed.getAmplifier());
		server.quit(alex);
	}

	@Test
	void quitSendsTheLeaveMessage() {
		Player alex = join("Alex", true, world);
		server.quit(alex);
		assertTrue(steve.messages.contains("\u00A7eAlex left the server."));
	}

	@Test
	void disabledMotdAndUnknownPotionAreSkipped() throws Exception {
		setConfig("HubCore.JoinMOTD.Enabled", false);
		setConfig("HubCore.OnJoinPotions.WINGS.Enabled", true);
		Player alex = join("Alex", false, world);
		// With the MOTD off, Alex's only message is the join broadcast, which he gets because he
		// is already listed as a player.
		assertEquals(List.of("\u00A7eAlex joined the server."), alex.messages);
		// WINGS is no potion type, so it adds nothing and the count stays at the effects the
		// defaults enable.
		assertEquals(10, alex.getActivePotionEffects().size());
		server.quit(alex);
	}

	@Test
	void hubWorldsAreProtected() {
		Block stone = new Block(Material.STONE, world);
		Location here = steve.getLocation();
		// Under the defaults "world" is a hub world and every flag is true, so all nine events
		// must come back cancelled.
		List<Event> cancelled = List.of(fire(new BlockBreakEvent(stone)), fire(new BlockPlaceEvent(stone)),
				fire(new BlockBurnEvent(stone)), fire(new EntityExplodeEvent(new Entity(here), here)),
				fire(new PlayerDropItemEvent(steve)), fire(new InventoryClickEvent(steve)),
				fire(new PlayerItemDamageEvent(steve)), fire(new EntityDamageEvent(steve)),
				fire(new FoodLevelChangeEvent(steve)));
		cancelled.forEach(event -> assertTrue(event.isCancelled(), event.getClass().getSimpleName()));
		// Damage to an entity that is not a player goes through.
		assertFalse(fire(new EntityDamageEvent(new Entity(here))).isCancelled());
		// The drops must be a mutable list, because the listener clears it.
		PlayerDeathEvent death = fire(new PlayerDeathEvent(steve, new ArrayList<>(List.of(new ItemStack(Material.STONE))), "died"));
		assertNull(death.getDeathMessage());
		assertTrue(death.getDrops().isEmpty());
	}

	@Test
	void protectionsNeedAHubWorldAndTheirFlag() throws Exception {
		// "wild" is not in HubCore.Worlds, so the break stands.
		assertFalse(fire(new BlockBreakEvent(new Block(Material.STONE, server.createWorld("wild")))).isCancelled());
		setConfig("HubCore.DisableBlockBreak", false);
		assertFalse(fire(new BlockBreakEvent(new Block(Material.STONE, world))).isCancelled());
	}

	void flyAndTick(boolean flying, int ticks) {
		steve.setFlying(flying);
		fire(new PlayerMoveEvent(steve));
		for (int tick = 0; tick < ticks; tick++) {
			server.getScheduler().tick();
		}
	}

	@Test
	void flyingLeavesATrailUntilLanding() {
		steve.setAllowFlight(true);
		flyAndTick(true, 4);
		// The first trail entry is a cloud at Steve's location with 10 particles; four ticks of
		// flight give two entries.
		assertEquals(List.of(Particle.CLOUD, steve.getLocation(), 10), steve.particles.get(0).subList(0, 3));
		assertEquals(2, steve.particles.size());
		flyAndTick(false, 4);
		// Landing stops the trail: further ticks add no entries.
		assertEquals(2, steve.particles.size());
	}

	@Test
	void noTrailWhileFlyParticlesAreDisabled() throws Exception {
		setConfig("HubCore.FlyParticles.Enabled", false);
		steve.setAllowFlight(true);
		flyAndTick(true, 4);
		assertTrue(steve.particles.isEmpty());
	}

	@Test
	void pressurePlateInAHubWorldLaunches() {
		Block plate = new Block(Material.STONE_PRESSURE_PLATE, world);
		// The first two presses must not launch: stone is not a pressure plate, and "wild" is no
		// hub world.
		fire(new PlayerInteractEvent(steve, Action.PHYSICAL, new Block(Material.STONE, world)));
		Player alex = join("Alex", false, server.createWorld("wild"));
		fire(new PlayerInteractEvent(alex, Action.PHYSICAL, plate));
		assertEquals(0, steve.getVelocity().getY() + alex.getVelocity().getY());
		fire(new PlayerInteractEvent(steve, Action.PHYSICAL, plate));
		Vector launch = steve.getVelocity();
		// Yaw 90 and pitch 0 give direction (-1, 0, about 0); doubled and with Y set to 1 that is
		// (-2, 1). X is rounded to nine places so floating-point error in the sine cannot fail the
		// check.
		assertEquals(List.of(-2.0, 1.0), List.of(Math.round(launch.getX() * 1e9) / 1e9, launch.getY()));
		server.quit(alex);
	}
}
