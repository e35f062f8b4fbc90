/*
 * Starts the plug-in once on an empty data folder and drives it by console lines, by Steve as op
 * and by Alex as a plain player, checking what is printed and what config.yml holds. Every test
 * shares one server and one disabled list, so each test that disables an item enables it again
 * before it ends; the GUI test relies on this when it expects the list to be empty.
 */
package net.zalravo.nocraftplus;

import static net.zalravo.nocraftplus.Start.read;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 *	The plug-in started on an empty data folder, driven by console lines
 */
class NoCraftTest {
	
	/**
	 * This is what every malformed /nocraft line prints: the USAGE entry with &c turned into §c
	 * and %c given as the command form.
	 */
	static final String USAGE = "§cUsage: /nocraft add|remove <item>\n";
	static Server server;
	
	@BeforeAll
	static void start() throws Exception {
		server = Start.server();
		// Steve passes permission checks as op. Alex, never made op, is refused. Plain console
		// lines come from a sender that holds every permission.
		server.run("op Steve");
	}
	
	@Test
	void startWritesFiles() throws Exception {
		// A start on an empty folder writes both files with their defaults, including
		// config_version 2.
		assertTrue(read("lang.yml").contains("back: Go Back") && read("config.yml").contains("config_version: 2"));
		assertTrue(Files.exists(Path.of("plugins/bStats/config.yml")));
		assertEquals(USAGE, server.run("nocraft"));
	}
	
	@Test
	void addAndRemove() throws Exception {
		// The reply echoes the name as typed, tnt, while config.yml stores the material name TNT.
		// Adding it again in upper case counts as a duplicate.
		assertEquals("§aCrafting of tnt has been disabled.\n", server.run("nocraft add tnt"));
		assertTrue(read("config.yml").contains("- TNT"));
		assertEquals("§cItem has already been disabled\n", server.run("nocraft add TNT"));
		// When run as Steve, the reply goes to him and prints with his name in brackets.
		assertEquals("[Steve] §aCrafting of tnt has been enabled.\n", server.run("as Steve nocraft remove tnt"));
		assertFalse(read("config.yml").contains("TNT"));
		assertEquals("§cTNT is not disabled.\n", server.run("nocraft remove tnt"));
	}
	
	@Test
	void wrongInput() {
		assertEquals("§cfoo is not a valid material.\n", server.run("nocraft add foo"));
		// A wrong action, an extra word and gui sent from the console each print the usage text.
		assertEquals(USAGE.repeat(3), server.run("nocraft toggle tnt") + server.run("nocraft add tnt now") + server.run("nocraft gui"));
		assertEquals("[Alex] §cYou don't have permission to do that.\n", server.run("as Alex nocraft add bow"));
	}
	
	@Test
	void craftingDisabledItemIsCancelled() {
		server.run("nocraft add tnt");
		// CraftListener cancels the craft and messages Steve; STONE, which is not disabled, goes
		// through.
		assertEquals("[Steve] §cCrafting of that item is disabled.\nSteve crafting cancelled: TNT\n", server.run("craft Steve TNT"));
		assertEquals("Steve crafted STONE\n", server.run("craft Steve STONE"));
		server.run("nocraft remove tnt");
	}
	
	@Test
	void guiAddsAndRemovesItem() throws Exception {
		assertEquals("Steve opened §6NoCraft GUI\nSteve click cancelled\n", server.run("as Steve nocraft gui") + server.run("click Steve 0 stone"));
		server.run("click Steve 12");
		// Confirming at slot 26 while slot 13 is empty adds nothing. Slot 4, below 27 and not 13,
		// is cancelled as well.
		assertEquals("Steve click cancelled\n".repeat(2), server.run("click Steve 26") + server.run("click Steve 4 stone"));
		// Slot 13 is the only top slot left uncancelled, so the held diamond sword lands there.
		server.run("click Steve 13 diamond_sword");
		// Confirm reads slot 13 and disables its material, named as Material spells it.
		assertTrue(server.run("click Steve 26").startsWith("[Steve] §aCrafting of DIAMOND_SWORD has been disabled."));
		assertTrue(read("config.yml").contains("- DIAMOND_SWORD"));
		server.run("click Steve 18");
		server.run("click Steve 14");
		// An empty slot below 18 is cancelled and removes nothing.
		assertEquals("Steve click cancelled\n", server.run("click Steve 17"));
		// Slot 0 holds the only disabled item, so clicking it enables DIAMOND_SWORD again.
		assertTrue(server.run("click Steve 0").startsWith("[Steve] §aCrafting of DIAMOND_SWORD has been enabled."));
		assertEquals("config_version: 2\ndisabled_items: []\n", read("config.yml"));
		server.run("click Steve 18");
		// Slot 18 led back to the menu, whose slot 26 closes the inventory.
		assertTrue(server.run("click Steve 26").startsWith("Steve closed"));
	}
}
