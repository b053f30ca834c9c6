// Stands in for the server API's CommandSender: the console, on standard output.
package org.bukkit.command;

public class CommandSender {
	public void sendMessage(String message) { System.out.println(message); }
	// The console holds every permission.
	public boolean hasPermission(String permission) { return true; }
}
