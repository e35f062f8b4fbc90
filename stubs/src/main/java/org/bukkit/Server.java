// Bukkit server stand-in: loads the plug-in whose plugin.yml is on the classpath and
// runs console lines (see README) against it. No world, network or real players.
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	final Map<String, Player> players = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final StringBuilder output = new StringBuilder();
	private JavaPlugin plugin;

	/**
	 * The owner is dropped here, whereas Bukkit keeps it as the inventory's holder.
	 */
	public Inventory createInventory(InventoryHolder owner, int size, String title) { return new Inventory(size, title); }

	public PluginManager getPluginManager() { return pluginManager; }

	public static void print(String text) {
		System.out.println(text);
		Bukkit.server.output.append(text).append('\n');
	}

	public static Server start() throws ReflectiveOperationException {
		Server server = Bukkit.server = new Server();
		var description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
		server.plugin = (JavaPlugin) Class.forName(description.getMain()).getConstructor().newInstance();
		server.plugin.onLoad();
		server.plugin.setEnabled(true);
		print(description.getName() + " enabled");
		return server;
	}

	/** Runs one console line and gives what it printed. */
	public String run(String line) {
		output.setLength(0);
		String[] w = line.trim().split("\\s+");
		try {
			switch (w[0]) {
			case "op" -> player(w[1]).setOp(true);
			case "as" -> command(player(w[1]), Arrays.copyOfRange(w, 2, w.length));
			case "click" -> {
				InventoryView view = view(w[1]);
				int slot = Integer.parseInt(w[2]);
				ItemStack cursor = w.length > 3 ? item(w[3]) : null;
				var event = new InventoryClickEvent(view, slot);
				pluginManager.callEvent(event);
				if (!event.isCancelled() && cursor != null) view.getTopInventory().setItem(slot, cursor);
				print(w[1] + (event.isCancelled() ? " click cancelled" : " clicked slot " + slot));
			}
			case "craft" -> {
				Inventory grid = createInventory(null, 10, "Crafting");
				grid.setItem(0, item(w[2]));
				var event = new CraftItemEvent(new InventoryView(grid, player(w[1])), 0);
				pluginManager.callEvent(event);
				print(w[1] + (event.isCancelled() ? " crafting cancelled: " : " crafted ") + grid.getItem(0).getType());
			}
			case "show" -> {
				InventoryView view = view(w[1]);
				print(view.getTitle());
				Inventory inventory = view.getTopInventory();
				for (int i = 0; i < inventory.getSize(); i++) {
					ItemStack item = inventory.getItem(i);
					if (item != null) print(i + " " + item.getType() + " " + item.getItemMeta().getDisplayName());
				}
			}
			default -> command(new CommandSender() {
				public void sendMessage(String message) { print(message); }

				public boolean hasPermission(String name) { return true; }
			}, w);
			}
		} catch (Exception e) {
			print("Error: " + (e.getCause() == null ? e : e.getCause()));
		}
		return output.toString();
	}

	private Player player(String name) { return players.computeIfAbsent(name, Player::new); }

	private InventoryView view(String player) { return Objects.requireNonNull(player(player).getOpenInventory(), "no inventory open"); }

	private static ItemStack item(String name) { return new ItemStack(Objects.requireNonNull(Material.matchMaterial(name), name)); }

	private void command(CommandSender sender, String[] w) {
		var command = plugin.getCommand(w[0].toLowerCase());
		if (command == null) print("Unknown command: " + w[0]);
		else command.execute(sender, w[0], Arrays.copyOfRange(w, 1, w.length));
	}

	public static void main(String[] args) throws Exception {
		Server server = start();
		var in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) server.run(line);
		server.pluginManager.disablePlugin(server.plugin);
		System.exit(0);
	}
}
