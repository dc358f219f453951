// Stand-in for the game server's API (see README).
package org.bukkit.command;

public class PluginCommand extends Command {
	private CommandExecutor executor;

	public PluginCommand(String name) {
		super(name);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public boolean execute(CommandSender sender, String commandLabel, String[] args) {
		// A false result shows the usage; plugin.yml sets none, so it is "/" and the name.
		boolean success = executor.onCommand(sender, this, commandLabel, args);
		if (!success) {
			sender.sendMessage("/" + getName());
		}
		return success;
	}
}
