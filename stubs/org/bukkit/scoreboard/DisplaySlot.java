// Stand-in for Bukkit's DisplaySlot: where an objective of a scoreboard is shown.
package org.bukkit.scoreboard;

public enum DisplaySlot {
	SIDEBAR
}
