/*
 * Tells GameEvents.playerLoadedFromFile once a ServerPlayer has read its additional save data.
 */
package com.dralalio.aegis_ascension.mixin;

import com.dralalio.aegis_ascension.event.GameEvents;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.storage.ValueInput;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerPlayer.class)
public abstract class PlayerLoadMixin {
    /**
     * TAIL means everything this method reads from the input has already been applied when the
     * handler runs.
     */
    @Inject(method = "readAdditionalSaveData", at = @At("TAIL"))
    private void aegisAscension$load(ValueInput input, CallbackInfo ci) {
        GameEvents.playerLoadedFromFile((ServerPlayer) (Object) this);
    }
}
