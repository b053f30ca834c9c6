// Stands in for the game server: its ticks and its scheduler.
package org.bukkit;

import java.util.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	static final Map<Runnable, long[]> tasks = new LinkedHashMap<>();
	static long now;

	public Server getScheduler() { return this; }

	public void scheduleSyncRepeatingTask(JavaPlugin owner, Runnable task, long delay, long period) {
		tasks.put(task, new long[] {now + delay, period});
	}

	public static void tick() {
		tasks.forEach((task, due) -> { if (due[0] == now) { due[0] += due[1]; task.run(); } });
		now++;
	}
}
