/*
 * Replaces the %PlayerName%, %DisplayName%, %World% and %Prefix% placeholders in one message with
 * values for the given player.
 */
package core;

import files.MessagesYML;

import org.bukkit.entity.Player;

public class Variables {

	public static String replaceVariables(String message, Player p) {
		String newString = message;
		if (newString.contains("%PlayerName%")) {
			newString = newString.replace("%PlayerName%", p.getName());
		}

		if (newString.contains("%DisplayName%")) {
			newString = newString.replace("%DisplayName%",
					p.getDisplayName());
		}

		if (newString.contains("%World%")) {
			newString = newString.replace("%World%", p.getWorld().getName());
		}

		// The prefix is inserted after the caller's coloring pass, so the whole string is colored
		// again to translate & codes inside the prefix.
		if (newString.contains("%Prefix%")) {
			newString = newString.replace("%Prefix%", MessagesYML.getMessagesYML().getString("Prefix"));
			newString = Main.Color(newString);
		}
		return newString;
	}

}
