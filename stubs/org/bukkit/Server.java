// Stand-in for a Minecraft server (the host of Bukkit plug-ins), not the real one: it loads plug-ins from
// plugin.yml, routes typed commands to them, keeps their services and repeating tasks, and ticks 20 times a
// second. It also stands in for the plug-in manager, services manager and scheduler, which it returns as itself.
// Its main is the console start: see README.md.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import net.milkbowl.vault.Vault;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final File pluginsFolder;
	private final List<Player> players = new ArrayList<Player>();
	public final CommandSender console = new CommandSender("CONSOLE") {
		public boolean hasPermission(String permission) {
			return true;
		}
	};
	private final Map<String, JavaPlugin> plugins = new HashMap<String, JavaPlugin>();
	private final Map<String, Command> commands = new HashMap<String, Command>();
	private final Map<Class<?>, RegisteredServiceProvider<?>> services = new HashMap<Class<?>, RegisteredServiceProvider<?>>();
	private final List<Task> tasks = new ArrayList<Task>();
	private long currentTick;

	public Server(File pluginsFolder) {
		this.pluginsFolder = pluginsFolder;
	}

	// Starts a server with Vault and the plug-in, and players given as name:balance:permission,permission...
	public static Server start(File pluginsFolder, String... players) throws Exception {
		Server server = new Server(pluginsFolder);
		Vault vault = new Vault();
		for (String player : players) {
			String[] parts = player.split(":");
			server.players.add(new Player(parts[0], parts.length > 2 ? parts[2].split(",") : new String[0]));
			vault.economy.balances.put(parts[0], Double.parseDouble(parts[1]));
		}
		server.enablePlugin(server.load(vault, "Vault", new HashMap<String, Object>()));
		server.enablePlugin(server.load());
		return server;
	}

	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%6$s%n");
		Server server = start(new File("plugins"), args);
		ScheduledExecutorService thread = Executors.newSingleThreadScheduledExecutor();
		thread.scheduleAtFixedRate(server::tick, 50, 50, TimeUnit.MILLISECONDS);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null) {
			String[] words = line.trim().split(" ", 2);
			CommandSender sender = words[0].equals("console") ? server.console : server.getPlayer(words[0]);
			if (sender == null || words.length < 2) {
				System.out.println("Type: <player name or console> <command> [arguments]");
				continue;
			}
			thread.submit(() -> server.dispatchCommand(sender, words[1])).get();
		}
		thread.submit(() -> server.disablePlugin(server.getPlugin("VipAbility"))).get();
		thread.shutdown();
	}

	// Loads the plug-in that plugin.yml on the class path names
	@SuppressWarnings("unchecked")
	public JavaPlugin load() throws Exception {
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		return load(plugin, (String) description.get("name"), (Map<String, Object>) description.get("commands"));
	}

	public JavaPlugin load(JavaPlugin plugin, String name, Map<String, Object> commands) {
		plugin.init(this, name, new File(pluginsFolder, name));
		plugins.put(name, plugin);
		for (String command : commands.keySet()) {
			this.commands.put(command, new Command(command, plugin));
		}
		return plugin;
	}

	public Player getPlayer(String name) {
		for (Player player : players) {
			if (player.getName().equals(name)) {
				return player;
			}
		}
		return null;
	}

	public List<Player> getOnlinePlayers() {
		return players;
	}

	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split(" +");
		Command command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		try {
			if (!command.plugin.isEnabled()) {
				throw new IllegalStateException("Cannot execute command '" + words[0] + "' in plugin " + command.plugin.getName() + " - plugin is disabled.");
			}
			return command.plugin.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (Exception e) {
			command.plugin.getLogger().log(Level.SEVERE, "Unhandled exception executing command '" + commandLine + "'", e);
			sender.sendMessage(ChatColor.RED + "An internal error occurred while attempting to perform this command");
			return false;
		}
	}

	// Moves the server one tick on: runs the repeating tasks that are due
	public void tick() {
		for (Task task : new ArrayList<Task>(tasks)) {
			if (task.next == currentTick) {
				task.next += task.period;
				task.runnable.run();
			}
		}
		currentTick++;
	}

	// plug-in manager

	public Server getPluginManager() {
		return this;
	}

	public JavaPlugin getPlugin(String name) {
		return plugins.get(name);
	}

	public void enablePlugin(JavaPlugin plugin) {
		if (!plugin.isEnabled()) {
			plugin.setEnabled(true);
		}
	}

	public void disablePlugin(JavaPlugin plugin) {
		if (plugin.isEnabled()) {
			plugin.setEnabled(false);
			// Only tasks are dropped here, and services stay registered, unlike Bukkit, which also
			// unregisters a disabled plug-in's services.
			tasks.removeIf(task -> task.plugin == plugin);
		}
	}

	// services manager

	public Server getServicesManager() {
		return this;
	}

	/**
	 * A later registration for the same class replaces the earlier one, and no plug-in or priority
	 * is kept; Bukkit's register also takes the plug-in and a priority and keeps every provider.
	 */
	public <T> void register(Class<T> service, T provider) {
		services.put(service, new RegisteredServiceProvider<T>(provider));
	}

	@SuppressWarnings("unchecked")
	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
		return (RegisteredServiceProvider<T>) services.get(service);
	}

	// scheduler

	public Server getScheduler() {
		return this;
	}

	/**
	 * Nothing is returned here, unlike Bukkit, whose call returns the task's id. A delay of 0 runs
	 * the task on the next tick() call.
	 */
	public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable runnable, long delay, long period) {
		tasks.add(new Task(plugin, runnable, currentTick + delay, period));
	}

	private static class Task {
		final JavaPlugin plugin;
		final Runnable runnable;
		long next;
		final long period;

		Task(JavaPlugin plugin, Runnable runnable, long next, long period) {
			this.plugin = plugin;
			this.runnable = runnable;
			this.next = next;
			this.period = period;
		}
	}
}
