/*
 * Runs the staff command that gives, takes or sets the coins of an online player by name through
 * SolbeLioAPI, then replies with the resulting balance.
 */
package me.solbelio.commands;

import me.solbelio.api.SolbeLioAPI;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class EcoCMD implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!sender.hasPermission("solbelio.eco")) {
			sender.sendMessage("§c>> Dazu hast du keine Rechte");
			return true;
		}
		// At most nine digits with an optional minus means parseInt cannot overflow (the largest
		// is 999999999), and negatives such as -5 pass. Returning false makes the usage line
		// appear.
		if(args.length != 3 || !args[0].matches("give|take|set") || !args[2].matches("-?\\d{1,9}")) {
			return false;
		}
		if(Bukkit.getPlayer(args[1]) == null) {
			sender.sendMessage("§c>> " + args[1] + " ist nicht online");
			return true;
		}
		int amount = Integer.parseInt(args[2]);
		if(args[0].equals("give")) {
			SolbeLioAPI.addCoins(args[1], amount);
		} else if(args[0].equals("take")) {
			SolbeLioAPI.removeCoins(args[1], amount);
		} else {
			SolbeLioAPI.setCoins(args[1], amount);
		}
		sender.sendMessage("§e" + args[1] + " §ahat jetzt §e" + SolbeLioAPI.getCoins(args[1]) + " §aCoins");
		return true;
	}
}
