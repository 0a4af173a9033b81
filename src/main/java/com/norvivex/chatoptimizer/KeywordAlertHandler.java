/*
 * Highlights keyword occurrences in chat components and checks raw text for keywords that should
 * play a sound. highlight runs one rewrite pass per alert, each over the result of the previous
 * pass. Each pass splits literal text around case-insensitive matches and restyles the matched
 * spans bold in the alert's colour, leaving non-literal nodes untouched.
 */
package com.norvivex.chatoptimizer;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.contents.PlainTextContents;

public final class KeywordAlertHandler {

    private KeywordAlertHandler() {}

    public static Component highlight(Component source, List<KeywordAlert> alerts) {
        Component result = source;
        for (KeywordAlert alert : alerts) {
            if (alert.keyword().isBlank()) continue;
            result = rewrite(result, alert.keyword().toLowerCase(), Style.EMPTY.withColor(alert.color()).withBold(true));
        }
        return result;
    }

    /**
     * A plain substring check after lowercasing both sides. It returns true on the first
     * sound-enabled, non-blank match, and false for an empty list.
     */
    public static boolean anySoundMatch(String raw, List<KeywordAlert> alerts) {
        String lower = raw.toLowerCase();
        for (KeywordAlert alert : alerts) {
            if (alert.soundEnabled() && !alert.keyword().isBlank() && lower.contains(alert.keyword().toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    private static Component rewrite(Component node, String lowerKeyword, Style highlightStyle) {
        if (node.getContents() instanceof PlainTextContents.LiteralContents literal) {
            MutableComponent result = splitAndHighlight(literal.text(), node.getStyle(), lowerKeyword, highlightStyle);
            for (Component sibling : node.getSiblings()) {
                result.append(rewrite(sibling, lowerKeyword, highlightStyle));
            }
            return result;
        }
        return node;
    }

    private static MutableComponent splitAndHighlight(String str, Style baseStyle, String lowerKeyword, Style highlightStyle) {
        // Quoting the keyword makes regex characters match literally, and (?iu) makes the
        // comparison Unicode case-insensitive.
        Matcher m = Pattern.compile("(?iu)" + Pattern.quote(lowerKeyword)).matcher(str);
        int idx = m.find() ? m.start() : -1;
        if (idx < 0) {
            return Component.literal(str).setStyle(baseStyle);
        }

        MutableComponent wrapper = Component.empty();
        int start = 0;
        while (idx >= 0) {
            if (idx > start) {
                wrapper.append(Component.literal(str.substring(start, idx)).setStyle(baseStyle));
            }
            // Matched spans are cut from the original string, so they keep its casing. With
            // keyword "ore", "More ORE" becomes "M", a highlighted "ore", " " and a highlighted
            // "ORE".
            wrapper.append(Component.literal(str.substring(idx, idx + lowerKeyword.length())).setStyle(highlightStyle));
            start = idx + lowerKeyword.length();
            idx = m.find() ? m.start() : -1;
        }
        if (start < str.length()) {
            wrapper.append(Component.literal(str.substring(start)).setStyle(baseStyle));
        }
        return wrapper;
    }
}
