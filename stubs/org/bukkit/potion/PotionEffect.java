// Stand-in for Bukkit's PotionEffect: applying it to a player of the stand-in server shows its type, duration
// (ticks) and amplifier as a line the player receives.
package org.bukkit.potion;

import org.bukkit.entity.Player;

public class PotionEffect {

	private final PotionEffectType type;
	private final int duration;
	private final int amplifier;

	public PotionEffect(PotionEffectType type, int duration, int amplifier) {
		this.type = type;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public void apply(Player player) {
		player.receive("effect " + type + " duration " + duration + " amplifier " + amplifier);
	}
}
