/*
 * Holds lang.yml: the file and its parsed YAML are static fields built on first use of the class.
 * loadLang fills in missing Lang entries, passes the config to Lang and saves it. The getters
 * return that same shared config, which FileUpdater also edits and saves.
 */
package net.zalravo.nocraftplus.util.lang;

import java.io.File;
import java.io.IOException;
import java.util.logging.Logger;

import net.zalravo.nocraftplus.Main;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public class LangFile {
	private static Plugin pl = Main.pl;
	private static Logger log = Main.returnLogger();
	static String fs = File.separator;
	public static File lang = new File(pl.getDataFolder() + fs + "lang.yml");
	public static YamlConfiguration langConfig = YamlConfiguration.loadConfiguration(lang);
	
	 public static void loadLang() {
		 	PluginDescriptionFile pdf = pl.getDescription();
	        // Saving the empty config creates the file. If that fails the plugin is disabled, but
	        // the method still goes on.
	        if (!lang.exists()) {
	            try {
	                langConfig.save(lang);
	            } catch (IOException e) {
	                e.printStackTrace();
	                log.severe("[" + pdf.getName() + "] Could not create language file.");
	                log.severe("[" + pdf.getName() + "] Disabling plugin.");
	                pl.getServer().getPluginManager().disablePlugin(pl);
	            }
	        }
	 
	        for(Lang item:Lang.values()) {
	            // Only absent keys get defaults, so values already in the file are kept as they
	            // are.
	            if (langConfig.getString(item.getPath()) == null) {
	                langConfig.set(item.getPath(), item.getDefault());
	            }
	        }
	 
	        Lang.setFile(langConfig);
	 
	        try {
	        	langConfig.save(getLangFile());
	        } catch(IOException e) {
	            log.severe("["+ pdf.getName() + "] Could not save language file.");
	            log.severe("[" + pdf.getName() + "] Disabling plugin.");
	            pl.getServer().getPluginManager().disablePlugin(pl);
	        }
	};
	 
	    public static File getLangFile() {
	        return lang;
	    }
	    
	    public static YamlConfiguration getLang() {
	    	return langConfig;
	    }
}
