// Stands in for the server API's CommandSender: the console, on standard output.
package org.bukkit.command;

public class CommandSender {
	public void sendMessage(String message) { System.out.println(message); }
	// There is no permission system.
	public boolean hasPermission(String permission) { return false; }
}
