// Bukkit-Stand-in
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

	private static final Map<String, Player> players = new HashMap<>();
	private static final PluginManager pluginManager = new PluginManager();
	private static JavaPlugin plugin;

	private static final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			System.out.println(message);
		}

		public boolean hasPermission(String permission) {
			return true;
		}
	};

	// Die Konsole, ihre Zeilen stehen im README
	public static void main(String[] args) throws Exception {
		plugin = JavaPlugin.load();
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.equals("stop");) {
			String[] split = line.split(": ", 2);
			CommandSender sender = split.length == 1 ? console : getPlayer(split[0]);
			if (line.startsWith("join ")) {
				Player player = new Player(line.substring(5));
				players.put(player.getName(), player);
				pluginManager.callEvent(new PlayerJoinEvent(player));
			} else if (sender == null) {
				System.out.println(split[0] + " is not online");
			} else {
				dispatchCommand(sender, split[split.length - 1]);
			}
		}
		plugin.onDisable();
	}

	/**
	 * This lookup is exact and case-sensitive, while Bukkit's getPlayer also matches a name
	 * prefix, ignoring case.
	 */
	public static Player getPlayer(String name) {
		return players.get(name);
	}

	public static OfflinePlayer getOfflinePlayer(String name) {
		return players.getOrDefault(name, new Player(name));
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static CommandSender getConsoleSender() {
		return console;
	}

	public static void dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split("\\s+");
		PluginCommand command = plugin.getCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command: " + words[0]);
		} else {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}
}
