/*
 * Creates, reads, reloads and deletes the plugin's main YAML settings file at a path relative to
 * the server's working directory. Creation writes a full set of defaults only when the file is
 * absent, so an existing file never gains keys added here later. Each method builds its own File
 * for the same path and uses no shared state, so every getConfigYML call parses the file from disk
 * anew.
 */
package files;

import core.Main;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigYML {

	// FIELD

	static Main plugin;

	/**
	 * Acts only when the file is absent: it creates an empty file, loads it as an empty
	 * configuration, registers each default and saves, so defaults reach disk once and later hand
	 * edits survive.
	 */
	public static void createConfigYML() {
		// The folder is made here because createNewFile throws when the parent is missing; the
		// messages file creator does not make it and relies on this having run first.
		File folder = new File("plugins/HubCore");
		if (!(folder.exists())) {
			folder.mkdirs();
		}
		File configFile = new File("plugins/HubCore/Config.yml");
		// An existing file, even one lacking newer keys or holding broken YAML, is left untouched.
		if (!(configFile.exists())) {
			try {

				configFile.createNewFile();
				// Loading the just-created empty file yields an empty configuration for the
				// defaults below to fill.
				FileConfiguration Config = YamlConfiguration.loadConfiguration(configFile);

				Config.options().header(
						"HubCore (Config.yml) # If you have any problems make sure to send me a pm on spigot.");

				// Dotted keys become nested sections, so HubCore.Worlds is saved as a Worlds list
				// under a HubCore section.
				Config.addDefault("HubCore.Worlds", Arrays.asList("world", "world1", "world2"));
				Config.addDefault("HubCore.DisableBlockBreak", true);
				Config.addDefault("HubCore.DisableBlockPlace", true);
				Config.addDefault("HubCore.DisableBlockBurn", true);
				Config.addDefault("HubCore.DisableExplode", true);
				Config.addDefault("HubCore.DisableDropItem", true);
				Config.addDefault("HubCore.DisableItemMove", true);
				Config.addDefault("HubCore.DisableItemDamage", true);
				Config.addDefault("HubCore.DisableDamage", true);
				Config.addDefault("HubCore.DisableDeathMessage", true);
				Config.addDefault("HubCore.ClearDropsOnDeath", true);
				
				Config.addDefault("HubCore.FlyParticles.Enabled", true);
				Config.addDefault("HubCore.FlyParticles.Particle", "CLOUD");
				
				Config.addDefault("HubCore.JoinMOTD.Enabled", true);
				// The & codes and %PlayerName% are stored exactly as typed; this method does no
				// substitution.
				Config.addDefault("HubCore.JoinMOTD.Message",
						Arrays.asList("&6&m---&e&m---&6&m---&e&m---&6&m---&e&m---&6&m---&e&m---&6&m---&e&m---&6&m---&e&m---&6&m---",
								""  , "&7Welcome &3%PlayerName% &7to &3&lYourServerName ",
								"&7Do &3/help &7for help", "&7Do &3/rules &7to view the server rules",
								"", "&6&m---&e&m---&6&m---&e&m---&6&m---&e&m---&6&m---&e&m---&6&m---&e&m---&6&m---&e&m---&6&m---" ));

				Config.addDefault("HubCore.JoinMSG.Enabled", true);
				Config.addDefault("HubCore.JoinMSG.Message", Arrays.asList("&e%PlayerName% joined the server."));

				Config.addDefault("HubCore.LeaveMSG.Enabled", true);
				Config.addDefault("HubCore.LeaveMSG.Message", Arrays.asList("&e%PlayerName% left the server."));

				Config.addDefault("HubCore.OnJoinArmor.Chestplate.ItemName", "&b&lHubCore Chestplate");
				Config.addDefault("HubCore.OnJoinArmor.Chestplate.R", 192);
				Config.addDefault("HubCore.OnJoinArmor.Chestplate.G", 192);
				Config.addDefault("HubCore.OnJoinArmor.Chestplate.B", 192);
				
				Config.addDefault("HubCore.OnJoinArmor.Legs.ItemName", "&b&lHubCore Leggings");
				Config.addDefault("HubCore.OnJoinArmor.Legs.R", 192);
				Config.addDefault("HubCore.OnJoinArmor.Legs.G", 192);
				Config.addDefault("HubCore.OnJoinArmor.Legs.B", 192);

				Config.addDefault("HubCore.OnJoinArmor.Boots.ItemName", "&b&lHubCore Boots");
				Config.addDefault("HubCore.OnJoinArmor.Boots.R", 192);
				Config.addDefault("HubCore.OnJoinArmor.Boots.G", 192);
				Config.addDefault("HubCore.OnJoinArmor.Boots.B", 192);

				Config.addDefault("HubCore.OnJoinTitle.Title", "&b&lHubCore");
				Config.addDefault("HubCore.OnJoinTitle.Subtitle1", "&6&lText 1");
				Config.addDefault("HubCore.OnJoinTitle.Subtitle2", "&6&lText 2");
				Config.addDefault("HubCore.OnJoinTitle.Subtitle3", "&6&lText 3");
				
				// Every potion entry below repeats the same three keys, Enabled, Duration and
				// Level, with only the section name changing.
				Config.addDefault("HubCore.OnJoinPotions.SPEED.Enabled", true);
				Config.addDefault("HubCore.OnJoinPotions.SPEED.Duration", 999999);
				Config.addDefault("HubCore.OnJoinPotions.SPEED.Level", 2);

				Config.addDefault("HubCore.OnJoinPotions.JUMP.Enabled", true);
				Config.addDefault("HubCore.OnJoinPotions.JUMP.Duration", 999999);
				Config.addDefault("HubCore.OnJoinPotions.JUMP.Level", 1);

				Config.addDefault("HubCore.OnJoinPotions.WATER_BREATHING.Enabled", true);
				Config.addDefault("HubCore.OnJoinPotions.WATER_BREATHING.Duration", 999999);
				Config.addDefault("HubCore.OnJoinPotions.WATER_BREATHING.Level", 1);

				Config.addDefault("HubCore.OnJoinPotions.REGENERATION.Enabled", true);
				Config.addDefault("HubCore.OnJoinPotions.REGENERATION.Duration", 999999);
				Config.addDefault("HubCore.OnJoinPotions.REGENERATION.Level", 1);

				Config.addDefault("HubCore.OnJoinPotions.NIGHT_VISION.Enabled", true);
				Config.addDefault("HubCore.OnJoinPotions.NIGHT_VISION.Duration", 999999);
				Config.addDefault("HubCore.OnJoinPotions.NIGHT_VISION.Level", 1);

				Config.addDefault("HubCore.OnJoinPotions.HEALTH_BOOST.Enabled", true);
				Config.addDefault("HubCore.OnJoinPotions.HEALTH_BOOST.Duration", 999999);
				Config.addDefault("HubCore.OnJoinPotions.HEALTH_BOOST.Level", 1);

				Config.addDefault("HubCore.OnJoinPotions.HEAL.Enabled", true);
				Config.addDefault("HubCore.OnJoinPotions.HEAL.Duration", 999999);
				Config.addDefault("HubCore.OnJoinPotions.HEAL.Level", 1);

				Config.addDefault("HubCore.OnJoinPotions.FIRE_RESISTANCE.Enabled", true);
				Config.addDefault("HubCore.OnJoinPotions.FIRE_RESISTANCE.Duration", 999999);
				Config.addDefault("HubCore.OnJoinPotions.FIRE_RESISTANCE.Level", 1);

				Config.addDefault("HubCore.OnJoinPotions.HASTE.Enabled", true);
				Config.addDefault("HubCore.OnJoinPotions.HASTE.Duration", 999999);
				Config.addDefault("HubCore.OnJoinPotions.HASTE.Level", 1);

				Config.addDefault("HubCore.OnJoinPotions.ABSORPTION.Enabled", true);
				Config.addDefault("HubCore.OnJoinPotions.ABSORPTION.Duration", 999999);
				Config.addDefault("HubCore.OnJoinPotions.ABSORPTION.Level", 1);
				
				// addDefault only sets fallback values in memory; copyDefaults(true) makes save
				// write them out, and without it the saved file would hold no keys.
				Config.options().copyDefaults(true);
				// If creating or saving throws, the catch below swallows it without output, and an
				// empty file left by createNewFile stays, which then stops later calls from
				// writing defaults.
				Config.save(configFile);

			} catch (Exception e) {

			}
		}
	}

	/**
	 * Bukkit's loadConfiguration returns a configuration even when the file is missing or
	 * unreadable, logging the failure, so callers get no exception; edits to the result stay in
	 * memory unless saved.
	 */
	public static FileConfiguration getConfigYML() {
		File configFile = new File("plugins/HubCore/Config.yml");
		return YamlConfiguration.loadConfiguration(configFile);
	}

	/**
	 * Returns only the path object; it neither checks nor creates the file.
	 */
	public static File getConfigYMLFile() {
		return new File("plugins/HubCore/Config.yml");
	}

	/**
	 * File.delete returns false instead of throwing when nothing is removed, and that result is
	 * ignored, so a missing file is a no-op.
	 */
	public static void deleteConfigYML() {
		File configFile = new File("plugins/HubCore/Config.yml");
		configFile.delete();
	}

	/**
	 * Parses the file, writes it back in the library's own YAML layout, then parses it again; the
	 * loaded configuration stays local, so the visible effect is the rewritten file on disk.
	 */
	public static void reloadConfigYML() {
		File configFile = new File("plugins/HubCore/Config.yml");
		FileConfiguration Config = new YamlConfiguration();
		try {
			Config.load(configFile);
			// A failed load skips this save, leaving the file unchanged and printing the trace.
			Config.save(configFile);
		} catch (IOException | InvalidConfigurationException e) {
			e.printStackTrace();
		}
		try {
			// Reads back what was just saved; on a missing file both loads print a trace.
			Config.load(configFile);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (InvalidConfigurationException e) {
			e.printStackTrace();
		}
	}
}
