// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin {
    private YamlConfiguration config;

    public void onEnable() {}
    public void onDisable() {}
    public File getDataFolder() { return new File("plugins", getClass().getSimpleName()); }
    public Bukkit getServer() { return new Bukkit(); }
    public Command getCommand(String name) { return new Command(); }

    public void saveDefaultConfig() {
        getDataFolder().mkdirs();
        try (var in = getClass().getResourceAsStream("/config.yml")) {
            Files.copy(in, new File(getDataFolder(), "config.yml").toPath());
        } catch (IOException present) {
        }
    }

    public void reloadConfig() { config = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "config.yml")); }
    /**
     * This stub returns null until reloadConfig runs, unlike Bukkit, which loads the config on
     * first call.
     */
    public YamlConfiguration getConfig() { return config; }
}
