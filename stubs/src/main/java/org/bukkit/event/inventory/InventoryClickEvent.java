// Bukkit API stand-in: a click on a slot of an open inventory.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
	private final InventoryView view;
	private final int rawSlot;
	private boolean cancelled;

	public InventoryClickEvent(InventoryView view, int rawSlot) {
		this.view = view;
		this.rawSlot = rawSlot;
	}

	public InventoryView getView() { return view; }

	public Inventory getInventory() { return view.getTopInventory(); }

	public Player getWhoClicked() { return view.getPlayer(); }

	public int getRawSlot() { return rawSlot; }

	/**
	 * This reads the top inventory only; Bukkit also gives items from the player's own slots.
	 */
	public ItemStack getCurrentItem() { return getInventory().getItem(rawSlot); }

	public boolean isCancelled() { return cancelled; }

	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
