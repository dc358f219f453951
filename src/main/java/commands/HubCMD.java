package commands;

import files.MessagesYML;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /hub: teleports the player to the hub that /hubcore sethub stored under "Spawn" in
 * Messages.yml. A console sender gets no reply and false is returned.
 */
public class HubCMD implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command cmd, String label,
                             String[] args) {

        if (sender instanceof Player) {
            Player player = (Player) sender;
            String spawnLocation = MessagesYML.getMessagesYML().getString("Spawn");
            if (spawnLocation == null) {
                player.sendMessage(ChatColor.DARK_PURPLE
                        + "" + ChatColor.BOLD + "No Hub Set");
            } else {
                player.teleport(stringToLocation(spawnLocation));
            }
            return true;
        }
        return false;
    }

    // Reads back a "world,x,y,z,yaw,pitch" string written by HubCoreCMD.locationToString
    public static Location stringToLocation(final String locString) {
        final String[] parts = locString.split(",");
        return new Location(Bukkit.getWorld(parts[0]), Double.parseDouble(parts[1]),
                Double.parseDouble(parts[2]), Double.parseDouble(parts[3]),
                Float.parseFloat(parts[4]), Float.parseFloat(parts[5]));
    }
}
