/*
 * Drives the plugin as a console session with file storage. reset writes config.yml and deletes
 * coins.yml. run feeds lines to Bukkit.main as standard input and returns everything printed.
 * checkBalances exercises SolbeLioAPI against whichever store is active. Every test starts from a
 * reset config, because the outputs depend on it.
 */
package me.solbelio;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.nio.file.Files.*;
import static me.solbelio.api.SolbeLioAPI.*;
import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

// Mit usemysql false
public class PluginTest {
	
	static final Path CONFIG = Path.of("plugins/SolbeLio/config.yml");
	static final Path COINS = CONFIG.resolveSibling("coins.yml");
	
	static void reset(String config) throws Exception {
		deleteIfExists(COINS);
		createDirectories(CONFIG.getParent());
		writeString(CONFIG, config);
	}
	
	static String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// No stop line is appended, so the console loop ends at the end of input and still calls
		// onDisable.
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		System.setOut(new PrintStream(out, true, UTF_8));
		Bukkit.main(null);
		return out.toString(UTF_8);
	}
	
	static void checkBalances() {
		Player p = Bukkit.getPlayer("Spieler1");
		// Trace: 40 plus 15 gives 55, and 55 minus 60 gives -5. Balances may therefore go
		// negative, and hasEnoughCoins holds for -5 but not for -4.
		setCoinsFromUUID(p.getUniqueId().toString(), 40);
		addCoins(p, 15);
		assertEquals(55, getCoins("Spieler1"));
		removeCoins("Spieler1", 60);
		assertEquals(-5, getCoins(p));
		assertEquals(0, getCoinsFromUUID("unbekannt"));
		assertTrue(hasEnoughCoins(p, -5));
		assertFalse(hasEnoughCoins(p, -4));
		// A name that never joined still gets a balance: 0 minus 2 is -2.
		removeCoins("Offline", 2);
		assertEquals(-2, getCoins("Offline"));
		assertFalse(hasEnoughCoins("Offline", -1));
	}
	
	@Before
	public void clear() throws Exception {
		reset("");
	}
	
	@Test
	public void joinAndBalancesInFile() throws Exception {
		run("join Spieler1");
		// The join alone must have written a zero balance to coins.yml.
		assertTrue(readString(COINS).endsWith(": {coins: 0}\n"));
		checkBalances();
		// A second join must keep the -5 balance.
		run("join Spieler1");
		assertEquals(-5, getCoins("Spieler1"));
	}
	
	@Test
	public void money() throws Exception {
		assertEquals("[Spieler1] §aDu hast §e0 §aCoins\n§c>> Nur Spieler haben Coins\n", run("join Spieler1", "Spieler1: money", "money"));
	}
	
	@Test
	public void pay() throws Exception {
		String out = run("join Spieler1", "join Spieler2", "eco set Spieler1 40", "Spieler1: pay Spieler2 15", "Spieler1: pay Spieler2 26",
				"Spieler1: pay Spieler2 abc", "Spieler1: pay Spieler3 1", "Spieler1: pay Spieler2", "pay Spieler2 1");
		assertTrue(out.contains("[Spieler2] §eSpieler1 §ahat dir §e15 §aCoins gezahlt\n"));
		// Four refusals are expected: 26 exceeds the 25 left, abc, the offline Spieler3 and the
		// console. The line without an amount prints the usage instead.
		assertEquals(4, out.split("§c>>").length - 1);
		assertTrue(out.endsWith("[Spieler1] /pay <Spieler> <Betrag>\n§c>> Nur Spieler können bezahlen\n"));
		assertEquals(25, getCoins("Spieler1"));
		assertEquals(15, getCoins("Spieler2"));
	}
	
	@Test
	public void eco() throws Exception {
		// Spieler1 is refused because players never hold permissions here. The amount x fails the
		// regex, so the usage line prints.
		assertEquals("""
				§eSpieler1 §ahat jetzt §e40 §aCoins
				§eSpieler1 §ahat jetzt §e35 §aCoins
				[Spieler1] §c>> Dazu hast du keine Rechte
				/eco <give|take|set> <Spieler> <Betrag>
				§c>> Spieler3 ist nicht online
				""", run("join Spieler1", "eco give Spieler1 40", "eco take Spieler1 5",
				"Spieler1: eco give Spieler1 5", "eco give Spieler1 x", "eco set Spieler3 1"));
	}
	
	@Test
	public void defaultsAndOnlyApiMode() throws Exception {
		reset("onlyapimode: true\n");
		assertEquals("[Spieler1] /money\n", run("join Spieler1", "Spieler1: money"));
		assertTrue(getOnlyAPIMode());
		setOnlyAPIMode(false);
		// Changing the setting saves the config with the defaults merged in, in the order
		// onlyapimode, usemysql, mysql.
		assertTrue(readString(CONFIG).startsWith("onlyapimode: false\nusemysql: false\nmysql:"));
	}
}
