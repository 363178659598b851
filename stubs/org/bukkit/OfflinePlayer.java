// Stand-in for Bukkit's OfflinePlayer: a player known by name, here the name of a score line.
package org.bukkit;

public interface OfflinePlayer {

	String getName();
}
