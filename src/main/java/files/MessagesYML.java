/*
 * Creates, reads, saves, reloads and deletes the plugin's message texts file beside the settings
 * file. Unlike the settings creator it does not make the folder, so createMessagesYML writes
 * nothing unless that folder already exists. Each method builds its own File for the path, so
 * every getMessagesYML call parses the file anew and edits stay in memory until saved.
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

public class MessagesYML {

	// FIELD

	static Main plugin;

	/**
	 * Writes defaults once, only when the file is absent; a failure in creating or saving is
	 * caught below without output, and an empty file left behind blocks later calls from filling
	 * it.
	 */
	public static void createMessagesYML() {
		File messagesFile = new File("plugins/HubCore/Messages.yml");
		if (!(messagesFile.exists())) {

			try {

				messagesFile.createNewFile();
				FileConfiguration Messages = YamlConfiguration.loadConfiguration(messagesFile);

				Messages.options().header(
						"HubCore (Messages.yml) # If you have any problems make sure to send me a pm on spigot.");

				// Prefix is a plain string while every message below is a list of lines, saved as
				// a YAML list even when it holds one line.
				Messages.addDefault("Prefix", "&7&l[&b&lHubCore&7&l]");
				Messages.addDefault("Usage", Arrays.asList("&6Correct Usage: (Info, Reset, Reload, Info)"));
				Messages.addDefault("Reload",
						Arrays.asList("&7&m-----------------&r &b&lHubCore &7&m-----------------", "",
								"&6Reloaded all HubCore files", "", "&7&m-------------------------------------------"));

				// %Prefix% is stored as text; no substitution happens here.
				Messages.addDefault("NoPermMessage",
						Arrays.asList("%Prefix% &cYou do not have permission to run this command."));

				Messages.addDefault("MainHelpMessage",
						Arrays.asList("&7&m-----------------&r &b&lHubCore &7&m-----------------", "",
								"&6/HubCore &7- &rBrings you back to this message",
								"&6/HubCore Info &7- &rShows information for this plugin",
								"&6/HubCore Reset &7- &rResets all files back to default",
								"&6/HubCore Reload &7- &rReloads all Configurations", "",
								"&7&m-------------------------------------------")
						);

				Messages.addDefault("InfoMessage",
						Arrays.asList("&7&m-----------------&r &b&lHubCore &7&m-----------------", "",
								"&6Author &7- &fSampleAuthor", "&6Version &7- &f1.1", "",
								"&7&m-------------------------------------------"));
				Messages.addDefault("ReloadFilesMessage",
						(Arrays.asList("&7&m-----------------&r &b&lHubCore &7&m-----------------", "",
								"&6Reloaded all HubCore files", "", "&7&m-------------------------------------------")));

				// copyDefaults(true) is what makes save write the defaults; without it the file
				// would hold no keys.
				Messages.options().copyDefaults(true);
				Messages.save(messagesFile);

			} catch (Exception e) {

			}
		}
	}

	public static FileConfiguration getMessagesYML() {
		File messagesFile = new File("plugins/HubCore/Messages.yml");
		return YamlConfiguration.loadConfiguration(messagesFile);
	}

	/**
	 * Saves the given load of the file, with its edits, unless the file holds YAML that does not
	 * parse, then returns its path.
	 */
	public static File saveMessagesYMLFile(FileConfiguration Messages) {
		File messagesFile = new File("plugins/HubCore/Messages.yml");
		try {
			// The parse result is discarded: this load serves only as a check, and a missing file
			// skips it so the save can create the file.
			if (messagesFile.exists()) {
				new YamlConfiguration().load(messagesFile);
			}
			// Not reached when the check throws, so the caller's edits are not written for that
			// call and only a stack trace is printed.
			Messages.save(messagesFile);
		} catch (IOException | InvalidConfigurationException e) {
			e.printStackTrace();
		}
		return messagesFile;
	}

	public static void deleteMessagesYML() {
		File messagesFile = new File("plugins/HubCore/Messages.yml");
		// A false result from delete, as for a missing file, is ignored.
		messagesFile.delete();
	}

	/**
	 * Same load, rewrite, load sequence as the settings reload, with the loaded configuration kept
	 * local.
	 */
	public static void reloadMessagesYML() {
		File messagesFile = new File("plugins/HubCore/Messages.yml");
		FileConfiguration Messages = new YamlConfiguration();
		try {
			Messages.load(messagesFile);
			Messages.save(messagesFile);
		} catch (IOException | InvalidConfigurationException e) {
			e.printStackTrace();
		}
		try {
			Messages.load(messagesFile);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (InvalidConfigurationException e) {
			e.printStackTrace();
		}
	}
}
