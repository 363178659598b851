// Stand-in for Bukkit's JavaPlugin, for the stand-in server: a plug-in's name, data folder, logger, state and
// config.yml, which it copies from the jar into the data folder and reads with snakeyaml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	private Server server;
	private String name;
	private File dataFolder;
	private boolean enabled;
	private ConfigurationSection config;

	public final void init(Server server, String name, File dataFolder) {
		this.server = server;
		this.name = name;
		this.dataFolder = dataFolder;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public final Server getServer() {
		return server;
	}

	public final String getName() {
		return name;
	}

	public final Logger getLogger() {
		return Logger.getLogger(name);
	}

	public final boolean isEnabled() {
		return enabled;
	}

	public final void setEnabled(boolean enabled) {
		this.enabled = enabled;
		if (enabled) {
			onEnable();
		} else {
			onDisable();
		}
	}

	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if (!file.exists()) {
			try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
				dataFolder.mkdirs();
				Files.copy(in, file.toPath());
			} catch (IOException e) {
				getLogger().log(Level.SEVERE, "Could not save config.yml to " + file, e);
			}
		}
	}

	public ConfigurationSection getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	/**
	 * This stub reads only the data folder's copy, unlike Bukkit, which also sets the jar's
	 * config.yml as defaults; here a missing key gives 0 or null.
	 */
	public void reloadConfig() {
		File file = new File(dataFolder, "config.yml");
		try (InputStream in = Files.newInputStream(file.toPath())) {
			config = new ConfigurationSection(new Yaml().load(in));
		} catch (IOException e) {
			getLogger().log(Level.SEVERE, "Cannot load " + file, e);
			config = new ConfigurationSection(new HashMap<Object, Object>());
		}
	}
}
