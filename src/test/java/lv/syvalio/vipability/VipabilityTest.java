package lv.syvalio.vipability;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class VipabilityTest {

	@TempDir
	File plugins;
	Server server;
	Player steve;
	Player alex;

	@BeforeEach
	void start() throws Exception {
		server = Server.start(plugins, "Steve:500:vipability.all", "Alex:20:vipability.vj");
		steve = server.getPlayer("Steve");
		alex = server.getPlayer("Alex");
	}

	void seconds(int seconds) {
		for (int i = 0; i < seconds * 20; i++) {
			server.tick();
		}
	}

	@Test
	void loadsWithVaultAndDisablesItselfWithout() throws Exception {
		assertTrue(server.getPlugin("VipAbility").isEnabled());
		assertTrue(new File(plugins, "VipAbility/config.yml").exists());

		Server withoutVault = new Server(new File(plugins, "withoutVault"));
		JavaPlugin plugin = withoutVault.load();
		withoutVault.enablePlugin(plugin);
		withoutVault.dispatchCommand(withoutVault.console, "vhelp");
		assertFalse(plugin.isEnabled());
		assertEquals(List.of("An internal error occurred while attempting to perform this command"), withoutVault.console.received);
	}
}
