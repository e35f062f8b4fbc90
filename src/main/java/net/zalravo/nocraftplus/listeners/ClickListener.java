package net.zalravo.nocraftplus.listeners;

import net.zalravo.nocraftplus.handlers.GUIHandler;
import net.zalravo.nocraftplus.util.lang.Lang;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

/**
 *	Answers the buttons of the GUIs that GUIHandler opens, known by their titles
 */
public class ClickListener implements Listener {
	
	/**
	 * 	Handles a click in the menu, add or del GUI; clicks in other inventories are left alone
	 * 	@param e - The click event
	 */
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		
		// Every GUI is told apart only by its title, so any inventory with the same title gets
		// these button rules too.
		String title = e.getView().getTitle();
		Player p = (Player) e.getWhoClicked();
		int slot = e.getRawSlot();
		
		if (title.equals(ChatColor.translateAlternateColorCodes('&', "&6NoCraft GUI"))) {
			
			// Cancelling every click keeps items from being taken out of or put into the menu;
			// slots without a button do nothing.
			e.setCancelled(true);
			if (slot == 12) {
				GUIHandler.getGUI(p, "add");
			} else if (slot == 14) {
				GUIHandler.getGUI(p, "del");
			} else if (slot == 26) {
				p.closeInventory();
			}
		} else if (title.equals(Lang.ADD_ITEM.translate())) {
			
			// Slot 13 takes the item to filter; the player's own inventory below the 27 slots stays
			// usable to pick it up.
			e.setCancelled(slot < 27 && slot != 13);
			// Bukkit fires the click before the item moves, so slot 13 holds what an earlier click
			// placed there.
			ItemStack item = e.getInventory().getItem(13);
			if (slot == 18) {
				GUIHandler.getGUI(p, "menu");
			} else if (slot == 26 && item != null) {
				Material mat = item.getType();
				if (GUIHandler.addItem(mat)) {
					p.sendMessage(Lang.ITEM_ADDED.translate().replaceAll("%m", mat.toString()));
				} else {
					p.sendMessage(Lang.ALREADY_DISABLED.translate());
				}
			}
		} else if (title.equals(Lang.DEL_ITEM.translate())) {
			
			e.setCancelled(true);
			ItemStack item = e.getCurrentItem();
			if (slot == 18) {
				GUIHandler.getGUI(p, "menu");
			} else if (slot < 18 && item != null && GUIHandler.delItem(item.getType())) {
				p.sendMessage(Lang.ITEM_REMOVED.translate().replaceAll("%m", item.getType().toString()));
				// Reopening redraws the list without the removed item.
				GUIHandler.getGUI(p, "del");
			}
		}
	}
}
