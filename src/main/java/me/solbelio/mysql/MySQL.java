/*
 * Holds one JDBC connection to a MySQL database and keeps coin balances in table CoinData as rows
 * of UUID and COINS. The instance methods use their own connection. The static getCoins and
 * setCoins always go through Solbelio.mysql, so that field must hold an open instance before they
 * run. SQL errors in the static methods are rethrown as IllegalStateException.
 */
package me.solbelio.mysql;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import me.solbelio.main.Solbelio;

public class MySQL {
	
	private final Connection connection;
	
	public MySQL(String host, String database, String user, String password) throws SQLException {
		connection = DriverManager.getConnection("jdbc:mysql://" + host + "/" + database, user, password);
	}
	
	public void update(String sql) throws SQLException {
		connection.createStatement().executeUpdate(sql);
	}
	
	public void close() {
		try {
			connection.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	public static int getCoins(String uuid) {
		try (PreparedStatement st = Solbelio.mysql.connection.prepareStatement("SELECT COINS FROM CoinData WHERE UUID = ?")) {
			st.setString(1, uuid);
			ResultSet rs = st.executeQuery();
			// A UUID with no row reads as 0 rather than failing.
			return rs.next() ? rs.getInt(1) : 0;
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}
	
	// Die Tabelle hat keinen Schlüssel: ohne Zeile wird eine eingefügt
	public static void setCoins(String uuid, int coins) {
		if (execute("UPDATE CoinData SET COINS = ? WHERE UUID = ?", coins, uuid) == 0) {
			execute("INSERT INTO CoinData(COINS, UUID) VALUES (?, ?)", coins, uuid);
		}
	}
	
	/**
	 * Binds coins first and uuid second, so both statements must name those columns in that order.
	 * Returns the number of changed rows.
	 */
	private static int execute(String sql, int coins, String uuid) {
		try (PreparedStatement st = Solbelio.mysql.connection.prepareStatement(sql)) {
			st.setInt(1, coins);
			st.setString(2, uuid);
			return st.executeUpdate();
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}
}
