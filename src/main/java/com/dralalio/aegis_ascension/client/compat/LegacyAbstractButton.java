/*
 * Provides a button base class whose subclasses draw through a `GuiGraphics` wrapper and have
 * position accessors and an optional tooltip. The inherited render entry `method_25359` wraps the
 * pose, calls the subclass's `renderWidget`, and then draws the tooltip. Narration goes through
 * the overridable `updateWidgetNarration`.
 */
package com.dralalio.aegis_ascension.client.compat;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_4264;
import net.minecraft.class_4587;
import net.minecraft.class_6382;

public abstract class LegacyAbstractButton extends class_4264 {
    /**
     * Stays null until `setTooltip` is called; while null, no tooltip is drawn.
     */
    private Tooltip tooltip;

    protected LegacyAbstractButton(int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
    }

    public int getX() {
        return this.field_22760;
    }

    public int getY() {
        return this.field_22761;
    }

    public void setX(final int value) {
        this.field_22760 = value;
    }

    public void setY(final int value) {
        this.field_22761 = value;
    }

    public void setTooltip(final Tooltip tooltip) {
        this.tooltip = tooltip;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void method_25359(final class_4587 pose, final int mx, final int my, final float delta) {
        // A new wrapper is built around the given pose on every render call.
        final GuiGraphics graphics = new GuiGraphics(pose);
        this.renderWidget(graphics, mx, my, delta);
        // The tooltip is drawn after the widget so it lands on top, and only while `field_22762`
        // is true.
        if (this.tooltip != null && this.field_22762) {
            graphics.renderTooltip(class_310.method_1551().field_1772, this.tooltip.text(), mx, my);
        }
    }

    protected abstract void renderWidget(GuiGraphics graphics, int mx, int my, float delta);

    /**
     * Subclasses change narration by overriding `updateWidgetNarration`, which by default calls
     * `method_37021`.
     */
    public void method_37020(final class_6382 output) {
        this.updateWidgetNarration(output);
    }

    protected void updateWidgetNarration(final class_6382 output) {
        this.method_37021(output);
    }
}
