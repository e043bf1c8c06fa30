/*
 * Lets a player pay coins to an online player. It validates the target and the amount, checks the
 * payer's balance through SolbeLioAPI, then removes the coins from the payer, adds them to the
 * target and notifies both.
 */
package me.solbelio.commands;

import me.solbelio.api.SolbeLioAPI;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PayCMD implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage("§c>> Nur Spieler können bezahlen");
			return true;
		}
		if(args.length != 2) {
			return false;
		}
		Player p = (Player) sender;
		Player target = Bukkit.getPlayer(args[0]);
		// Anything other than one to nine digits, such as abc or -3, becomes 0 and is then
		// rejected as an invalid amount.
		int amount = args[1].matches("\\d{1,9}") ? Integer.parseInt(args[1]) : 0;
		if(target == null) {
			p.sendMessage("§c>> " + args[0] + " ist nicht online");
		} else if(amount <= 0) {
			p.sendMessage("§c>> Ungültiger Betrag");
		} else if(!SolbeLioAPI.hasEnoughCoins(p, amount)) {
			p.sendMessage("§c>> Du hast nicht genug Coins");
		} else {
			SolbeLioAPI.removeCoins(p, amount);
			SolbeLioAPI.addCoins(target, amount);
			p.sendMessage("§aDu hast §e" + args[0] + " " + amount + " §aCoins gezahlt");
			target.sendMessage("§e" + p.getName() + " §ahat dir §e" + amount + " §aCoins gezahlt");
		}
		return true;
	}
}
