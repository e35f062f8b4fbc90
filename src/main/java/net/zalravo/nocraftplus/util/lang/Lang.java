package net.zalravo.nocraftplus.util.lang;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 *	Every entry of lang.yml, with its key and default text
 *	
 *	@method translate(): String - The entry's text with its colour codes
 */
public enum Lang {
	/**
	 * The first value is the lang.yml key, and the second is the text used while that key is
	 * missing.
	 */
	NOCRAFT("nocraft", "nocraft"),
	ADD("add", "add"),
	REMOVE("remove", "remove"),
	ITEM("item", "<item>"),
	USAGE("usage", "&cUsage: %c"),
	NO_PERMISSION("no-permission", "&cYou don't have permission to do that."),
	ITEM_ADDED("item-added", "&aCrafting of %m has been disabled."),
	ITEM_REMOVED("item-removed", "&aCrafting of %m has been enabled."),
	CRAFTING_DISABLED("crafting-disabled", "&cCrafting of that item is disabled."),
	ALREADY_DISABLED("already-disabled", "&cItem has already been disabled"),
	ALREADY_ENABLED("already-enabled", "&c%m is not disabled."),
	INVALID_MATERIAL("invalid-material", "&c%m is not a valid material."),
	CLICK_REMOVE("click-remove", "&7Click to remove filter"),
	BACK("back", "Go Back"),
	CONFIRM("confirm", "Confirm"),
	CLOSE("close", "Close GUI"),
	ADD_ITEM("add-item", "&6Add an item to filter"),
	DEL_ITEM("del-item", "&6Remove an item from filter");
	
	/**
	 * Shared by every entry; setFile must run before any toString or translate, which read it
	 * without a check.
	 */
	private static YamlConfiguration lang;
	private String path;
	private String def;
	
	Lang(String path, String def) {
		this.path = path;
		this.def = def;
	}
	
	/**
	 * 	Set the loaded lang file the entries are read from
	 * 	@param config - The loaded lang file
	 */
	public static void setFile(YamlConfiguration config) {
		lang = config;
	}
	
	/**
	 * 	@return the entry's text as lang.yml has it, or its default
	 */
	@Override
	public String toString() {
		// A key present in lang.yml wins even when edited; only a missing key falls back to def.
		String text = lang.getString(path);
		return text == null ? def : text;
	}
	
	/**
	 * 	@return the entry's text with its '&' colour codes turned into colours
	 */
	public String translate() {
		// E.g. "&cUsage: %c" gives "§cUsage: %c"; placeholders such as %m and %c are left for the
		// caller to fill.
		return ChatColor.translateAlternateColorCodes('&', toString());
	}
	
	public String getPath() {
		return path;
	}
	
	public String getDefault() {
		return def;
	}
}
