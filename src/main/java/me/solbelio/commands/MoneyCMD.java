/*
 * Shows a player their own coin balance from SolbeLioAPI. Any other sender, such as the console,
 * gets a refusal instead.
 */
package me.solbelio.commands;

import me.solbelio.api.SolbeLioAPI;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MoneyCMD implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			sender.sendMessage("§aDu hast §e" + SolbeLioAPI.getCoins((Player) sender) + " §aCoins");
		} else {
			sender.sendMessage("§c>> Nur Spieler haben Coins");
		}
		return true;
	}
}
