/*
 * Starts the plug-in on a version-1 config.yml with 28 disabled items and a lang.yml using the old
 * item-enabled key, then checks the upgrade and the remove GUI.
 */
package net.zalravo.nocraftplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Material;
import org.bukkit.Server;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 *	A version-1 data folder with 28 disabled items
 */
class OldDataFolderTest {
	
	static Server server;
	
	@BeforeAll
	static void start() throws Exception {
		String items = "";
		// These are materials 1 to 28, BARRIER to LEVER, so AIR and CAKE stay out.
		for (int i = 1; i <= 28; i++) items += "- " + Material.values()[i] + "\n";
		server = Start.server("config.yml", "config_version: 1\ndisabled_items:\n" + items, "lang.yml", "item-enabled: '&e%m is on'\n");
	}
	
	@Test
	void versionOneIsUpgradedOnce() throws Exception {
		String lang = Start.read("lang.yml");
		// The old item-enabled text moves to already-enabled, and the old key is gone.
		assertTrue(lang.contains("already-enabled: '&e%m is on'\nclick-remove:") && !lang.contains("item-enabled"));
		assertTrue(Start.read("config.yml").startsWith("config_version: 2\ndisabled_items:\n- BARRIER\n"));
		// CAKE was never disabled, so the moved text answers, with %m as CAKE.
		assertEquals("§eCAKE is on\n", server.run("nocraft remove cake"));
	}
	
	@Test
	void removeGuiKeepsBackButton() {
		server.run("op Steve");
		server.run("as Steve nocraft gui");
		server.run("click Steve 14");
		// Slots 0 to 17 show the first 18 items, the 18th being BOWL, and slot 18 keeps the back
		// button.
		assertTrue(server.run("show Steve").contains("\n17 BOWL \n18 WHITE_STAINED_GLASS_PANE Go Back\n"));
	}
}
