// Stand-in for the Bukkit server and console; main is the start.
package org.bukkit;

import java.util.Arrays;
import java.util.Scanner;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityResurrectEvent;
import org.bukkit.plugin.java.JavaPlugin;
import ro.dalsalin.totemtracker.TotemTrackerPlugin;

public class Bukkit implements CommandSender {
    public static OfflinePlayer getOfflinePlayer(String name) { return new Player(name); }
    public Bukkit getPluginManager() { return this; }
    /**
     * This stub registers nothing, unlike Bukkit, which routes events to the listener; main calls
     * onResurrect directly instead.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {}
    public void sendMessage(String message) { System.out.println(message); }
    public boolean hasPermission(String name) { return true; }

    public static void main(String[] args) {
        var plugin = new TotemTrackerPlugin();
        plugin.onEnable();
        for (var in = new Scanner(System.in); in.hasNextLine(); ) {
            var words = in.nextLine().split(" ");
            if (words.length < 2) continue;
            var sender = words[0].equals("console") ? new Bukkit() : new Player(words[0]);
            if (words[1].equals("totem")) plugin.onResurrect(new EntityResurrectEvent(sender));
            if (words[1].equals("totemtrack")) plugin.onCommand(sender, null, words[1], Arrays.copyOfRange(words, 2, words.length));
        }
        plugin.onDisable();
    }
}
