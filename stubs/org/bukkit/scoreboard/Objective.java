// Stand-in for Bukkit's Objective: a titled list of score lines, shown where its display slot says.
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.OfflinePlayer;

public class Objective {

	public final Map<String, Score> scores = new LinkedHashMap<String, Score>();
	public DisplaySlot displaySlot;
	public String displayName;

	public void setDisplaySlot(DisplaySlot slot) {
		displaySlot = slot;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public Score getScore(OfflinePlayer player) {
		return scores.computeIfAbsent(player.getName(), name -> new Score());
	}
}
