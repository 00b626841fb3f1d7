// Stand-in for Bukkit's YamlConfiguration: flat keys on SnakeYAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
    private Map<String, Object> values = new HashMap<>();

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try {
            Map<String, Object> read = new Yaml().load(Files.readString(file.toPath()));
            if (read != null) config.values = read;
        } catch (IOException absent) {
        }
        return config;
    }
    public String getString(String path, String def) { return (String) values.getOrDefault(path, def); }
    /**
     * This stub casts directly, so a non-integer value throws, unlike Bukkit, which returns the
     * default.
     */
    public int getInt(String path, int def) { return (Integer) values.getOrDefault(path, def); }
    public void set(String path, Object value) { values.put(path, value); }
    public void save(File file) throws IOException { Files.writeString(file.toPath(), new Yaml().dump(values)); }
}
