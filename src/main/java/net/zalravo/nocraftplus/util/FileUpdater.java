package net.zalravo.nocraftplus.util;

import java.io.File;
import java.io.IOException;
import java.util.logging.Logger;

import net.zalravo.nocraftplus.Main;
import net.zalravo.nocraftplus.util.lang.LangFile;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

/**
 *	Responsible to update config and lang file to latest version
 *	
 *	@method check(): void - This method checks for updates on config and if any,
 *	updates the lang file
 */
public class FileUpdater {
	
	private static Plugin pl = Main.pl;
	/**
	 * Read once at class load, after onLoad has made sure a config exists.
	 */
	static Integer version = pl.getConfig().getInt("config_version");
	static Logger log = Main.returnLogger();
	
	public static void check() {
		
		// The lang file is upgraded only when the config version changed in this call.
		if (configCheck()) {
			langCheck(); 
		}
	}
	
	/**
	 * 	The configCheck will check the config version of
	 * 	the file and update it if needed.
	 * 
	 * @return false if the config version doesn't require
	 * updating the lang file
	 */
	private static boolean configCheck() {
		
		// Only version 1 is upgraded; the new version is saved at once, so the upgrade runs once.
		if (version == 1) {
			pl.getConfig().set("config_version", 2);
			pl.saveConfig();
			return true;
		}
		
		return false;
	}
	
	/**
	 * 	The langCheck will set the new config elements to the config,
	 * 	since the local config is older than the one in the jar.
	 * 
	 **/
	private static void langCheck() {
		
		YamlConfiguration lang = LangFile.getLang();
		File file = LangFile.getLangFile();
		
		
		// Uses the version read at class load, which configCheck does not change, so it is still 1
		// here.
		if (version == 1) {
			lang.set("crafting-disabled", "&cCrafting of that item is disabled.");
			lang.set("already-disabled", "&cItem has already been disabled");
			// The old "item-enabled" text moves to "already-enabled" and the old key is removed by
			// setting it to null.
			lang.set("already-enabled", lang.getString("item-enabled"));
			lang.set("item-enabled", null);
			lang.set("click-remove", "&7Click to remove filter");
			lang.set("back", "Go Back");
			lang.set("confirm", "Confirm");
			lang.set("close", "Close GUI");
			lang.set("add-item", "&6Add an item to filter");
			lang.set("del-item", "&6Remove an item from filter");
			
			try {
				lang.save(file);
			} catch (IOException e) {
				log.severe("Could not update lang file. File is outdated.");
				e.printStackTrace();
			}
		}
	}
	
	
}
