package net.zalravo.nocraftplus.listeners;

import net.zalravo.nocraftplus.handlers.GUIHandler;
import net.zalravo.nocraftplus.util.lang.Lang;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;

/**
 *	Stops the crafting of the disabled items
 */
public class CraftListener implements Listener {
	
	/**
	 * 	Cancels the taking of a crafted item that is disabled
	 * 	@param e - The craft event
	 */
	@EventHandler
	public void onCraft(CraftItemEvent e) {
		
		// disabled holds Material names as toString gives them, e.g. "TNT", so the check is exact
		// and case-sensitive.
		if (GUIHandler.disabled.contains(e.getCurrentItem().getType().toString())) {
			// Cancelling stops the result being taken; only the crafter gets the message.
			e.setCancelled(true);
			e.getWhoClicked().sendMessage(Lang.CRAFTING_DISABLED.translate());
		}
	}
}
