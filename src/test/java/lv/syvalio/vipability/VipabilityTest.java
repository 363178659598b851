package lv.syvalio.vipability;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class VipabilityTest {

	/**
	 * JUnit gives each test an empty folder, so the plug-in copies a fresh config.yml into it and
	 * edits never carry over between tests.
	 */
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

	/**
	 * This is plain text replacement, so the from text must appear exactly as written in the
	 * copied config.yml.
	 */
	void edit(String from, String to) throws IOException {
		Path config = plugins.toPath().resolve("VipAbility/config.yml");
		Files.writeString(config, Files.readString(config).replace(from, to));
	}

	@Test
	void loadsWithVaultAndDisablesItselfWithout() throws Exception {
		assertTrue(server.getPlugin("VipAbility").isEnabled());
		assertTrue(new File(plugins, "VipAbility/config.yml").exists());

		// A server built without start() loads only VipAbility and no Vault, so no Economy service
		// is registered and the plug-in ends up disabled. A command to it then hits the
		// disabled-plugin check in dispatchCommand, and that exception is answered with the
		// generic internal error.
		Server withoutVault = new Server(new File(plugins, "withoutVault"));
		JavaPlugin plugin = withoutVault.load();
		withoutVault.enablePlugin(plugin);
		withoutVault.dispatchCommand(withoutVault.console, "vhelp");
		assertFalse(plugin.isEnabled());
		assertEquals(List.of("An internal error occurred while attempting to perform this command"), withoutVault.console.received);
	}

	@Test
	void abilitiesApplyTheirEffectsAndMessageAndStartTheCooldown() {
		Map<String, List<String>> abilities = Map.of(
			"vj", List.of("You can jump higher now!", "effect JUMP duration 600 amplifier 1", "sidebar VipAbility CoolDown: Timeleft: 29"),
			"vstr", List.of("effect FIRE_RESISTANCE duration 600 amplifier 0", "effect INCREASE_DAMAGE duration 600 amplifier 0", "You are stronger and fire resistant now!", "sidebar VipAbility CoolDown: Timeleft: 29"),
			"vmine", List.of("effect FAST_DIGGING duration 1200 amplifier 1", "effect NIGHT_VISION duration 1200 amplifier 0", "You dig faster and see in the dark now!", "sidebar VipAbility CoolDown: Timeleft: 29"),
			"vreg", List.of("effect HEAL duration 1 amplifier 1", "You are healed!", "sidebar VipAbility CoolDown: Timeleft: 29"),
			"vpvp", List.of("effect HEAL duration 1 amplifier 1", "effect INCREASE_DAMAGE duration 600 amplifier 1", "effect FIRE_RESISTANCE duration 600 amplifier 0", "effect DAMAGE_RESISTANCE duration 600 amplifier 0", "PVP mode on: healed, stronger, fire and damage resistant!", "sidebar VipAbility CoolDown: Timeleft: 59"),
			"vaqua", List.of("effect WATER_BREATHING duration 1200 amplifier 0", "You can breathe under water now!", "sidebar VipAbility CoolDown: Timeleft: 29"));
		// Map.of gives no iteration order, so each case clears Steve's lines and then waits 60
		// more seconds. That outlasts even vpvp's cooldown (59 left after one second), so no case
		// is refused because of the one before it.
		abilities.forEach((command, expected) -> {
			steve.received.clear();
			server.dispatchCommand(steve, command);
			// One second lets the first sidebar line arrive: a 30-second cooldown minus 1 gives
			// Timeleft 29.
			seconds(1);
			assertEquals(expected, steve.received, command);
			seconds(60);
		});
	}

	@Test
	void cooldownBlocksUntilItRunsOutAndIsEachPlayersOwn() {
		server.dispatchCommand(steve, "vj");
		seconds(5);
		steve.received.clear();
		server.dispatchCommand(steve, "vj");
		// After 5 of the 30 seconds, 25 remain; Alex's use right after is not refused, so each
		// player has an own cooldown.
		assertEquals(List.of("[VipAbility] You already have used abbility!", "[VipAbility] You can use again after: 00 Minutes 25 Seconds !"), steve.received);
		server.dispatchCommand(alex, "vj");
		assertEquals("You can jump higher now!", alex.received.get(0));

		seconds(1);
		// Index 2 comes after the two refusal lines, and the tick moved the count from 25 to 24.
		assertEquals("sidebar VipAbility CoolDown: Timeleft: 24", steve.received.get(2));
		seconds(24);
		server.dispatchCommand(steve, "vmine");
		// At 30 seconds the wait reads 00 Minutes 00 Seconds but the ability is still refused; it
		// passes only one second later.
		assertTrue(steve.received.contains("[VipAbility] You can use again after: 00 Minutes 00 Seconds !"));
		seconds(1);
		steve.received.clear();
		server.dispatchCommand(steve, "vmine");
		// Index 2 because vmine sends its two effects before its message.
		assertEquals("You dig faster and see in the dark now!", steve.received.get(2));
	}

	@Test
	void abilitiesAreRefusedWithoutPermissionAndToTheConsole() {
		server.dispatchCommand(alex, "vstr");
		server.dispatchCommand(server.console, "vj");
		assertEquals(List.of("[VipAbility] You don't have permissions to do that!"), alex.received);
		assertEquals(List.of("[VipAbility] You must be a player to do this!"), server.console.received);
	}

	@Test
	void customAbilityAppliesTheConfiguredEffect() {
		server.dispatchCommand(steve, "vcu 16");
		seconds(1);
		assertEquals(List.of("effect NIGHT_VISION duration 2400 amplifier 0", "You got Night Vision!", "sidebar VipAbility CoolDown: Timeleft: 29"), steve.received);
	}

	@Test
	void customAbilityWithoutIdOrWithAnUnknownIdIsAnsweredWithTheErrorAlone() {
		server.dispatchCommand(steve, "vcu");
		server.dispatchCommand(steve, "vcu 25");
		// No sidebar line follows the tick, so neither failed vcu started a cooldown.
		seconds(1);
		assertEquals(List.of("[Error] You don't type the effect ID", "[Error] This effect doesn't exist!"), steve.received);
	}

	@Test
	void buyingWithdrawsThePriceAndAppliesTheAbility() {
		server.dispatchCommand(steve, "vjb");
		// No tick has run yet, so no sidebar line is expected; 500 minus the $50 jump price leaves
		// 450.
		assertEquals(List.of("You have $500.00", "You buyed Jump Abillity for $50.00 and now have $450.00", "You can jump higher now!", "effect JUMP duration 600 amplifier 1"), steve.received);
		server.dispatchCommand(steve, "vstrb");
		server.dispatchCommand(steve, "vpvpb");
		server.dispatchCommand(steve, "vregb");
		// 125 means vstrb, vpvpb and vregb together cost the $325 left over from 450.
		assertEquals(125, Vipability.econ.getBalance("Steve"));
		assertTrue(steve.received.containsAll(List.of("effect INCREASE_DAMAGE duration 600 amplifier 0", "effect DAMAGE_RESISTANCE duration 600 amplifier 0", "You are healed!")));
	}

	@Test
	void helpListsTheCommands() {
		server.dispatchCommand(alex, "vhelp");
		assertEquals(9, alex.received.size());
		assertEquals("/vj - Vip Jump! Increase Jump Height", alex.received.get(1));
	}

	@Test
	void reloadReadsTheConfigAgainAndKeepsOneTimer() throws IOException {
		server.dispatchCommand(steve, "vj");
		seconds(1);
		edit("cooldowntime: 30", "cooldowntime: 5");
		server.dispatchCommand(server.console, "vreload");
		assertTrue(server.console.received.contains("PLUGIN RELOADED SUCCESSFULY!"));
		server.dispatchCommand(alex, "vj");
		seconds(1);
		// Steve's 30-second cooldown has run two seconds, so 28 shows he kept his old length and
		// counted down once per second after the reload.
		assertEquals("sidebar VipAbility CoolDown: Timeleft: 28", steve.received.get(steve.received.size() - 1));
		// Alex's use after the reload takes the new 5-second length, which shows 4 after one
		// second.
		assertEquals("sidebar VipAbility CoolDown: Timeleft: 4", alex.received.get(alex.received.size() - 1));
	}

	@Test
	void buyingAndReloadAreRefused() throws IOException {
		server.dispatchCommand(alex, "vjb");
		server.dispatchCommand(alex, "vreload");
		// Alex's $20 is below the $50 jump price and he lacks the reload permission, so neither
		// command changes anything.
		assertEquals(List.of("You don't have enough money!", "You don't have permissions for that!"), alex.received);
		assertEquals(20, Vipability.econ.getBalance("Alex"));

		// With buying turned off, even Steve is refused and keeps his $500.
		edit("allow: true", "allow: false");
		server.dispatchCommand(server.console, "vreload");
		server.dispatchCommand(steve, "vjb");
		assertEquals(List.of("Buy Option is disabled !"), steve.received);
		assertEquals(500, Vipability.econ.getBalance("Steve"));
	}
}
