// Stand-in for the game server's API (see README).
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Values in nested maps; a dotted path walks into them, and a read falls back to the defaults. */
public class ConfigurationSection {
	protected Map<String, Object> data;
	protected ConfigurationSection defaults;

	protected ConfigurationSection(Map<String, Object> data, ConfigurationSection defaults) {
		this.data = data;
		this.defaults = defaults;
	}

	@SuppressWarnings("unchecked")
	private Object find(String path, boolean create) {
		Map<String, Object> map = data;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) {
			Object next = map.get(keys[i]);
			if (!(next instanceof Map)) {
				if (!create) {
					return null;
				}
				next = new LinkedHashMap<String, Object>();
				map.put(keys[i], next);
			}
			map = (Map<String, Object>) next;
		}
		return create ? map : map.get(keys[keys.length - 1]);
	}

	private Object get(String path) {
		Object value = find(path, false);
		return value == null && defaults != null ? defaults.get(path) : value;
	}

	/**
	 * deep is ignored and only this level's keys are returned, unlike Bukkit, where true also
	 * lists nested paths.
	 */
	public Set<String> getKeys(boolean deep) {
		return data.keySet();
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		Object value = get(path);
		if (value instanceof List) {
			for (Object item : (List<?>) value) {
				list.add(String.valueOf(item));
			}
		}
		return list;
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		((Map<String, Object>) find(path, true)).put(path.substring(path.lastIndexOf('.') + 1), value);
	}

	public void addDefault(String path, Object value) {
		if (defaults == null) {
			defaults = new ConfigurationSection(new LinkedHashMap<>(), null);
		}
		defaults.set(path, value);
	}

	@SuppressWarnings("unchecked")
	public ConfigurationSection getConfigurationSection(String path) {
		Object value = find(path, false);
		// A path found only in the defaults gives null here, and the new section has no defaults;
		// Bukkit falls back to the default section.
		return value instanceof Map ? new ConfigurationSection((Map<String, Object>) value, null) : null;
	}

	/** Puts each default value that this section lacks into it. */
	protected void copyDefaults() {
		if (defaults != null) {
			copy(defaults.data, data);
		}
	}

	@SuppressWarnings("unchecked")
	private static void copy(Map<String, Object> from, Map<String, Object> into) {
		for (Map.Entry<String, Object> entry : from.entrySet()) {
			Object value = into.get(entry.getKey());
			if (value instanceof Map && entry.getValue() instanceof Map) {
				copy((Map<String, Object>) entry.getValue(), (Map<String, Object>) value);
			} else if (value == null) {
				into.put(entry.getKey(), entry.getValue());
			}
		}
	}
}
