// Stand-in for Bukkit's CommandSender, for the stand-in server: what it receives is printed, without colour
// codes, and kept in received for tests to read.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommandSender {

	public final List<String> received = new ArrayList<String>();
	private final String name;
	private final List<String> permissions;

	public CommandSender(String name, String... permissions) {
		this.name = name;
		this.permissions = Arrays.asList(permissions);
	}

	public String getName() {
		return name;
	}

	/**
	 * Only exact names count here. Bukkit also grants child permissions and defaults such as
	 * operator status.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void sendMessage(String message) {
		receive(message);
	}

	public void receive(String line) {
		String text = line.replaceAll("\u00a7.", "");
		System.out.println("[" + name + "] " + text);
		received.add(text);
	}
}
