/*
 * Counts how often each player is resurrected, keyed by UUID under totems.<uuid> in a YAML
 * document, and reports the tally by command. Each count change is written to data.yml at once,
 * and the document is saved again on disable. onEnable must run before the handlers, as it loads
 * the config holder and data they use.
 */
package ro.dalsalin.totemtracker;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityResurrectEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class TotemTrackerPlugin extends JavaPlugin implements Listener, CommandExecutor {

    private TotemTrackerConfig config;
    private File dataFile;
    private YamlConfiguration data;

    @Override
    public void onEnable() {
        // Writes the bundled config.yml only when none exists, so the reload in the config
        // constructor has a file to read.
        saveDefaultConfig();
        config = new TotemTrackerConfig(this);
        if (getCommand("totemtrack") != null) {
            getCommand("totemtrack").setExecutor(this);
        }

        dataFile = new File(getDataFolder(), "data.yml");
        // A missing file gives an empty document, so every count starts at 0.
        data = YamlConfiguration.loadConfiguration(dataFile);
        getServer().getPluginManager().registerEvents(this, this);
    }

    @Override
    public void onDisable() {
        saveData();
    }

    @EventHandler(ignoreCancelled = true)
    public void onResurrect(EntityResurrectEvent e) {
        // Counts totems used on players.
        if (!(e.getEntity() instanceof Player p)) return;
        int count = getCount(p.getUniqueId()) + 1;
        setCount(p.getUniqueId(), count);
    }

    private int getCount(UUID uuid) {
        return data.getInt("totems." + uuid, 0);
    }

    private void setCount(UUID uuid, int count) {
        data.set("totems." + uuid, count);
        // Saves on each change; if writing fails, the stack trace is printed and the count stays
        // in memory until the next save.
        saveData();
    }

    private void saveData() {
        try {
            data.save(dataFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private String color(String s) {
        return ChatColor.translateAlternateColorCodes('&', s);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (args.length >= 1) {
            if (!sender.hasPermission("totemtracker.admin")) {
                sender.sendMessage(color("&cNo permission."));
                return true;
            }
            OfflinePlayer op = Bukkit.getOfflinePlayer(args[0]);
            int count = (op != null && op.getUniqueId() != null) ? getCount(op.getUniqueId()) : 0;
            // With the default settings and a count of 3, this shows the prefix followed by Totems
            // used: 3, with the & codes turned into colors.
            sender.sendMessage(color(config.prefix + config.message.replace("{count}", String.valueOf(count))));
            return true;
        }

        if (sender instanceof Player p) {
            int count = getCount(p.getUniqueId());
            p.sendMessage(color(config.prefix + config.message.replace("{count}", String.valueOf(count))));
            return true;
        }

        // Reached only by a sender that is not a player and gave no argument.
        sender.sendMessage("Usage: /totemtrack <player>");
        return true;
    }
}
