/*
 * Screen for listing, removing and adding the keyword alerts held in
 * ChatOptimizerConfig.keywordAlerts. init lays out one remove button per visible row plus an input
 * row. extractRenderState draws the keyword labels at the same row positions, so both must use the
 * same ROW_H and LIST_TOP arithmetic. Each add or remove replaces this screen with a fresh
 * instance that has the same parent. The new instance rebuilds the layout from the updated list
 * and resets the pending colour and sound choices.
 */
package com.norvivex.chatoptimizer;

import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public final class KeywordSelectorScreen extends Screen {

    private static final int ROW_H = 20;
    private static final int LIST_TOP = 32;
    /**
     * Alerts past the sixth get neither a label nor a remove button.
     */
    private static final int MAX_VISIBLE_ROWS = 6;

    private final Screen parent;
    private EditBox newKeywordField;
    /**
     * Index into ChatOptimizerConfig.COLOR_VALUES, and into COLOR_KEYS for its label. It must stay
     * below COLOR_VALUES.length.
     */
    private int pendingColorIndex = 3;
    private boolean pendingSound = true;

    public KeywordSelectorScreen(Screen parent) {
        super(Component.translatable("screen.chatoptimizer.keywordselector.title"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        super.init();
        int cx = this.width / 2;

        // Existing alert rows — each has a remove (✕) button
        List<KeywordAlert> alerts = ChatOptimizerConfig.keywordAlerts;
        int visible = Math.min(alerts.size(), MAX_VISIBLE_ROWS);
        for (int i = 0; i < visible; i++) {
            // The captured index equals the row position, because the rows show the first alerts
            // in list order.
            final int index = i;
            int y = LIST_TOP + i * ROW_H;
            addRenderableWidget(Button.builder(Component.literal("✕"), btn -> {
                ChatOptimizerConfig.removeKeywordAlert(index);
                Minecraft.getInstance().setScreen(new KeywordSelectorScreen(this.parent));
            }).pos(cx + 140, y).size(20, 18).build());
        }

        // "New keyword" row below the list
        int addRowY = LIST_TOP + visible * ROW_H + 10;

        newKeywordField = addRenderableWidget(new EditBox(this.font, cx - 150, addRowY, 150, 20, Component.empty()));
        newKeywordField.setMaxLength(64);
        newKeywordField.setSuggestion("New keyword...");

        addRenderableWidget(CycleButton.builder(
                v -> Component.translatable("screen.chatoptimizer.color." + ChatOptimizerConfig.COLOR_KEYS[v]),
                () -> pendingColorIndex)
                .withValues(IntStream.range(0, ChatOptimizerConfig.COLOR_VALUES.length).boxed().toList())
                .create(cx + 4, addRowY, 90, 20,
                        Component.translatable("screen.chatoptimizer.color"),
                        (btn, v) -> pendingColorIndex = v));

        addRenderableWidget(CycleButton.onOffBuilder(pendingSound)
                .create(cx - 150, addRowY + 24, 90, 20,
                        Component.translatable("screen.chatoptimizer.keywordselector.sound"),
                        (btn, v) -> pendingSound = v));

        addRenderableWidget(Button.builder(Component.translatable("screen.chatoptimizer.keywordselector.add"), btn -> {
            // Input is trimmed and stripped of | and ; before use, so a keyword made only of those
            // characters or spaces adds nothing.
            String kw = sanitize(newKeywordField.getValue().trim());
            if (!kw.isEmpty()) {
                ChatOptimizerConfig.addKeywordAlert(new KeywordAlert(kw, ChatOptimizerConfig.COLOR_VALUES[pendingColorIndex], pendingSound));
                Minecraft.getInstance().setScreen(new KeywordSelectorScreen(this.parent));
            }
        }).pos(cx - 46, addRowY + 24).size(90, 20).build());

        addRenderableWidget(Button.builder(Component.translatable("gui.done"), btn -> onClose())
                .pos(cx - 100, this.height - 28).size(200, 20).build());
    }

    private static String sanitize(String s) {
        return s.replace("|", "").replace(";", "");
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor ctx, int mouseX, int mouseY, float delta) {
        // The translucent backdrop is filled before super, so the widgets draw over it.
        ctx.fill(0, 0, this.width, this.height, 0xC0000000);
        super.extractRenderState(ctx, mouseX, mouseY, delta);

        ctx.text(this.font, this.title, this.width / 2 - this.font.width(this.title) / 2, 10, 0xFFFFFFFF, true);

        List<KeywordAlert> alerts = ChatOptimizerConfig.keywordAlerts;
        int cx = this.width / 2;

        if (alerts.isEmpty()) {
            Component empty = Component.translatable("screen.chatoptimizer.keywordselector.empty");
            ctx.text(this.font, empty, cx - this.font.width(empty) / 2, LIST_TOP, 0xFF888888, true);
        } else {
            int visible = Math.min(alerts.size(), MAX_VISIBLE_ROWS);
            for (int i = 0; i < visible; i++) {
                KeywordAlert alert = alerts.get(i);
                int y = LIST_TOP + i * ROW_H;
                String soundTag = alert.soundEnabled() ? " ♪" : "";
                // OR-ing in 0xFF000000 forces full alpha, so an RGB colour such as 0x55FFFF draws
                // as 0xFF55FFFF.
                ctx.text(this.font, Component.literal(alert.keyword() + soundTag), cx - 150, y + 5, 0xFF000000 | alert.color(), true);
            }
        }
    }

    @Override
    public void onClose() {
        // Returns to the screen that was open when the editor was created, which may be none.
        Minecraft.getInstance().setScreen(this.parent);
    }
}
