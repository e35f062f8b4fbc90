package net.zalravo.nocraftplus;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;

import org.bukkit.Server;

/**
 *	Starts the plug-in on the stand-in server on a new data folder
 */
class Start {
	
	static final Path DATA = Path.of("plugins", "NoCraftPlus");
	
	/**
	 * 	@param files - Pairs of a file name and the text it starts with
	 */
	static Server server(String... files) throws Exception {
		// Clears the whole plugins folder, bStats included, deepest paths first so each folder is
		// empty when it is deleted.
		if (Files.exists(DATA)) Files.walk(DATA.getParent()).sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
		Files.createDirectories(DATA);
		// An odd count of arguments throws, because the last name has no text.
		for (int i = 0; i < files.length; i += 2) Files.writeString(DATA.resolve(files[i]), files[i + 1]);
		return Server.start();
	}
	
	static String read(String file) throws Exception {
		return Files.readString(DATA.resolve(file));
	}
}
