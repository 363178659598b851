// Stand-in for Bukkit's Command: a command that plugin.yml declares, and the plug-in that answers it.
package org.bukkit.command;

import org.bukkit.plugin.java.JavaPlugin;

public class Command {

	public final JavaPlugin plugin;
	private final String name;

	public Command(String name, JavaPlugin plugin) {
		this.name = name;
		this.plugin = plugin;
	}

	public String getName() {
		return name;
	}
}
