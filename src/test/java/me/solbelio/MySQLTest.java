/*
 * Runs the plugin against a live MySQL database. It drops CoinData, enables MySQL through the
 * config, joins a player, then checks balances over its own connection and asserts that no
 * coins.yml was written. A wrong password must still let the plugin start, printing only the
 * connection error.
 */
package me.solbelio;

import static me.solbelio.PluginTest.*;
import static java.nio.file.Files.exists;
import static org.junit.Assert.*;

import me.solbelio.main.Solbelio;
import me.solbelio.mysql.MySQL;

import org.junit.Test;

// Mit usemysql true, gegen die MariaDB aus .ci/run
public class MySQLTest {
	
	@Test
	public void balancesInTable() throws Exception {
		MySQL mysql = new MySQL("localhost", "solbelio", "solbelio", "solbelio");
		mysql.update("DROP TABLE IF EXISTS CoinData");
		reset("usemysql: true\nmysql:\n  password: solbelio\n");
		run("join Spieler1");
		// stop hat die Verbindung des Plug-ins getrennt
		Solbelio.mysql = mysql;
		checkBalances();
		assertFalse(exists(COINS));
	}
	
	@Test
	public void wrongPasswordStillEnables() throws Exception {
		reset("usemysql: true\nmysql:\n  password: falsch\n");
		assertEquals("§c>> MySQL konnte nicht verbunden werden\n", run());
	}
}
