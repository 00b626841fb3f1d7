// Bukkit stand-in.
package org.bukkit.command;

public class Command {
    public void setExecutor(CommandExecutor executor) {}
}
