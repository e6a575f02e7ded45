/*
 * Connects Fabric's server-side events to the mod's shared GameEvents hooks and commands. It keeps
 * FabricServerAccess pointed at the running server from start to stop. Joining players whose
 * client cannot receive every clientbound packet type are disconnected, and the login hooks do not
 * run for them. Other handlers forward entity load, respawn, dimension change, tick, damage,
 * death, block break and block use events without changing vanilla results.
 */
package com.dralalio.aegis_ascension.event;

import com.dralalio.aegis_ascension.command.AegisAscensionCommands;
import com.dralalio.aegis_ascension.network.PacketBindings;
import com.dralalio.aegis_ascension.network.PacketRegistry;
import com.dralalio.aegis_ascension.platform.FabricNetworkAccess;
import com.dralalio.aegis_ascension.platform.FabricServerAccess;
import com.dralalio.aegis_ascension.platform.PlatformServices;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerEntityLevelChangeEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;

public final class FabricEvents {
    private FabricEvents() {
    }

    public static void register() {
        CommandRegistrationCallback.EVENT.register((dispatcher, access, environment) ->
                AegisAscensionCommands.register(dispatcher));

        // The server is stored while it is starting and cleared only after serverStopped has run.
        // That hook can therefore still reach it.
        ServerLifecycleEvents.SERVER_STARTING.register(FabricServerAccess::setServer);
        ServerLifecycleEvents.SERVER_STOPPED.register(server -> {
            GameEvents.serverStopped();
            FabricServerAccess.setServer(null);
        });

        // All three hooks run, in this order, for every entity loaded on the server. Each hook
        // decides for itself whether the entity concerns it.
        ServerEntityEvents.ENTITY_LOAD.register((entity, level) -> {
            GameEvents.entityJoinedLevel(entity);
            GameEvents.questArrowShot(entity, level);
            GameEvents.arrowLoosed(entity, level);
        });

        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            FabricNetworkAccess network = (FabricNetworkAccess) PlatformServices.network();
            // A client is compatible only when ServerPlayNetworking.canSend is true for every
            // clientbound binding type. If there are no clientbound bindings, allMatch is true and
            // every player passes.
            boolean compatibleClient = PacketBindings.all().stream()
                    .filter(binding -> binding.direction() == PacketRegistry.Direction.CLIENTBOUND)
                    .allMatch(binding -> ServerPlayNetworking.canSend(handler.player, binding.type()));
            if (!compatibleClient) {
                handler.disconnect(Component.literal(
                        "This server requires Aegis Ascension for Fabric 26.1.2 (protocol 43)."));
                return;
            }
            // The loaded-from-file hook runs before the logged-in hook for each accepted player.
            GameEvents.playerLoadedFromFile(handler.player);
            GameEvents.playerLoggedIn(handler.player);
        });
        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) ->
                GameEvents.playerLoggedOut(handler.player));

        ServerPlayerEvents.COPY_FROM.register((oldPlayer, newPlayer, alive) ->
                GameEvents.playerCloned(newPlayer, !alive));
        ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) ->
                GameEvents.playerRespawned(newPlayer));
        ServerEntityLevelChangeEvents.AFTER_PLAYER_CHANGE_LEVEL.register((player, origin, destination) ->
                GameEvents.playerChangedDimension(player));

        // Each online player is ticked once at the end of every server tick.
        ServerTickEvents.END_SERVER_TICK.register(server ->
                server.getPlayerList().getPlayers().forEach(GameEvents::playerTicked));

        // Returning false from ALLOW_DAMAGE cancels the hit. Whenever convertMagicBladeAttack
        // reports that it converted the attack, the original damage is dropped.
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) ->
                !GameEvents.convertMagicBladeAttack(entity, source));

        ServerLivingEntityEvents.AFTER_DEATH.register((entity, source) -> {
            GameEvents.killConfirmed(entity, source);
            GameEvents.questOwnerDied(entity);
        });

        PlayerBlockBreakEvents.AFTER.register((level, player, pos, state, blockEntity) ->
                GameEvents.blockBroken(player, state));
        // Spectators never trigger the container hook. The result is always PASS, so vanilla and
        // other handlers still process the click.
        UseBlockCallback.EVENT.register((player, level, hand, hit) -> {
            if (!player.isSpectator()) {
                GameEvents.containerRightClicked(player, level, hit.getBlockPos(), hand);
            }
            return InteractionResult.PASS;
        });
    }
}
