/*
 * Suppresses the HUD title while ClientGameEvents.coversTheScreen reports that the client's
 * current screen covers the view, and gives TitleOverlay callers a way to draw the title anyway.
 * The entry point sets the shared aboveScreen flag around its call to the shadowed renderTitle, so
 * the head injection lets that one call through.
 */
package com.dralalio.aegis_ascension.mixin.client;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.dralalio.aegis_ascension.client.ClientGameEvents;
import com.dralalio.aegis_ascension.client.TitleOverlay;
import com.dralalio.aegis_ascension.client.compat.GuiGraphics;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.gui.ForgeIngameGui;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Stops the big vanilla title from cutting through a client-side screen that is
 * burying the world, and lets the title draw itself above that screen instead.
 */
@Mixin(ForgeIngameGui.class)
public abstract class ForgeTitleMixin implements TitleOverlay {

    /**
     * True only during the entry point's own renderTitle call; the finally block clears it even if
     * drawing throws.
     */
    @Unique
    private boolean aegisAscension$aboveScreen;

    @Shadow(remap = false)
    protected abstract void renderTitle(int width, int height, float partialTick, MatrixStack poseStack);

    @Inject(method = "renderTitle", at = @At("HEAD"), cancellable = true, remap = false)
    private void aegisAscension$hideBuriedTitle(int width, int height, float partialTick,
                                                MatrixStack poseStack, CallbackInfo ci) {
        // Only ordinary HUD calls made while a covering screen is open are cancelled; calls from
        // the entry point pass.
        if (!aegisAscension$aboveScreen && ClientGameEvents.coversTheScreen(Minecraft.func_71410_x().field_71462_r)) {
            ci.cancel();
        }
    }

    @Override
    public void aegisAscension$renderTitle(GuiGraphics graphics, float partialTick) {
        Minecraft client = Minecraft.func_71410_x();
        // When this client option flag is set, nothing is drawn and the flag stays false.
        if (client.field_71474_y.field_74319_N) {
            return;
        }
        aegisAscension$aboveScreen = true;
        try {
            renderTitle(client.func_228018_at_().func_198107_o(), client.func_228018_at_().func_198087_p(), partialTick, graphics.pose());
        } finally {
            aegisAscension$aboveScreen = false;
        }
    }
}
