/*
 * Wraps finishUsingItem so that GameEvents.foodConsumed runs after the item is used, and hands it
 * a snapshot of the stack from before use.
 */
package com.dralalio.aegis_ascension.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.dralalio.aegis_ascension.event.GameEvents;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(ItemStack.class)
public abstract class ItemStackEventsMixin {
    @WrapMethod(method = "finishUsingItem")
    private ItemStack aegisAscension$food(Level level, LivingEntity entity, Operation<ItemStack> original) {
        // The copy must come first, because finishing use can shrink this stack (eating the last
        // of a stack of 1 leaves a count of 0).
        ItemStack before = ((ItemStack) (Object) this).copy();
        ItemStack result = original.call(level, entity);
        // Runs after the original call, so the handler sees the entity after use together with the
        // item from before use.
        GameEvents.foodConsumed(entity, before);
        return result;
    }
}
