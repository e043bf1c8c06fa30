// Bukkit-Stand-in
package org.bukkit.configuration.file;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.*;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {

	// Werte unter Pfaden wie "mysql.host"
	private final Map<String, Object> values = new LinkedHashMap<>();
	private YamlConfiguration defaults;

	public static YamlConfiguration loadConfiguration(File file) {
		try (Reader reader = new FileReader(file, UTF_8)) {
			return loadConfiguration(reader);
		} catch (IOException e) {
			return new YamlConfiguration();
		}
	}

	public static YamlConfiguration loadConfiguration(Reader reader) {
		YamlConfiguration conf = new YamlConfiguration();
		conf.load("", new Yaml().load(reader));
		return conf;
	}

	private void load(String prefix, Object section) {
		if (section instanceof Map) {
			((Map<?, ?>) section).forEach((key, value) -> load(prefix + key + ".", value));
		} else if (section != null) {
			values.put(prefix.substring(0, prefix.length() - 1), section);
		}
	}

	/**
	 * These getters ignore the defaults unless copyDefaults(true) has copied them, whereas Bukkit
	 * falls back to the defaults.
	 */
	public int getInt(String path) {
		return values.get(path) instanceof Number number ? number.intValue() : 0;
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(values.get(path));
	}

	public String getString(String path) {
		return Objects.toString(values.get(path), null);
	}

	public void set(String path, Object value) {
		values.put(path, value);
	}

	@SuppressWarnings("unchecked")
	public void save(File file) throws IOException {
		Map<String, Object> root = new LinkedHashMap<>();
		values.forEach((path, value) -> {
			Map<String, Object> section = root;
			String[] keys = path.split("\\.");
			for (int i = 0; i < keys.length - 1; i++) {
				section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
			}
			section.put(keys[keys.length - 1], value);
		});
		file.getParentFile().mkdirs();
		try (FileWriter writer = new FileWriter(file, UTF_8)) {
			new Yaml().dump(root, writer);
		}
	}

	public void setDefaults(YamlConfiguration defaults) {
		this.defaults = defaults;
	}

	public YamlConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copy) {
		if (copy) {
			// Copies the defaults once, at this call. In Bukkit, copyDefaults only sets a flag
			// that is read later.
			defaults.values.forEach(values::putIfAbsent);
		}
	}
}
