// Bukkit API stand-in: taking the item from a crafting result slot.
package org.bukkit.event.inventory;

import org.bukkit.inventory.InventoryView;

public class CraftItemEvent extends InventoryClickEvent {
	public CraftItemEvent(InventoryView view, int rawSlot) {
		super(view, rawSlot);
	}
}
