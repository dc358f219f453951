// Stand-in for the game server's API (see README).
package org.bukkit.inventory;

/**
 * Holds no helmet or items, unlike Bukkit's inventory.
 */
public class PlayerInventory {
	private ItemStack chestplate, leggings, boots;

	public ItemStack getChestplate() {
		return chestplate;
	}

	public void setChestplate(ItemStack item) {
		chestplate = item;
	}

	public ItemStack getLeggings() {
		return leggings;
	}

	public void setLeggings(ItemStack item) {
		leggings = item;
	}

	public ItemStack getBoots() {
		return boots;
	}

	public void setBoots(ItemStack item) {
		boots = item;
	}
}
