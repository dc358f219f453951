// Stand-in for the game server's API (see README).
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

/** Prints what it is sent and keeps it in messages. */
public class ConsoleCommandSender implements CommandSender {
	public final List<String> messages = new ArrayList<>();

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println(message);
	}

	public boolean hasPermission(String name) {
		return true;
	}

	public String getName() {
		return "CONSOLE";
	}
}
