/*
 * Writes a config.yml for the plugin, captures standard output in a buffer, and starts the plugin
 * through the Server stub. Each test then drives it with ticks or commands and checks the printed
 * lines and the file left on disk. enable must come first, as it points System.out at the buffer
 * that assertConsole reads.
 */
package me.Evberen.AutoMessage;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.junit.Test;

public class MainTest {
	Path file = Path.of("plugins/AutoMessage/config.yml");
	ByteArrayOutputStream out = new ByteArrayOutputStream();

	/**
	 * Returns the file as the plugin left it after onEnable, so a test can check what was saved.
	 */
	String enable(String config) throws Exception {
		Files.createDirectories(file.getParent());
		Files.writeString(file, config);
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.enable();
		return Files.readString(file);
	}

	void assertConsole(String... messages) throws Exception {
		String expected = "[AutoMessage] Enabling AutoMessage plugin!";
		for (String message : messages) expected += "\n&6[AutoMessage] " + message;
		// Every & becomes a section sign, in the messages too, and the text must end with the
		// newline that println writes.
		assertEquals(expected.replace('&', '\u00a7') + "\n", out.toString("UTF-8"));
	}

	@Test
	public void enableBroadcastsTheMessagesInTurn() throws Exception {
		String saved = enable("MESSAGE1: '&2Hi'");
		for (int tick = 0; tick <= 4800; tick++) Server.tick();
		assertConsole("&2Hi", "&bBe kind.", "&eNo spam.", "&dHave fun!", "&2Hi");
		assertEquals(7, saved.lines().count());
		assertTrue(saved.contains("MESSAGE1: '&2Hi'\n"));
	}

	@Test
	public void commandsAnswerAndDisableSaves() throws Exception {
		enable("RELOADCONFIG: '&2Old'");
		// This sender refuses every permission, unlike the console sender.
		Server.dispatch(new CommandSender() { public boolean hasPermission(String permission) { return false; } }, "automessage reload");
		Server.dispatch(Bukkit.getConsoleSender(), "automessage");
		Files.writeString(file, "RELOADCONFIG: '&2New'");
		Server.dispatch(Bukkit.getConsoleSender(), "automessage reload");
		Server.dispatch(Bukkit.getConsoleSender(), "automessage foo");
		Files.delete(file);
		Server.disable();
		assertConsole("&7Basic Automessage plugin!", "&2New", "&cNo permission.");
		assertEquals("RELOADCONFIG: '&2New'\n", Files.readString(file));
	}
}
