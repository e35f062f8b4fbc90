// Bukkit API stand-in: a player, who holds every permission when op.
package org.bukkit.entity;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class Player implements CommandSender {
	private final String name;
	private boolean op;
	private InventoryView view;

	public Player(String name) { this.name = name; }

	public void setOp(boolean value) { op = value; }

	/**
	 * Here op alone decides; Bukkit also uses each permission's default and any granted
	 * permissions.
	 */
	public boolean hasPermission(String permission) { return op; }

	public void sendMessage(String message) { Server.print("[" + name + "] " + message); }

	public InventoryView getOpenInventory() { return view; }

	public InventoryView openInventory(Inventory inventory) {
		view = new InventoryView(inventory, this);
		Server.print(name + " opened " + view.getTitle());
		return view;
	}

	public void closeInventory() {
		if (view != null) Server.print(name + " closed " + view.getTitle());
		view = null;
	}
}
