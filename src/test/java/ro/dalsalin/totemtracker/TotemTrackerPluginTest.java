/*
 * Runs the stub server end to end: each run feeds console lines to Bukkit.main, captures
 * everything printed, and compares it with every '&' turned into the section sign. Both runs share
 * the plugins folder, so the second run expects the first run's counts under an edited message.
 */
package ro.dalsalin.totemtracker;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class TotemTrackerPluginTest {
    private static void run(String lines, String expected) {
        var out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(lines.getBytes(UTF_8)));
        System.setOut(new PrintStream(out, true, UTF_8));
        Bukkit.main(null);
        assertEquals(expected.replace('&', '\u00a7'), out.toString(UTF_8));
    }

    @Test
    public void countsSurviveRestartWithEditedMessage() throws Exception {
        Path data = Path.of("plugins/TotemTrackerPlugin/data.yml"), config = data.resolveSibling("config.yml");
        // Deleting both files makes the first run start from zero counts and the default config.
        Files.deleteIfExists(data);
        Files.deleteIfExists(config);
        run("Steve totem\nSteve totem\nAlex totem\nconsole totem\nSteve totemtrack\n", "Steve: &6[TotemTracker] &eTotems used: &f2\n");
        // The first run must have written config.yml, otherwise readString throws here.
        Files.writeString(config, Files.readString(config).replace("Totems used", "Saves"));
        run("Steve totemtrack\nconsole totemtrack Alex\nSteve totemtrack Alex\nconsole totemtrack\n",
                "Steve: &6[TotemTracker] &eSaves: &f2\n&6[TotemTracker] &eSaves: &f1\nSteve: &cNo permission.\nUsage: /totemtrack <player>\n");
    }
}
