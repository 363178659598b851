// Stand-in for Bukkit's static entry point, for the stand-in server: only the calls that VipAbility makes.
package org.bukkit;

import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {

	/**
	 * A new manager comes back on each call, unlike Bukkit, which returns the same one.
	 */
	public static ScoreboardManager getScoreboardManager() {
		return new ScoreboardManager();
	}

	public static OfflinePlayer getOfflinePlayer(String name) {
		return () -> name;
	}
}
