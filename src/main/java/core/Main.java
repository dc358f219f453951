/*
 * Serves as the Bukkit plugin entry point. On enable it publishes itself in the static plugin
 * field and has ConfigYML and MessagesYML create their files. It then keeps references to both
 * loaded configurations and registers the event listeners and the hubcore and hub command
 * executors. It also supplies the static helpers that color chat lines and fill their placeholders
 * for the rest of the plugin.
 */
package core;

import commands.HubCMD;
import commands.HubCoreCMD;

import events.LaunchPads;
import events.OnPlayerFly;

import files.ConfigYML;
import files.MessagesYML;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import listeners.BuildListener;
import listeners.DisabledEvents;
import listeners.JoinListener;
import listeners.NoHunger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    public static Main plugin;
    public static ConfigYML cfile;
    public FileConfiguration Config;
    File configFile;
    public FileConfiguration Messages;
    File messagesFile;

    public void onEnable() {
        // Set first, since PlayerFlyEffect schedules its repeating tasks against Main.plugin.
        plugin = this;
        ConfigYML.createConfigYML();
        MessagesYML.createMessagesYML();
        // reloadFiles loads into these.
        Config = ConfigYML.getConfigYML();
        configFile = ConfigYML.getConfigYMLFile();
        Messages = MessagesYML.getMessagesYML();
        // The messages path is fixed and relative to the server's working directory, while the
        // config file comes from ConfigYML.
        messagesFile = new File("plugins/HubCore/Messages.yml");
        sendEnabledMessage();
        registerEvents();
        registerCommands();
    }

    public void onDisable() {
        plugin = this;
        sendDisableMessage();
    }

    private void registerEvents() {
        // All listeners share one try block, so an exception from one registration skips every
        // registration after it and is only logged.
        try {
            PluginManager pm = getServer().getPluginManager();
            pm.registerEvents(new JoinListener(this), this);
            pm.registerEvents(new BuildListener(), this);
            pm.registerEvents(new NoHunger(), this);
            pm.registerEvents(new OnPlayerFly(), this);
            pm.registerEvents(new LaunchPads(), this);
            pm.registerEvents(new DisabledEvents(this), this);
        } catch (Exception e) {
            Bukkit.getConsoleSender().sendMessage(
                    ChatColor.RED + "Error while registering events :(");
            e.printStackTrace();
        }
    }

    private void registerCommands() {
        try {
            // getCommand returns null for a command name the plugin does not declare, and the
            // resulting exception lands in the catch below.
            getCommand("hubcore").setExecutor(
                    new HubCoreCMD());
            getCommand("hub").setExecutor(
                    new HubCMD());
        } catch (Exception e) {
            Bukkit.getConsoleSender().sendMessage(
                    ChatColor.RED + "Error while registering Commands :(");
            e.printStackTrace();
        }
    }

    public void reloadFiles() {
        // Each failure is only printed to the console; nothing is rethrown to the caller.
        try {
            Config.load(configFile);
            Messages.load(messagesFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InvalidConfigurationException e) {
            e.printStackTrace();
        }
    }

    private void sendEnabledMessage() {
        Bukkit.getConsoleSender().sendMessage(
                ChatColor.GREEN + "[HubCore] Hubcore enabled");
    }

    public void sendDisableMessage() {
        Bukkit.getConsoleSender().sendMessage(
                ChatColor.GREEN + "[HubCore] Hubcore disabled");
    }

    /**
     * Rewrites the given list in place and returns the same list; for example "&aWelcome" becomes
     * "Welcome" with the green color code. Callers color before substituting placeholders, so text
     * inserted later by Variables is not colored by this pass.
     */
    public static List<String> ColorList(List<String> s) {
        for (int i = 0; i < s.size(); i++) {
            s.set(i, ChatColor.translateAlternateColorCodes('&', s.get(i)));
        }
        return s;
    }

    /**
     * Also edits the list in place, running Variables.replaceVariables on each line for player p.
     */
    public static List<String> VariablesList(List<String> s, Player p) {
        for (int i = 0; i < s.size(); i++) {
            s.set(i, Variables.replaceVariables(s.get(i), p));
        }
        return s;
    }

    public static String Color(String nonColoredText) {
        return ChatColor
                .translateAlternateColorCodes('&', nonColoredText);
    }
}
