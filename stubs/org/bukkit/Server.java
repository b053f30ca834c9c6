// Stands in for the game server: its ticks, its scheduler and a console start.
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	static final Map<Runnable, long[]> tasks = new LinkedHashMap<>();
	static long now;
	static JavaPlugin plugin;

	/**
	 * Returns the server itself, unlike Bukkit, whose getScheduler returns a separate
	 * BukkitScheduler.
	 */
	public Server getScheduler() { return this; }

	/**
	 * Returns no task id, unlike Bukkit's scheduleSyncRepeatingTask, which returns an int id.
	 */
	public void scheduleSyncRepeatingTask(JavaPlugin owner, Runnable task, long delay, long period) {
		tasks.put(task, new long[] {now + delay, period});
	}

	public static void tick() {
		tasks.forEach((task, due) -> { if (due[0] == now) { due[0] += due[1]; task.run(); } });
		now++;
	}

	public static void enable() throws Exception {
		Map<?, ?> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.onEnable();
	}

	public static void dispatch(CommandSender sender, String line) {
		String[] words = line.split(" +");
		plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public static void disable() {
		plugin.onDisable();
		tasks.clear();
	}

	public static void main(String[] args) throws Exception {
		enable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (long start = System.currentTimeMillis(); ; Thread.sleep(1)) {
			if (now * 50 <= System.currentTimeMillis() - start) tick();
			else if (in.ready()) {
				String line = in.readLine();
				if (line.equals("stop")) break;
				dispatch(Bukkit.getConsoleSender(), line);
			}
		}
		disable();
	}
}
