/*
 * Scans literal chat text for coordinate triples and appends clickable waypoint buttons after each
 * match. The component tree is walked recursively, and each literal node is split into plain
 * pieces, the matched text and an action group. The action group's buttons depend on which
 * waypoint mods are loaded. Non-literal nodes, and anything beneath them, pass through unchanged.
 */
package com.norvivex.chatoptimizer;

import com.norvivex.chatoptimizer.xaero.XaeroWaypointBridge;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.contents.PlainTextContents;
import net.neoforged.fml.ModList;

public final class CoordinateLinkifyHandler {

    /**
     * Case-insensitive. Each number may carry an optional prefix such as x: or y=, and x and z
     * allow up to seven digits while y allows up to three. For example, "X: 100, y=64, z:-200"
     * gives groups 100, 64 and -200.
     */
    private static final Pattern COORDS = Pattern.compile(
            "(?i)(?:x[:=]\\s*)?(-?\\d{1,7})\\s*,\\s*(?:y[:=]\\s*)?(-?\\d{1,3})\\s*,\\s*(?:z[:=]\\s*)?(-?\\d{1,7})"
    );

    private CoordinateLinkifyHandler() {}

    public static Component linkify(Component source) {
        return rewrite(source);
    }

    private static Component rewrite(Component node) {
        if (node.getContents() instanceof PlainTextContents.LiteralContents literal) {
            MutableComponent result = splitAndLinkify(literal.text(), node.getStyle());
            for (Component sibling : node.getSiblings()) {
                result.append(rewrite(sibling));
            }
            return result;
        }
        return node;
    }

    private static MutableComponent splitAndLinkify(String str, Style baseStyle) {
        Matcher m = COORDS.matcher(str);
        // Text with no match is rebuilt as a single literal with the original style.
        if (!m.find()) {
            return Component.literal(str).setStyle(baseStyle);
        }

        MutableComponent wrapper = Component.empty();
        int last = 0;
        m.reset();
        // find(last) restarts the search at the end of the previous match, so matches never
        // overlap.
        while (m.find(last)) {
            if (m.start() > last) {
                wrapper.append(Component.literal(str.substring(last, m.start())).setStyle(baseStyle));
            }
            wrapper.append(Component.literal(m.group()).setStyle(baseStyle));

            // Each group holds at most seven digits plus a sign, so parseInt cannot overflow.
            int x = Integer.parseInt(m.group(1));
            int y = Integer.parseInt(m.group(2));
            int z = Integer.parseInt(m.group(3));
            wrapper.append(buildActions(x, y, z));

            last = m.end();
        }
        if (last < str.length()) {
            wrapper.append(Component.literal(str.substring(last)).setStyle(baseStyle));
        }
        return wrapper;
    }

    private static MutableComponent buildActions(int x, int y, int z) {
        MutableComponent actions = Component.empty();
        // Each button is added only if its mod is loaded, so the group may be empty. This one only
        // fills in a command for the player to finish, and the trailing space leaves room for a
        // name.
        if (ModList.get().isLoaded("evenbetterwaypoints")) {
            Style style = Style.EMPTY
                    .withColor(0x55FFFF)
                    .withBold(true)
                    .withClickEvent(new ClickEvent.SuggestCommand("/waypoint addat " + x + " " + y + " " + z + " "))
                    .withHoverEvent(new HoverEvent.ShowText(Component.literal("Add an Even Better Waypoints waypoint here")));
            actions.append(Component.literal(" [+WP]").setStyle(style));
        }
        if (XaeroWaypointBridge.isMinimapLoaded()) {
            // The Xaero button runs the command at once, with a generated name such as "Chat
            // 10,64,-5".
            String name = "Chat " + x + "," + y + "," + z;
            Style style = Style.EMPTY
                    .withColor(0xFFAA00)
                    .withBold(true)
                    .withClickEvent(new ClickEvent.RunCommand("/co_xaerowaypoint " + x + " " + y + " " + z + " " + name))
                    .withHoverEvent(new HoverEvent.ShowText(Component.literal("Add a Xaero's Minimap waypoint here")));
            actions.append(Component.literal(" [+Xaero]").setStyle(style));
        }
        return actions;
    }
}
