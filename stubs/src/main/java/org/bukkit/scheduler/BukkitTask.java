// Bukkit API stand-in: a task handed to the scheduler.
package org.bukkit.scheduler;

public interface BukkitTask {
}
