// Bukkit API stand-in: the materials the plug-in names and a few ordinary items.
package org.bukkit;

public enum Material {
	AIR, BARRIER, BLACK_STAINED_GLASS_PANE, LIME_STAINED_GLASS_PANE, WHITE_STAINED_GLASS_PANE, LIME_WOOL, RED_WOOL,
	STONE, TNT, DIAMOND_SWORD, CRAFTING_TABLE, TORCH, CHEST, FURNACE, LADDER, STICK, BOW, ARROW, BOWL, BREAD,
	BUCKET, BOOK, PAPER, SHEARS, CLOCK, COMPASS, ANVIL, HOPPER, LEVER, CAKE;

	/** The material of that name, case and spaces aside; null when there is none. */
	public static Material matchMaterial(String name) {
		try {
			return valueOf(name.trim().toUpperCase().replaceAll("\\s+", "_"));
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
