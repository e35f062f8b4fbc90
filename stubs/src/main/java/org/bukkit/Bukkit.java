// Bukkit API stand-in: the running stand-in server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

public final class Bukkit {
	static Server server;

	public static Server getServer() { return server; }

	public static BukkitScheduler getScheduler() {
		// This runs the task at once, where Bukkit waits a tick.
		return (plugin, task) -> {
			task.run();
			return new BukkitTask() {};
		};
	}

	public static Collection<? extends Player> getOnlinePlayers() { return server.players.values(); }

	public static boolean getOnlineMode() { return false; }

	public static String getVersion() { return "stand-in"; }

	public static String getName() { return "Stand-in server"; }
}
