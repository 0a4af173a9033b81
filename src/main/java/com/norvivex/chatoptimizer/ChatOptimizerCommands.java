/*
 * Registers two client-side commands: one opens the keyword alert editor over the current screen,
 * the other passes integer coordinates and a name to XaeroWaypointBridge and reports the outcome
 * in chat. The [+Xaero] chat buttons run the waypoint command, so the text they build must keep
 * its argument order of x, y, z, name.
 */
package com.norvivex.chatoptimizer;

import com.norvivex.chatoptimizer.xaero.XaeroWaypointBridge;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.neoforged.neoforge.client.event.RegisterClientCommandsEvent;

public final class ChatOptimizerCommands {

    private ChatOptimizerCommands() {}

    public static void register(RegisterClientCommandsEvent event) {
        // Opens the keyword alert management GUI
        event.getDispatcher().register(Commands.literal("keywordselector")
                .executes(ctx -> {
                    Minecraft mc = Minecraft.getInstance();
                    // The screen open at that moment, possibly none, becomes the parent that the
                    // editor goes back to when closed.
                    mc.setScreen(new KeywordSelectorScreen(mc.screen));
                    // Brigadier treats the returned value as the success count.
                    return 1;
                }));

        // Adds a Xaero's Minimap waypoint at the given position
        event.getDispatcher().register(Commands.literal("co_xaerowaypoint")
                .then(Commands.argument("x", IntegerArgumentType.integer())
                        .then(Commands.argument("y", IntegerArgumentType.integer())
                                .then(Commands.argument("z", IntegerArgumentType.integer())
                                        .then(Commands.argument("name", StringArgumentType.greedyString())
                                                .executes(ctx -> addXaeroWaypoint(
                                                        ctx,
                                                        IntegerArgumentType.getInteger(ctx, "x"),
                                                        IntegerArgumentType.getInteger(ctx, "y"),
                                                        IntegerArgumentType.getInteger(ctx, "z"),
                                                        StringArgumentType.getString(ctx, "name")
                                                )))))));
    }

    /**
     * Returns 1 when the bridge reports success and 0 otherwise. The name is a greedy string, so
     * it takes the rest of the input, spaces included, e.g. "Chat 10,64,-5".
     */
    private static int addXaeroWaypoint(CommandContext<CommandSourceStack> ctx, int x, int y, int z, String name) {
        CommandSourceStack source = ctx.getSource();
        if (XaeroWaypointBridge.addWaypoint(name, x, y, z)) {
            // The message is built lazily through the supplier, and false keeps it from being
            // broadcast to operators. The § codes colour the prefix gold and the text green.
            source.sendSuccess(() -> Component.literal("§6[Xaero] §aAdded waypoint \"" + name + "\" at " + x + ", " + y + ", " + z), false);
            return 1;
        }
        source.sendFailure(Component.literal("§c[Xaero] Failed to add waypoint (is Xaero's Minimap loaded?)"));
        return 0;
    }
}
