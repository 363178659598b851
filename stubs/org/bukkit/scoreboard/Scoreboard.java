// Stand-in for Bukkit's Scoreboard: the objectives registered on it, which a player of the stand-in server shows.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.List;

public class Scoreboard {

	public final List<Objective> objectives = new ArrayList<Objective>();

	/**
	 * Name and criteria are ignored, and a repeated name is accepted; Bukkit throws on a repeated
	 * name.
	 */
	public Objective registerNewObjective(String name, String criteria) {
		Objective objective = new Objective();
		objectives.add(objective);
		return objective;
	}
}
