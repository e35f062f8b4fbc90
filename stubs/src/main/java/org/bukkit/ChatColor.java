// Bukkit API stand-in: colour codes.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
	;

	/** Turns the given character before a colour or format code into '§'. */
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		return textToTranslate.replaceAll("(?i)" + Pattern.quote(String.valueOf(altColorChar)) + "(?=[0-9a-fk-or])", "§");
	}
}
