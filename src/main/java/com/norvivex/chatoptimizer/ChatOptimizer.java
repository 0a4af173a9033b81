/*
 * Client-only mod entry point: the constructor loads saved settings and subscribes command
 * registration and a chat listener on the NeoForge bus. Each received message is replaced by
 * KeywordAlertHandler.highlight, then CoordinateLinkifyHandler.linkify, and a UI experience-orb
 * sound plays when anySoundMatch accepts its text.
 */
package com.norvivex.chatoptimizer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ClientChatReceivedEvent;
import net.neoforged.neoforge.common.NeoForge;

@Mod(value = "chatoptimizer", dist = Dist.CLIENT)
public final class ChatOptimizer {

    public ChatOptimizer() {
        // Loads before the listeners are added, so keywordAlerts is filled before any chat event
        // reads it.
        ChatOptimizerConfig.load();
        NeoForge.EVENT_BUS.addListener(ChatOptimizerCommands::register);
        NeoForge.EVENT_BUS.addListener(ChatOptimizer::onChatReceived);
    }

    private static void onChatReceived(ClientChatReceivedEvent event) {
        Component message = event.getMessage();
        event.setMessage(CoordinateLinkifyHandler.linkify(KeywordAlertHandler.highlight(message, ChatOptimizerConfig.keywordAlerts)));
        // Matches against the original message's plain text, not the rewritten one.
        if (KeywordAlertHandler.anySoundMatch(message.getString(), ChatOptimizerConfig.keywordAlerts)) {
            Minecraft.getInstance().getSoundManager().play(SimpleSoundInstance.forUI(SoundEvents.EXPERIENCE_ORB_PICKUP, 1.0f));
        }
    }
}
