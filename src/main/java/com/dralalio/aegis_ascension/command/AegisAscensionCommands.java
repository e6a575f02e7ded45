/*
 * Registers the /aegis_ascension command tree, which lets a player read their status, pick an
 * aegis or start a quest. Each subcommand runs as the calling player, so a non-player source
 * fails. Each one edits the profile tag held by GameEvents and then calls GameEvents.sendStatus so
 * the client HUD matches the new state. The handlers return 1 on success and 0 when the name given
 * is not in the accepted list.
 */
package com.dralalio.aegis_ascension.command;

import java.util.List;

import com.dralalio.aegis_ascension.event.GameEvents;
import com.dralalio.aegis_ascension.lifecycle.ModLifecycle;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public final class AegisAscensionCommands {
    /**
     * These are the objective names that advanceQuest in GameEvents reports progress for, so any
     * other name could never advance.
     */
    private static final List<String> OBJECTIVES =
            List.of("arrows", "kills", "blocks", "food", "containers", "damage_dealt", "damage_taken");

    private AegisAscensionCommands() {
    }

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // Accepted shapes are: status; aegis <name>; quest <objective> <goal>, with goal at least
        // 1; and quest <objective> <goal> <target>, where target takes the rest of the line.
        // Without a target the quest gets an empty target, which lets every target count.
        dispatcher.register(Commands.literal("aegis_ascension")
                .then(Commands.literal("status").executes(AegisAscensionCommands::status))
                .then(Commands.literal("aegis").then(Commands.argument("name", StringArgumentType.word())
                        .executes(AegisAscensionCommands::aegis)))
                .then(Commands.literal("quest").then(Commands.argument("objective", StringArgumentType.word())
                        .then(Commands.argument("goal", IntegerArgumentType.integer(1))
                                .executes(context -> quest(context, ""))
                                .then(Commands.argument("target", StringArgumentType.greedyString())
                                        .executes(context -> quest(context, StringArgumentType.getString(context, "target"))))))));
    }

    private static int status(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        ServerPlayer player = context.getSource().getPlayerOrException();
        // An absent quest yields an empty tag, which is shown as "none".
        CompoundTag quest = GameEvents.profile(player).getCompoundOrEmpty("quest");
        // Progress is stored as a float because damage quests add fractional amounts, so it is
        // truncated for display; 12.7 of goal 20 prints as 12/20.
        String questText = quest.isEmpty() ? "none" : quest.getStringOr("objective", "") + " "
                + quest.getStringOr("target", "") + " " + (int) quest.getFloatOr("progress", 0) + "/" + quest.getIntOr("goal", 0);
        String aegis = GameEvents.aegis(player);
        context.getSource().sendSuccess(() -> Component.literal("Aegis: " + (aegis.isEmpty() ? "none" : aegis)
                + ", level " + GameEvents.level(player) + ", shield " + (int) GameEvents.shield(player) + "/"
                + (int) GameEvents.capacity(player) + ", quest: " + questText), false);
        return 1;
    }

    private static int aegis(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        ServerPlayer player = context.getSource().getPlayerOrException();
        String name = StringArgumentType.getString(context, "name");
        // Only names added by ModLifecycle.registerOptionalCompatibility are accepted, so wisdom
        // and homura are refused unless Iron's Spellbooks is loaded.
        if (!ModLifecycle.aegises().contains(name)) {
            context.getSource().sendFailure(Component.literal(
                    "Unknown aegis " + name + "; available: " + String.join(", ", ModLifecycle.aegises())));
            return 0;
        }
        // Changing the aegis leaves the level and the quest untouched.
        GameEvents.profile(player).putString("aegis", name);
        GameEvents.sendStatus(player);
        context.getSource().sendSuccess(() -> Component.literal("Aegis set to " + name), false);
        return 1;
    }

    private static int quest(CommandContext<CommandSourceStack> context, String target) throws CommandSyntaxException {
        ServerPlayer player = context.getSource().getPlayerOrException();
        String objective = StringArgumentType.getString(context, "objective");
        if (!OBJECTIVES.contains(objective)) {
            context.getSource().sendFailure(Component.literal(
                    "Unknown objective " + objective + "; available: " + String.join(", ", OBJECTIVES)));
            return 0;
        }
        // A new quest replaces the running one and starts from zero.
        CompoundTag quest = new CompoundTag();
        quest.putString("objective", objective);
        quest.putString("target", target);
        // No progress key is written here; the status command, sendStatus and advanceQuest all
        // read a missing progress as 0.
        quest.putInt("goal", IntegerArgumentType.getInteger(context, "goal"));
        GameEvents.profile(player).put("quest", quest);
        GameEvents.sendStatus(player);
        context.getSource().sendSuccess(() -> Component.literal("Quest started: " + objective), false);
        return 1;
    }
}
