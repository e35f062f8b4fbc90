// Bukkit API stand-in: a plug-in as others see it.
package org.bukkit.plugin;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;

public interface Plugin {
	YamlConfiguration getConfig();

	void saveConfig();

	void saveDefaultConfig();

	File getDataFolder();

	PluginDescriptionFile getDescription();

	Server getServer();

	Logger getLogger();
}
