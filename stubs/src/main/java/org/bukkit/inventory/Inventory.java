// Bukkit API stand-in: a chest inventory with a title.
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.Material;

public class Inventory {
	private final ItemStack[] items;
	final String title;

	public Inventory(int size, String title) {
		items = new ItemStack[size];
		this.title = title;
	}

	/** An AIR stack empties the slot. */
	public void setItem(int index, ItemStack item) { items[index] = item == null || item.getType() == Material.AIR ? null : item; }

	public ItemStack getItem(int index) { return items[index]; }

	public int getSize() { return items.length; }

	public void clear() { Arrays.fill(items, null); }
}
