package net.zalravo.nocraftplus.commands;

import java.util.List;

import net.zalravo.nocraftplus.Main;
import net.zalravo.nocraftplus.handlers.GUIHandler;
import net.zalravo.nocraftplus.util.lang.Lang;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

/**
 *	This will handle the NoCraftPlus command executions.
 *	
 *	@method onCommand(CommandSender, Command, String, String[]): boolean - This will handle the commands.
 *	@method usage(): String - This will return the usage of NoCraftPlus command.  
 *
 */
public class CommandNoCraft implements CommandExecutor {
	
	/**
	 * Read when the class loads, which happens after onLoad has set Main.pl.
	 */
	private static Plugin pl = Main.pl;
	
	/**
	 * Same list object as GUIHandler.disabled, so changes made through addItem and delItem show up
	 * here.
	 */
	List<String> disabled = GUIHandler.disabled;
	
	/**
	 * 	Handles the commands of the plugin
	 * 	
	 * 	@param sender - CommandSender which sent the command
	 * 	@param cmd - The command
	 * 	@param label - The label given in command
	 * 	@param args - String array with the arguments in command
	 * @return boolean if sender is valid and command was executed
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd,
							 String label, String[] args) {
		
		// Every subcommand, including the GUI, needs nocraft.edit; refused senders still get true
		// so no usage text is shown.
		if (!sender.hasPermission("nocraft.edit")) {
			sender.sendMessage(Lang.NO_PERMISSION.translate());
			return true;
		}
		
		// Any single argument opens the menu; the argument itself is never checked.
		if (args.length == 1) {
			
			if (!(sender instanceof Player)) {
				sender.sendMessage(usage());
				return true;
			}
			
			Player p = (Player) sender;
			GUIHandler.getGUI(p, "menu");
			return true;
		}
		
		if (args.length != 2) {
			sender.sendMessage(usage());
			return true;
		}
		
		try {
		
			// matchMaterial gives null for an unknown name; the mat.toString() call in addItem or
			// delItem then throws, and the catch below reports an invalid material.
			Material mat = Material.matchMaterial(args[1]);
			
			if (args[0].equalsIgnoreCase(Lang.ADD.toString())) {
				
				if (!GUIHandler.addItem(mat)) {
					sender.sendMessage(Lang.ALREADY_DISABLED.translate());
					return true;
				}
				// The reply repeats the name as typed, not the matched material name.
				sender.sendMessage(Lang.ITEM_ADDED.translate().replaceAll("%m", args[1]));
				return true;
				
			} else if (args[0].equalsIgnoreCase(Lang.REMOVE.toString())) {
				
				if (!GUIHandler.delItem(mat)) {
					sender.sendMessage(Lang.ALREADY_ENABLED.translate().replaceAll("%m", mat.toString()));
					return true;
				}
				sender.sendMessage(Lang.ITEM_REMOVED.translate().replaceAll("%m", args[1]));
			} else {
				sender.sendMessage(usage());
			}
		} catch (Exception e) { 
			// Catches every exception from the block, so any failure is reported as an invalid
			// material.
			sender.sendMessage(Lang.INVALID_MATERIAL.translate().replace("%m", args[1]));
		}
		
		
		
		return true;
	}
	
	/**
	 *	This will return chat usage 
	 *	@return String with the correct command usage
	 */
	private String usage() {
		return Lang.USAGE.translate().replaceAll("%c", "/" +
				Lang.NOCRAFT.toString() + " " +
				Lang.ADD.toString() + "|" + Lang.REMOVE.toString() + " " +
				Lang.ITEM.toString());
	}
}
