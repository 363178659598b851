// Stand-in for the Vault plug-in, for the stand-in server: when enabled it registers its economy as a service.
package net.milkbowl.vault;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.plugin.java.JavaPlugin;

public class Vault extends JavaPlugin {

	public final Economy economy = new Economy();

	@Override
	public void onEnable() {
		getServer().getServicesManager().register(Economy.class, economy);
	}
}
