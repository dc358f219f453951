/*
 * Handles the /hubcore command for players. With no argument it shows the help list. With one
 * argument it runs info, reset, reload or sethub, each behind its own permission node, and any
 * other word gets the usage list. Most replies are read as string lists from the messages
 * configuration through MessagesYML, colored by Main.ColorList and filled by Main.VariablesList,
 * then sent one line at a time. The sethub branch turns the player's location into text with
 * locationToString and stores it under the Spawn key of that same messages configuration.
 */
package commands;

import core.Main;

import files.ConfigYML;
import files.FileSettings;
import files.MessagesYML;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class HubCoreCMD implements CommandExecutor {

    /**
     * Returns true once a player's command is handled, whatever the outcome; non-player senders
     * such as the console get false, which Bukkit treats as a failed command.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String label,
                             String[] args) {

        if (cmd.getName().equalsIgnoreCase("hubcore")) {
            if (sender instanceof Player) {
                Player player = (Player) sender;

                // With no arguments only the HubCore.Main check applies; the later length tests
                // are false, so control falls through to return true.
                if (args.length == 0) {
                    if (!player.hasPermission("HubCore.Main")) {
                        sendnoperm(player);
                    } else {
                        sendhelp(player);
                    }
                }
                if (args.length == 1) {

                    if (args[0].equalsIgnoreCase("info")) {
                        if (!player.hasPermission("HubCore.Info")) {
                            sendnoperm(player);
                        } else {
                            sendinfo(player);
                        }
                    } else if (args[0].equalsIgnoreCase("reset")) {
                        if (!player.hasPermission("HubCore.Reset")) {
                            sendnoperm(player);
                        } else {
                            FileSettings.DeleteFiles(player);
                            sendreset(player);
                        }

                    } else if (args[0].equalsIgnoreCase("reload")) {
                        if (!player.hasPermission("HubCore.Reload")) {
                            sendnoperm(player);
                        } else {
                            // Both files are reloaded before the confirmation, so the Reload text
                            // is read only after the reloads.
                            ConfigYML.reloadConfigYML();
                            MessagesYML.reloadMessagesYML();
                            sendreload(player);
                        }

                    } else if (args[0].equalsIgnoreCase("sethub")) {
                        if (!player.hasPermission("HubCore.sethub")) {
                            sendnoperm(player);
                        } else {
                            // A player in world "world" at x 10.5, y 64.0, z -3.25, yaw 90.0,
                            // pitch 0.0 gets "world,10.5,64.0,-3.25,90.0,0.0" stored; the spawn is
                            // kept in the messages configuration, not the main config.
                            String spawnLocation = locationToString(player.getLocation());
                            FileConfiguration messages = MessagesYML.getMessagesYML();
                            messages.set("Spawn", spawnLocation);

                            player.sendMessage(ChatColor.DARK_PURPLE
                                    + "" + ChatColor.BOLD + "Hub Set");
                            // The value is only set in memory by set(); saving that same load
                            // writes it to disk.
                            MessagesYML.saveMessagesYMLFile(messages);

                        }
                    } else if (args[0].equalsIgnoreCase("info")) {


                    } else {
                        // Any other single argument gets the usage list.
                        sendusage(player);
                        return true;
                    }
                } else if (args.length >= 2) {
                    // Arguments beyond the first are not parsed; two or more always get the help
                    // list.
                    sendhelp(player);
                }
                return true;
            }
            return false;

        }

        return false;
    }

    // Serializes a location as "world,x,y,z,yaw,pitch"
    public static String locationToString(final Location loc){
        // loc.getWorld() must be non-null here; the doubles and floats below are appended in
        // Java's default text form, so whole numbers keep a trailing .0.
        final String world = loc.getWorld().getName();
        final double x = loc.getX();
        final double y = loc.getY();
        final double z = loc.getZ();
        final float yaw = loc.getYaw();
        final float pitch = loc.getPitch();
        return world + "," + x + "," + y + "," + z + "," + yaw + "," + pitch;
    }

    /**
     * Each list sender here takes the same steps: read a string list from the messages
     * configuration, translate & color codes, substitute placeholders for this player, then send
     * one chat line per entry; an absent key gives an empty list, so nothing is sent.
     */
    private void sendusage(Player player) {

        List<String> usage = MessagesYML.getMessagesYML().getStringList("Usage");
        usage = Main.ColorList(usage);
        usage = Main.VariablesList(usage, player);
        for (int i = 0; i < usage.size(); i++) {
            player.sendMessage(usage.get(i));
        }

    }

    private void sendreload(Player player) {
        List<String> reload = MessagesYML.getMessagesYML().getStringList("Reload");
        reload = Main.ColorList(reload);
        reload = Main.VariablesList(reload, player);
        for (int i = 0; i < reload.size(); i++) {
            player.sendMessage(reload.get(i));
        }

    }

    /**
     * Unlike the other replies, the reset confirmation is fixed text built from ChatColor codes
     * and does not read the messages configuration.
     */
    private void sendreset(Player player) {
        player.sendMessage(ChatColor.GRAY + "" + ChatColor.STRIKETHROUGH
                + "-----------------" + ChatColor.AQUA + "" + ChatColor.BOLD + " HubCore " + ChatColor.GRAY + "" + ChatColor.STRIKETHROUGH + "-----------------");
        player.sendMessage("");
        player.sendMessage(ChatColor.GOLD + "Reset all HubCore files.");
        player.sendMessage("");
        player.sendMessage(ChatColor.GRAY + "" + ChatColor.STRIKETHROUGH
                + "-------------------------------------------");

    }

    private void sendinfo(Player player) {
        List<String> info = MessagesYML.getMessagesYML().getStringList("InfoMessage");
        info = Main.ColorList(info);
        info = Main.VariablesList(info, player);
        for (int i = 0; i < info.size(); i++) {
            player.sendMessage(info.get(i));
        }
    }

    private void sendhelp(Player player) {
        List<String> help = MessagesYML.getMessagesYML().getStringList("MainHelpMessage");
        help = Main.ColorList(help);
        help = Main.VariablesList(help, player);
        for (int i = 0; i < help.size(); i++) {
            player.sendMessage(help.get(i));
        }
    }

    /**
     * Public and static, unlike the other senders, so it can be called without a HubCoreCMD
     * instance.
     */
    public static void sendnoperm(Player player) {
        List<String> noperm = MessagesYML.getMessagesYML().getStringList("NoPermMessage");
        noperm = Main.ColorList(noperm);
        noperm = Main.VariablesList(noperm, player);
        for (int i = 0; i < noperm.size(); i++) {
            player.sendMessage(noperm.get(i));
        }

    }
}
