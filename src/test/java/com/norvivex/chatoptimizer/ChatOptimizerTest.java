/*
 * Drives the mod end to end through the stubbed game: start deletes the saved config and boots the
 * mod with two minimap mod ids marked loaded. Each test then feeds commands, screen clicks and
 * chat lines through Main.handle and checks the chat, the screen, the saved config or the written
 * files. The tests share static state, namely the config fields, the chat list and the loaded-mod
 * set, so several of them put back what they change.
 */
package com.norvivex.chatoptimizer;

import static com.norvivex.chatoptimizer.ChatOptimizerConfig.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;

import com.norvivex.chatoptimizer.mixin.AlphaCalculatorMixin;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.neoforged.fml.ModList;

import org.junit.jupiter.api.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

class ChatOptimizerTest {
    private static final Minecraft MC = Minecraft.getInstance();
    private static final Set<String> LOADED = ModList.get().loaded;

    @BeforeAll
    static void start() throws Exception {
        Files.deleteIfExists(Path.of("run/config/chatoptimizer.properties"));
        Main.start(ChatOptimizer.class.getName(), "xaerominimap", "evenbetterwaypoints");
    }

    /**
     * Flattens the newest chat line into "text|color|bold|clickEvent" strings; unset style fields
     * print as null.
     */
    private static List<String> chat() {
        return MC.chat.get(MC.chat.size() - 1).toFlatList().stream()
                .map(p -> p.getContents().text() + "|" + p.getStyle().color() + "|" + p.getStyle().bold() + "|" + p.getStyle().clickEvent()).toList();
    }

    @Test
    void keywordSelectorScreenKeepsAlertsInTheConfig() {
        // Non-default values show that the save triggered by the screen writes the current fade
        // and opacity, not the defaults.
        chatFadeSeconds = 25;
        chatMinOpacityPct = 30;
        Main.handle("/keywordselector");
        var before = MC.screen;
        // The second /keywordselector opens over the first. The expected alert shows the typed "
        // Dia|mo;nd " stored as "Diamond", without the spaces and the | and ; that would break the
        // stored entry format.
        List.of("/keywordselector", "click Add", "type  Dia|mo;nd ", "click Color", "click Sound", "click Add").forEach(Main::handle);
        load();
        assertEquals(List.of(List.of(new KeywordAlert("Diamond", 0x55FF55, false)), 25, 30),
                List.of(keywordAlerts, chatFadeSeconds, chatMinOpacityPct));
        // Clicks the alert's remove button and then Done; the later load shows the removal was
        // saved at once.
        List.of("click \u2715", "click gui.done").forEach(Main::handle);
        // Done is expected to go back to the screen that was open when the selector opened.
        assertEquals(before, MC.screen);
        load();
        assertEquals(List.of(), keywordAlerts);
    }

    @Test
    void chatShowsAlertsAndWaypointLinks() {
        // Matching is expected to ignore case: "diamond" highlights DIAMOND inside DIAMONDS, gold
        // is 0xFFAA00 = 16755200, and aqua 0x55FFFF = 5636095.
        keywordAlerts.addAll(List.of(new KeywordAlert("diamond", 0xFFAA00, true), new KeywordAlert("Iron", 0x55FFFF, false)));
        // In Java, İ lowercases to two chars, so the final "diamond" part checks that match
        // positions come from the original text.
        Main.handle("DIAMONDS at 1, 64, -3 and İ diamond");
        assertEquals(List.of("DIAMOND|16755200|true|null", "S at |null|null|null", "1, 64, -3|null|null|null",
                " [+WP]|5636095|true|SuggestCommand[command=/waypoint addat 1 64 -3 ]",
                " [+Xaero]|16755200|true|RunCommand[command=/co_xaerowaypoint 1 64 -3 Chat 1,64,-3]",
                " and İ |null|null|null", "diamond|16755200|true|null"), chat());
        // With no mod ids loaded, the coordinates stay plain text and no waypoint links are
        // appended.
        var mods = Set.copyOf(LOADED);
        LOADED.clear();
        Main.handle("iron at x: 1, y: 64, z: -3");
        LOADED.addAll(mods);
        keywordAlerts.clear();
        assertEquals(List.of("iron|5636095|true|null", " at |null|null|null", "x: 1, y: 64, z: -3|null|null|null"), chat());
        // Only the diamond alert has sound on, so the two messages are expected to leave exactly
        // one played sound.
        assertEquals(1, MC.getSoundManager().played.size());
    }

    @Test
    void xaeroWaypointCommand() throws Exception {
        Main.handle("/co_xaerowaypoint 10 64 -20 My Base");
        assertTrue(chat().get(0).contains("Added waypoint"));
        // The stub writes "waypoint:" plus the set name, then name:initials:x:y:z:color.
        assertTrue(Files.readString(Path.of("run/xaero/minimap/world/waypoints.txt"))
                .contains("waypoint:gui.xaero_default:My Base:M:10:64:-20:YELLOW"));
        // Without xaerominimap loaded, the same command is expected to report failure.
        LOADED.remove("xaerominimap");
        Main.handle("/co_xaerowaypoint 10 64 -20 My Base");
        LOADED.add("xaerominimap");
        assertTrue(chat().get(0).contains("Failed to add waypoint"));
    }

    @Test
    void chatFadeMixin() throws Exception {
        // The mixin's private static helpers are reached by reflection, so their names and
        // parameter types must match exactly.
        var fadeTicks = AlphaCalculatorMixin.class.getDeclaredMethod("chatoptimizer$fadeTicks", double.class);
        var minOpacity = AlphaCalculatorMixin.class.getDeclaredMethod("chatoptimizer$minOpacity", CallbackInfoReturnable.class);
        fadeTicks.setAccessible(true);
        minOpacity.setAccessible(true);
        chatFadeSeconds = 3;
        // With chatFadeSeconds = 3 the helper is expected to return 60 ticks, whatever value comes
        // in.
        assertEquals(60.0, fadeTicks.invoke(null, 200.0));
        chatMinOpacityPct = 40;
        // Each pair is {incoming opacity, expected}: 0.1 is raised to the 40% floor, and 0.9 is
        // kept.
        for (float[] c : new float[][] {{0.1f, 0.4f}, {0.9f, 0.9f}}) {
            var opacity = new CallbackInfoReturnable<>("lambda$timeBased$0", true, c[0]);
            minOpacity.invoke(null, opacity);
            assertEquals(c[1], opacity.getReturnValue());
        }
        // The mixin only applies if the mixin config lists it.
        assertTrue(new String(getClass().getResourceAsStream("/chatoptimizer.mixins.json").readAllBytes()).contains("AlphaCalculatorMixin"));
    }
}
