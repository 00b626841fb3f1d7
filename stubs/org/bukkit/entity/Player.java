// Stand-in for Bukkit's Player, in offline mode.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;

public record Player(String name) implements OfflinePlayer, CommandSender {
    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()); }
    public void sendMessage(String message) { System.out.println(name + ": " + message); }
    /**
     * Always false here; Bukkit checks granted permissions.
     */
    public boolean hasPermission(String permission) { return false; }
}
