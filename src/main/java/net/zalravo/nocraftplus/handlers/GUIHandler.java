package net.zalravo.nocraftplus.handlers;

import java.util.ArrayList;
import java.util.List;

import net.zalravo.nocraftplus.Main;
import net.zalravo.nocraftplus.util.lang.Lang;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

/**
 *	This handles the GUI actions including for disable or enable an item
 *	and the GUI
 *	
 *	@method getGUI(Player, String) - Give the ordered GUI to player
 */
public class GUIHandler {

	private static Plugin pl = Main.pl;
	
	/**
	 * Loaded once when the class loads; later edits to the config file on disk are not picked up
	 * until the plugin reloads.
	 */
	public static List<String> disabled = pl.getConfig().getStringList("disabled_items");
	
	/**
	 * 	Add the provided item to the disabled items in the config, disabling it
	 * 	@param mat - The provided material to disable
	 */
	public static boolean addItem(Material mat) {
		
		// Entries are compared by Material.toString(), so the list holds enum names like "STONE"
		// and a duplicate add returns false.
		if (disabled.contains(mat.toString())) {
			return false;
		} else {
			disabled.add(mat.toString());
			// The in-memory list is written back and saved each time, so the change persists
			// across restarts.
			pl.getConfig().set("disabled_items", disabled);
			pl.saveConfig();
			return true;
		}
	}
	
	/**
	 * 	Remove the provided item from the disabled items in the config, enabling it
	 * 	@param mat - The provided material to enable
	 */
	public static boolean delItem(Material mat) {
		
		if (!disabled.contains(mat.toString())) {
			return false;
		} else {
			disabled.remove(mat.toString());
			pl.getConfig().set("disabled_items", disabled);
			pl.saveConfig();
			return true;
		}
	}

	/**
	 * Open GUI to player p.
	 * In this method is created the GUI.
	 * Taking a look in these lines you can edit the GUI to your wish. (If you know how GUI works)
	 * 
	 * @param p - The player in which the GUI will be opened
	 * @param gui - Has to be "menu", "add" or "del"
	 */
	public static void getGUI(Player p, String gui) {
		
		ItemStack backBtn = new ItemStack(Material.WHITE_STAINED_GLASS_PANE);
		ItemStack closeBtn = new ItemStack(Material.BARRIER);
		ItemStack confirmBtn = new ItemStack(Material.LIME_STAINED_GLASS_PANE);
		ItemMeta backBtnMeta = backBtn.getItemMeta(), closeBtnMeta = closeBtn.getItemMeta(),
				 confirmBtnMeta = confirmBtn.getItemMeta();
		
		backBtnMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', Lang.BACK.translate()));
		closeBtnMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', Lang.CLOSE.translate()));
		confirmBtnMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', Lang.CONFIRM.translate()));
		
		backBtn.setItemMeta(backBtnMeta);
		closeBtn.setItemMeta(closeBtnMeta);
		confirmBtn.setItemMeta(confirmBtnMeta);
		
		ItemStack filler = new ItemStack(Material.BLACK_STAINED_GLASS_PANE);
		ItemMeta fillerMeta = filler.getItemMeta();
		fillerMeta.setDisplayName(" ");
		fillerMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES, 
				ItemFlag.HIDE_DESTROYS,
				ItemFlag.HIDE_ENCHANTS,
				ItemFlag.HIDE_PLACED_ON,
				ItemFlag.HIDE_POTION_EFFECTS,
				ItemFlag.HIDE_UNBREAKABLE);
		filler.setItemMeta(fillerMeta);
		
		if (gui.equalsIgnoreCase("menu")) {
			
			ItemStack addFilter = new ItemStack(Material.LIME_WOOL);
			ItemStack delFilter = new ItemStack(Material.RED_WOOL);
			
			ItemMeta addMeta = addFilter.getItemMeta(), delMeta = delFilter.getItemMeta();
			
			addMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', Lang.ADD_ITEM.translate()));
			delMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', Lang.DEL_ITEM.translate()));
			
			addFilter.setItemMeta(addMeta);
			delFilter.setItemMeta(delMeta);
					
			String title = ChatColor.translateAlternateColorCodes('&', "&6NoCraft GUI");
			// 27 slots make three rows of nine; slot 12 and 14 sit either side of the middle, 26
			// is the bottom-right corner.
			Inventory inv = pl.getServer().createInventory(null, 27, title);
			
			// Opened before filling; items set afterwards still show because the player views this
			// same inventory.
			p.openInventory(inv);
					
			// Put the items into the inventory
			inv.setItem(12, addFilter);
			inv.setItem(14, delFilter);
			
			inv.setItem(26, closeBtn);
			
			setFiller(inv, filler);
		} else if (gui.equalsIgnoreCase("add")) {
					
			String title = ChatColor.translateAlternateColorCodes('&', Lang.ADD_ITEM.translate());
			Inventory inv = pl.getServer().createInventory(null, 27, title);
			p.openInventory(inv);
			
			inv.clear();
				
			// An AIR stack leaves slot 13 empty, so the player can place the item to filter there.
			ItemStack stack = new ItemStack(Material.AIR);
			
	        inv.setItem(18, backBtn);
	        inv.setItem(26, confirmBtn);

			// Filler runs before slot 13 is set, so slot 13 first gets a filler pane that the AIR
			// stack then replaces.
			setFiller(inv, filler);
			inv.setItem(13, stack);
		} else if (gui.equalsIgnoreCase("del")) {
					
			String title = ChatColor.translateAlternateColorCodes('&', Lang.DEL_ITEM.translate());
			Inventory inv = pl.getServer().createInventory(null, 27, title);
			p.openInventory(inv);
				
			inv.clear();
				
			// Each disabled item takes slot i; only the slots before the back button in slot 18
			// are used, so from the 19th on items are not listed.
			if (disabled != null && disabled.size() > 0) {
			
				for (int i = 0; i < disabled.size() && i < 18; i++) {
					// Names that no longer match a material give null here and are skipped.
					Material mat = Material.matchMaterial(disabled.get(i));
					if (mat == null) {
						continue;
					}
			        ItemStack stack = new ItemStack(mat);
			        ItemMeta meta = stack.getItemMeta();
			        List<String> lore = new ArrayList<String>();
			        
			        lore.add(ChatColor.translateAlternateColorCodes('&', Lang.CLICK_REMOVE.translate()));
			        
			        meta.setLore(lore);
			        stack.setItemMeta(meta);
			        inv.setItem(i, stack);
				}
			}
			inv.setItem(18, backBtn);
			setFiller(inv, filler);
		}
	}
	
	/**
	 * 	Sets all the air slots to filler
	 * @param inv - The inventory that will be filled by the filler
	 */
	private static void setFiller(Inventory inv, ItemStack filler) {
		for (int i = 0; i < inv.getSize(); i++) {
			// Only slots that read back as null are filled, so buttons and listed items set
			// earlier are kept.
			if (inv.getItem(i) == null) {
				inv.setItem(i, filler);
			}
		}
	}
}
