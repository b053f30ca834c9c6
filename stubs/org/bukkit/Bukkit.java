// Stands in for the server API's Bukkit class.
package org.bukkit;

import org.bukkit.command.CommandSender;

public class Bukkit {
	public static Server getServer() { return new Server(); }
	public static CommandSender getConsoleSender() { return new CommandSender(); }
	public static void broadcastMessage(String message) { getConsoleSender().sendMessage(message); }
}
