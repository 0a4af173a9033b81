/*
 * Keeps the mod's settings in static fields and persists them to config/chatoptimizer.properties
 * under the game directory. load replaces the in-memory values from that file, or uses defaults
 * when it is absent. addKeywordAlert and removeKeywordAlert change the list and then rewrite the
 * whole file, including whatever fade and opacity values are current. Alerts share one property as
 * keyword|color|sound entries joined by semicolons.
 */
package com.norvivex.chatoptimizer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import net.minecraft.client.Minecraft;

public final class ChatOptimizerConfig {

    /**
     * Parallel arrays: COLOR_KEYS[i] names COLOR_VALUES[i], so both must keep the same length and
     * order.
     */
    public static final String[] COLOR_KEYS = {"white", "red", "gold", "yellow", "green", "aqua"};
    public static final int[] COLOR_VALUES = {0xFFFFFF, 0xFF5555, 0xFFAA00, 0xFFFF55, 0x55FF55, 0x55FFFF};

    /**
     * Final and only cleared or added to in place, so any reference taken elsewhere stays the live
     * list.
     */
    public static final List<KeywordAlert> keywordAlerts = new ArrayList<>();
    public static int chatFadeSeconds = 10;
    public static int chatMinOpacityPct = 0;

    private ChatOptimizerConfig() {}

    private static Path file() {
        return Minecraft.getInstance().gameDirectory.toPath().resolve("config/chatoptimizer.properties");
    }

    public static void load() {
        Properties props = new Properties();
        if (Files.exists(file())) {
            try (var reader = Files.newBufferedReader(file())) {
                props.load(reader);
            } catch (IOException e) {
                // Read failures propagate unchecked, so load declares no checked exception.
                throw new UncheckedIOException(e);
            }
        }
        // A value that is not an integer makes parseInt throw NumberFormatException out of load.
        chatFadeSeconds = Integer.parseInt(props.getProperty("chatFadeSeconds", "10"));
        chatMinOpacityPct = Integer.parseInt(props.getProperty("chatMinOpacityPct", "0"));
        keywordAlerts.clear();
        // An empty property splits to one empty entry with one part, so it is skipped and the list
        // stays empty; "Diamond|5635925|false" becomes KeywordAlert("Diamond", 0x55FF55, false).
        // Entries without exactly three parts are dropped silently.
        for (String entry : props.getProperty("keywordAlerts", "").split(";")) {
            String[] parts = entry.split("\\|");
            if (parts.length == 3) {
                keywordAlerts.add(new KeywordAlert(parts[0], Integer.parseInt(parts[1]), Boolean.parseBoolean(parts[2])));
            }
        }
    }

    public static void addKeywordAlert(KeywordAlert alert) {
        keywordAlerts.add(alert);
        save();
    }

    public static void removeKeywordAlert(int index) {
        // An index out of range throws before save runs, so the file is left as it was.
        keywordAlerts.remove(index);
        save();
    }

    private static void save() {
        Properties props = new Properties();
        props.setProperty("chatFadeSeconds", String.valueOf(chatFadeSeconds));
        props.setProperty("chatMinOpacityPct", String.valueOf(chatMinOpacityPct));
        props.setProperty("keywordAlerts", String.join(";", keywordAlerts.stream()
                .map(alert -> alert.keyword() + "|" + alert.color() + "|" + alert.soundEnabled()).toList()));
        try {
            // Creates the config folder first, so the first save works on a fresh game directory.
            Files.createDirectories(file().getParent());
            try (var writer = Files.newBufferedWriter(file())) {
                props.store(writer, null);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
