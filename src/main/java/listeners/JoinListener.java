package listeners;

import core.Main;

import files.ConfigYML;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Greets a joining player with the MOTD, join message, armour, titles and potions of Config.yml,
 * and sets the leave message. It acts in every world.
 */
public class JoinListener implements Listener {

	private Main plugin;

	public JoinListener(Main plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player player = e.getPlayer();
		FileConfiguration config = ConfigYML.getConfigYML();

		if (config.getBoolean("HubCore.JoinMOTD.Enabled")) {
			for (String line : lines(config, "HubCore.JoinMOTD.Message", player)) {
				player.sendMessage(line);
			}
		}
		// Disabled, the server's own join message stays.
		if (config.getBoolean("HubCore.JoinMSG.Enabled")) {
			e.setJoinMessage(String.join("\n", lines(config, "HubCore.JoinMSG.Message", player)));
		}

		PlayerInventory inventory = player.getInventory();
		inventory.setChestplate(armor(config, Material.LEATHER_CHESTPLATE, "Chestplate"));
		inventory.setLeggings(armor(config, Material.LEATHER_LEGGINGS, "Legs"));
		inventory.setBoots(armor(config, Material.LEATHER_BOOTS, "Boots"));

		// The title shows with Subtitle1 at once, then with Subtitle2 and Subtitle3 40 ticks apart.
		String title = Main.Color(config.getString("HubCore.OnJoinTitle.Title"));
		player.sendTitle(title, Main.Color(config.getString("HubCore.OnJoinTitle.Subtitle1")), 10, 40, 10);
		for (int i = 2; i <= 3; i++) {
			String subtitle = Main.Color(config.getString("HubCore.OnJoinTitle.Subtitle" + i));
			Bukkit.getScheduler().scheduleSyncDelayedTask(plugin,
					() -> player.sendTitle(title, subtitle, 10, 40, 10), (i - 1) * 40L);
		}

		// Each section is named by its effect; a name the server does not know is skipped.
		ConfigurationSection potions = config.getConfigurationSection("HubCore.OnJoinPotions");
		for (String name : potions.getKeys(false)) {
			PotionEffectType type = PotionEffectType.getByName(name);
			if (potions.getBoolean(name + ".Enabled") && type != null) {
				player.addPotionEffect(new PotionEffect(type, potions.getInt(name + ".Duration"),
						potions.getInt(name + ".Level") - 1));
			}
		}
	}

	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		FileConfiguration config = ConfigYML.getConfigYML();
		if (config.getBoolean("HubCore.LeaveMSG.Enabled")) {
			e.setQuitMessage(String.join("\n", lines(config, "HubCore.LeaveMSG.Message", e.getPlayer())));
		}
	}

	// Coloured first, then filled with the player's values, as HubCoreCMD does.
	private List<String> lines(FileConfiguration config, String path, Player player) {
		return Main.VariablesList(Main.ColorList(config.getStringList(path)), player);
	}

	private ItemStack armor(FileConfiguration config, Material material, String piece) {
		String path = "HubCore.OnJoinArmor." + piece;
		ItemStack item = new ItemStack(material);
		LeatherArmorMeta meta = (LeatherArmorMeta) item.getItemMeta();
		meta.setDisplayName(Main.Color(config.getString(path + ".ItemName")));
		meta.setColor(Color.fromRGB(config.getInt(path + ".R"), config.getInt(path + ".G"),
				config.getInt(path + ".B")));
		item.setItemMeta(meta);
		return item;
	}
}
