// Stand-in for Bukkit's Score: the number on one line of an objective.
package org.bukkit.scoreboard;

public class Score {

	public int score;

	public void setScore(int score) {
		this.score = score;
	}
}
