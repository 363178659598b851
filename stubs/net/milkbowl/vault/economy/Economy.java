// Stand-in for Vault's Economy: a small working economy that keeps balances by player name.
package net.milkbowl.vault.economy;

import java.util.HashMap;
import java.util.Map;

public class Economy {

	public final Map<String, Double> balances = new HashMap<String, Double>();

	public boolean has(String playerName, double amount) {
		return getBalance(playerName) >= amount;
	}

	public double getBalance(String playerName) {
		return balances.getOrDefault(playerName, 0.0);
	}

	public String format(double amount) {
		return String.format("$%.2f", amount);
	}

	public EconomyResponse withdrawPlayer(String playerName, double amount) {
		double balance = getBalance(playerName);
		// This stub refuses an overdraft and withdraws nothing; in Vault, the economy plug-in
		// behind the interface decides this.
		if (amount > balance) {
			return new EconomyResponse(0, balance, "Insufficient funds");
		}
		balances.put(playerName, balance - amount);
		return new EconomyResponse(amount, balance - amount, null);
	}
}
