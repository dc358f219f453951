// Stand-in for the game server's API (see README).
package org.bukkit.plugin;

public interface Plugin {
}
