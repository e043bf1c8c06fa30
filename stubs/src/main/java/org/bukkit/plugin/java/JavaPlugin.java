// Bukkit-Stand-in
package org.bukkit.plugin.java;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.*;
import java.util.*;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin {

	private static final YamlConfiguration description = resource("plugin.yml");
	private final File configFile = new File("plugins/" + description.getString("name"), "config.yml");
	private final YamlConfiguration config = YamlConfiguration.loadConfiguration(configFile);
	private final Map<String, PluginCommand> commands = new HashMap<>();

	public JavaPlugin() {
		config.setDefaults(resource("config.yml"));
	}

	public static JavaPlugin load() throws ReflectiveOperationException {
		return (JavaPlugin) Class.forName(description.getString("main")).getDeclaredConstructor().newInstance();
	}

	private static YamlConfiguration resource(String name) {
		return YamlConfiguration.loadConfiguration(new InputStreamReader(JavaPlugin.class.getClassLoader().getResourceAsStream(name), UTF_8));
	}

	public abstract void onEnable();

	public abstract void onDisable();

	public YamlConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		try {
			config.save(configFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public PluginCommand getCommand(String name) {
		String usage = description.getString("commands." + name + ".usage");
		// A command without a usage in plugin.yml gives null here, whereas Bukkit needs only the
		// declaration.
		return usage == null ? null : commands.computeIfAbsent(name, key -> new PluginCommand(usage));
	}
}
