/*
 * Plugin entry point: onLoad keeps the instance and logger in static fields, writes the default
 * config if missing, then upgrades files and loads lang.yml. onEnable registers the craft and
 * click listeners, binds the command named by Lang.NOCRAFT, and starts bStats metrics.
 */
package net.zalravo.nocraftplus;

import java.io.File;
import java.util.logging.Logger;

import net.zalravo.nocraftplus.commands.CommandNoCraft;
import net.zalravo.nocraftplus.listeners.ClickListener;
import net.zalravo.nocraftplus.listeners.CraftListener;
import net.zalravo.nocraftplus.util.FileUpdater;
import net.zalravo.nocraftplus.util.lang.Lang;
import net.zalravo.nocraftplus.util.lang.LangFile;

import org.bstats.bukkit.Metrics;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	public static Plugin pl;
	public static Logger log;
	
	File configFile = new File(this.getDataFolder(), "config.yml");
	
    @Override
    public void onLoad() {
    	// FileUpdater and LangFile read Main.pl and the logger in their static initializers, so
    	// these must be set before either class is first used below.
    	pl = this;
    	log = getLogger();
    	
    	if (!configFile.exists()) pl.saveDefaultConfig();
    	
    	FileUpdater.check();
    	LangFile.loadLang();
    }
	
    @Override
    public void onEnable() {
    	
    	getServer().getPluginManager().registerEvents(new CraftListener(), pl);
    	getServer().getPluginManager().registerEvents(new ClickListener(), pl);
    	getCommand(Lang.NOCRAFT.toString()).setExecutor(new CommandNoCraft());
    	
    	loadMetrics();
    }
    
    @Override
    public void onDisable() {
    	
    }
    
    public static Logger returnLogger() {
    	return log;
    }
    
	private void loadMetrics() {
    	
    	int pluginId = 7720;
    	new Metrics(this, pluginId);
    }
    
}
