/*
 * Declares a one-method contract for handling a command's sender and argument array.
 */
package net.zalravo.nocraftplus.command;

import org.bukkit.command.CommandSender;

public interface CommandInterface {
    boolean onCommand(CommandSender sender, String[] args);
}
