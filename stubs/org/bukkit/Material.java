// Stand-in for the game server's API (see README).
package org.bukkit;

public enum Material {
	LEATHER_CHESTPLATE, LEATHER_LEGGINGS, LEATHER_BOOTS, STONE, STONE_PRESSURE_PLATE
}
