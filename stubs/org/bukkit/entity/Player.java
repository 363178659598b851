// Stand-in for Bukkit's Player, for the stand-in server: potion effects and the sidebar it is given are
// received as lines, as its messages are.
package org.bukkit.entity;

import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

public class Player extends CommandSender implements OfflinePlayer {

	public Player(String name, String... permissions) {
		super(name, permissions);
	}

	public void setScoreboard(Scoreboard board) {
		for (Objective objective : board.objectives) {
			if (objective.displaySlot == DisplaySlot.SIDEBAR) {
				objective.scores.forEach((line, score) -> receive("sidebar " + objective.displayName + ": " + line + " " + score.score));
			}
		}
	}
}
