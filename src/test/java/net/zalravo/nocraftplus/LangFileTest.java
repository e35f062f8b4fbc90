/*
 * Checks that an edited lang.yml message is used, and is kept when the missing keys are added.
 */
package net.zalravo.nocraftplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class LangFileTest {
	
	@Test
	void editedMessageIsKeptAndMissingKeysAreWritten() throws Exception {
		var server = Start.server("lang.yml", "no-permission: '&4Ask an op'\n");
		// Alex is not op, so the edited no-permission text answers, with its &4 turned into §4.
		assertEquals("[Alex] §4Ask an op\n", server.run("as Alex nocraft add tnt"));
		assertTrue(Start.read("lang.yml").startsWith("no-permission: '&4Ask an op'\nnocraft: nocraft\n"));
	}
}
