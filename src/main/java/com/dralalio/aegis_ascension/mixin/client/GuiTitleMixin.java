/*
 * Takes over title drawing on the client. The vanilla title is hidden while coversTheScreen says
 * the open screen covers the display. TitleOverlay exposes a replacement renderer that draws the
 * same title and subtitle, using vanilla's timing fields. Those shadowed fields are only read
 * here, so the countdown stays under vanilla's control.
 */
package com.dralalio.aegis_ascension.mixin.client;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.dralalio.aegis_ascension.client.ClientGameEvents;
import com.dralalio.aegis_ascension.client.TitleOverlay;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(Gui.class)
public abstract class GuiTitleMixin implements TitleOverlay {
    @Shadow private Component title;
    @Shadow private Component subtitle;
    @Shadow private int titleTime;
    @Shadow private int titleFadeInTime;
    @Shadow private int titleStayTime;
    @Shadow private int titleFadeOutTime;

    @ModifyExpressionValue(method = "extractTitle", at = @At(value = "FIELD", target = "Lnet/minecraft/client/gui/Gui;title:Lnet/minecraft/network/chat/Component;", ordinal = 0))
    private Component aegisAscension$hideBuriedTitle(Component value) {
        // Only the first read of title (ordinal 0) is replaced, and only with null while a
        // covering screen is open.
        return ClientGameEvents.coversTheScreen(Minecraft.getInstance().screen) ? null : value;
    }

    @Override public void aegisAscension$renderTitle(GuiGraphicsExtractor graphics, float delta) {
        var client = Minecraft.getInstance();
        // Draws nothing when there is no title, the timer has run out, or the HUD is hidden.
        if (title == null || titleTime <= 0 || client.options.hideGui) return;

        // Subtracts the partial tick so the fade moves smoothly between ticks.
        float remaining = titleTime - delta;
        float opacity = 1f;
        // Fade-in: titleTime counts down from in+stay+out, so the time elapsed is the total minus
        // what remains. With in 10, stay 70, out 20, titleTime 95 and delta 0, opacity is
        // (100-95)/10 = 0.5.
        if (titleTime > titleFadeOutTime + titleStayTime && titleFadeInTime > 0) {
            opacity = (titleFadeInTime + titleStayTime + titleFadeOutTime - remaining) / titleFadeInTime;
        }
        // Fade-out: with out 20 and 5 remaining, opacity is 0.25. Both phases check for zero
        // durations before dividing.
        if (titleTime <= titleFadeOutTime && titleFadeOutTime > 0) opacity = remaining / titleFadeOutTime;
        // An opacity of 0.5 gives alpha 127, and values outside 0 to 1 are clamped to 0 or 255.
        int alpha = Mth.clamp((int) (opacity * 255f), 0, 255);
        // Skips nearly invisible frames at the start and end of a fade.
        if (alpha <= 8) return;

        // White text, with the computed alpha in the top byte.
        int color = (alpha << 24) | 0xFFFFFF;
        graphics.nextStratum();
        graphics.pose().pushMatrix();
        // Moves the origin to the centre of the screen; each line's offsets are relative to that
        // point.
        graphics.pose().translate(client.getWindow().getGuiScaledWidth() / 2, client.getWindow().getGuiScaledHeight() / 2);
        // Scaling comes before drawing, so y is in scaled units. -10 at 4x puts the title 40 GUI
        // pixels above centre, and 5 at 2x puts the subtitle 10 below.
        aegisAscension$line(graphics, client.font, title, 4f, -10, color);
        if (subtitle != null) aegisAscension$line(graphics, client.font, subtitle, 2f, 5, color);
        graphics.pose().popMatrix();
    }

    @Unique
    private void aegisAscension$line(GuiGraphicsExtractor graphics, Font font, Component text, float scale, int y, int color) {
        graphics.pose().pushMatrix();
        graphics.pose().scale(scale, scale);
        int width = font.width(text);
        // Half the scaled width to the left centres the line on the origin; the full width also
        // sizes the backdrop.
        graphics.textWithBackdrop(font, text, -width / 2, y, width, color);
        graphics.pose().popMatrix();
    }
}
