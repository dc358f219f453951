// Stand-in for the game server's API (see README).
package org.bukkit.potion;

public enum PotionEffectType {
	SPEED, JUMP, WATER_BREATHING, REGENERATION, NIGHT_VISION, HEALTH_BOOST, HEAL, FIRE_RESISTANCE, HASTE, ABSORPTION;

	/** Null for a name the server does not know. */
	public static PotionEffectType getByName(String name) {
		for (PotionEffectType type : values()) {
			if (type.name().equalsIgnoreCase(name)) {
				return type;
			}
		}
		return null;
	}
}
