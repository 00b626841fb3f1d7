/*
 * Reads the chat prefix and count message from the plugin config, with built-in defaults for
 * missing keys.
 */
package ro.dalsalin.totemtracker;

public class TotemTrackerConfig {

    private final TotemTrackerPlugin plugin;
    public String prefix;
    public String message;

    public TotemTrackerConfig(TotemTrackerPlugin plugin) {
        this.plugin = plugin;
        reload();
    }

    public void reload() {
        // Re-reads the file so later calls see edits made on disk.
        plugin.reloadConfig();
        this.message = plugin.getConfig().getString("message", "&eTotems used: &f{count}");
        this.prefix = plugin.getConfig().getString("prefix", "&6[TotemTracker] ");
    }
}
