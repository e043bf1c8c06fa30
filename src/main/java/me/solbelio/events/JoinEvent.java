/*
 * On every join, calls addCoins with zero for that player, which leaves an existing balance
 * unchanged.
 */
package me.solbelio.events;

import me.solbelio.api.SolbeLioAPI;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinEvent implements Listener {
	
	// Ohne Eintrag werden 0 Coins gespeichert
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		SolbeLioAPI.addCoins(e.getPlayer(), 0);
	}
}
