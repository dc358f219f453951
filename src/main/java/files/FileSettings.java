/*
 * Deletes and recreates both YAML files with defaults; settings go first because that step creates
 * the shared folder.
 */
package files;

import core.Main;

import org.bukkit.entity.Player;

public class FileSettings {

	//FIELD
	
	static Main plugin;
	
	public static void DeleteFiles(Player player) {
		ConfigYML.deleteConfigYML();
		MessagesYML.deleteMessagesYML();
		CreateFiles();
	}

	public static void CreateFiles() {
		ConfigYML.createConfigYML();
		MessagesYML.createMessagesYML();
	}
}
