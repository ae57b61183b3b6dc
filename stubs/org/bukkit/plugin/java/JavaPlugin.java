// Stand-in for the Bukkit API; a plugin serves as its own configuration, which keeps the defaults.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	public File dataFolder;
	Map<String, Object> config;

	public JavaPlugin getConfig() { if (config == null) reloadConfig(); return this; }
	public JavaPlugin options() { return this; }
	public void copyDefaults(boolean copy) {}

	public void reloadConfig() {
		config = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
		try (Reader reader = new FileReader(new File(dataFolder, "config.yml"))) {
			// Top-level keys from the file replace whole default sections, and a missing file
			// leaves the defaults alone; Bukkit falls back to defaults key by key.
			config.putAll(new Yaml().load(reader));
		} catch (IOException e) {}
	}

	public void saveConfig() {
		dataFolder.mkdirs();
		try (Writer writer = new FileWriter(new File(dataFolder, "config.yml"))) {
			new Yaml().dump(config, writer);
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}

	Object get(String path) {
		Object value = config;
		for (String key : path.split("\\.")) value = value instanceof Map<?, ?> map ? map.get(key) : null;
		return value;
	}
	public String getString(String path) { return Objects.toString(get(path), null); }
	public int getInt(String path) { return get(path) instanceof Number number ? number.intValue() : 0; }
	public double getDouble(String path) { return get(path) instanceof Number number ? number.doubleValue() : 0; }
}
