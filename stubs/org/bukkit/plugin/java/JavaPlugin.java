// Stands in for the server API's JavaPlugin and its YAML config.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.command.*;
import org.yaml.snakeyaml.*;

public class JavaPlugin {
	FileConfiguration config;

	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
	public FileConfiguration getConfig() { if (config == null) reloadConfig(); return config; }
	/**
	 * Throws UncheckedIOException on a failed write, unlike Bukkit's saveConfig, which logs the
	 * IOException.
	 */
	public void saveConfig() { getConfig().save(); }

	public void reloadConfig() {
		Map<?, ?> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		config = new FileConfiguration("plugins/" + description.get("name") + "/config.yml", getClass().getResourceAsStream("/config.yml"));
	}

	public static class FileConfiguration {
		final Path file;
		final Map<String, Object> values = new LinkedHashMap<>(), defaults;

		FileConfiguration(String file, InputStream defaults) {
			this.file = Path.of(file);
			this.defaults = new Yaml().load(defaults);
			try (InputStream in = new FileInputStream(file)) { values.putAll(new Yaml().<Map<String, Object>>load(in)); }
			catch (IOException e) {}
		}

		public String getString(String key) { return (String) values.getOrDefault(key, defaults.get(key)); }
		/**
		 * Returns the configuration itself, unlike Bukkit's options(), which returns a separate
		 * options object.
		 */
		public FileConfiguration options() { return this; }
		public void copyDefaults(boolean copy) { if (copy) defaults.forEach(values::putIfAbsent); }

		void save() {
			try { Files.createDirectories(file.getParent()); Files.writeString(file, new Yaml().dumpAs(values, null, DumperOptions.FlowStyle.BLOCK)); }
			catch (IOException e) { throw new UncheckedIOException(e); }
		}
	}
}
