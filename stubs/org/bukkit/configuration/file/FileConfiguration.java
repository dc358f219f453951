// Stand-in for the game server's API (see README).
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

/** Reads and writes its values as YAML through SnakeYAML. */
public abstract class FileConfiguration extends ConfigurationSection {
	private final FileConfigurationOptions options = new FileConfigurationOptions();

	protected FileConfiguration() {
		super(new LinkedHashMap<>(), null);
	}

	public FileConfigurationOptions options() {
		return options;
	}

	/**
	 * Unlike the server's save, this one does not create missing parent directories, so saving
	 * into a folder that does not exist fails with an IOException.
	 */
	public void save(File file) throws IOException {
		if (options.copyDefaults) {
			copyDefaults();
		}
		DumperOptions dumper = new DumperOptions();
		dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		String header = options.header == null ? "" : "# " + options.header.replace("\n", "\n# ") + "\n";
		Files.writeString(file.toPath(), header + (data.isEmpty() ? "" : new Yaml(dumper).dump(data)));
	}

	@SuppressWarnings("unchecked")
	public void load(File file) throws IOException, InvalidConfigurationException {
		String text = Files.readString(file.toPath());
		StringBuilder header = new StringBuilder();
		for (String line : text.split("\n")) {
			if (!line.startsWith("# ")) {
				break;
			}
			header.append(header.length() == 0 ? "" : "\n").append(line.substring(2));
		}
		options.header(header.length() == 0 ? null : header.toString());
		try {
			Object loaded = new Yaml().load(text);
			data = loaded == null ? new LinkedHashMap<>() : (Map<String, Object>) loaded;
		} catch (YAMLException | ClassCastException e) {
			throw new InvalidConfigurationException(e);
		}
	}
}
