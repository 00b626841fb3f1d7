package ro.dalsalin.totemtracker;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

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
    public void countsSurviveRestartWithEditedConfig() throws Exception {
        Path data = Path.of("plugins/TotemTrackerPlugin/data.yml"), config = data.resolveSibling("config.yml");
        Files.deleteIfExists(data);
        Files.deleteIfExists(config);
        run("Steve totem\nSteve totem\nAlex totem\nconsole totem\nSteve totemtrack\n", "Steve: &6[TotemTracker] &eTotems used: &f2\n");
        Files.writeString(config, Files.readString(config).replace("&6[TotemTracker] ", ""));
        run("Steve totemtrack\nconsole totemtrack Alex\nSteve totemtrack Alex\nconsole totemtrack\n",
                "Steve: &eTotems used: &f2\n&eTotems used: &f1\nSteve: &cNo permission.\nUsage: /totemtrack <player>\n");
        var err = new ByteArrayOutputStream();
        System.setErr(new PrintStream(err));
        Files.delete(data);
        Files.createDirectory(data);
        run("Steve totem\n", "");
        assertNotEquals(0, err.size());
    }
}
