// Stand-in for the MCStats Metrics client, whose stats server can't be had: start() sends nothing.
package lv.syvalio.vipability;

import java.io.IOException;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {

	public Metrics(JavaPlugin plugin) throws IOException {
	}

	public void start() {
	}
}
