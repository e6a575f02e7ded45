/*
 * Gives every entity its own CompoundTag, reached through PersistentEntityData. The tag is stored
 * in the entity's save data under the "aegis_ascension" key. Saving adds it after the vanilla data
 * is written, and loading replaces it after the vanilla data is read.
 */
package com.dralalio.aegis_ascension.mixin;

import com.dralalio.aegis_ascension.platform.PersistentEntityData;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Entity.class)
public abstract class EntityDataMixin implements PersistentEntityData {
    /**
     * Starts out empty, so a freshly created entity never hands out null.
     */
    @Unique private CompoundTag aegisAscension$data = new CompoundTag();

    /**
     * Returns the live tag, so callers change the stored state directly.
     */
    @Override public CompoundTag aegisAscension$data() { return aegisAscension$data; }

    @Inject(method = "saveWithoutId", at = @At("RETURN"))
    private void aegisAscension$save(ValueOutput tag, CallbackInfo ci) {
        // An empty tag writes no key. Loading that entity then falls back to a new empty tag,
        // which has the same effect.
        if (!aegisAscension$data.isEmpty()) {
            tag.store("aegis_ascension", CompoundTag.CODEC, aegisAscension$data.copy());
        }
    }

    @Inject(method = "load", at = @At("TAIL"))
    private void aegisAscension$load(ValueInput tag, CallbackInfo ci) {
        // A missing key gives a fresh tag. The value that was read is copied, so the live tag is
        // never shared with the input's data.
        aegisAscension$data = tag.read("aegis_ascension", CompoundTag.CODEC)
            .map(CompoundTag::copy)
            .orElseGet(CompoundTag::new);
    }
}
