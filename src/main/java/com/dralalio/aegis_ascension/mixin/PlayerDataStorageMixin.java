/*
 * Tells GameEvents.playerSavedToFile each time PlayerDataStorage.save handles a player.
 */
package com.dralalio.aegis_ascension.mixin;

import com.dralalio.aegis_ascension.event.GameEvents;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.storage.PlayerDataStorage;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PlayerDataStorage.class)
public abstract class PlayerDataStorageMixin {
    /**
     * TAIL places the call after the rest of save's body, so the handler runs once vanilla has
     * dealt with that player's data.
     */
    @Inject(method = "save", at = @At("TAIL"))
    private void aegisAscension$save(Player player, CallbackInfo ci) {
        GameEvents.playerSavedToFile(player);
    }
}
