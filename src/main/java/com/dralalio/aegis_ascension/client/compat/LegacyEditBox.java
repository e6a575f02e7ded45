/*
 * Text box that draws a hint string over its area when it is visible and its text is empty, and
 * exposes position accessors. The hint position depends on whether the box is bordered, so the
 * override of `method_1858` keeps a local copy of that setting.
 */
package com.dralalio.aegis_ascension.client.compat;

import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_342;
import net.minecraft.class_4587;

public class LegacyEditBox extends class_342 {
    private final class_327 font;
    private class_2561 hint;
    /**
     * Starts true, so the hint is inset until `method_1858` is called with false.
     */
    private boolean bordered = true;

    public LegacyEditBox(final class_327 font, final int x, final int y, final int width, final int height, final class_2561 message) {
        super(font, x, y, width, height, message);
        this.font = font;
    }

    public int getX() {
        return this.field_22760;
    }

    public int getY() {
        return this.field_22761;
    }

    public void setY(final int value) {
        this.field_22761 = value;
    }

    public void setHint(final class_2561 text) {
        this.hint = text;
    }

    @Override
    public void method_1858(final boolean value) {
        super.method_1858(value);
        this.bordered = value;
    }

    @Override
    public void method_25365(final boolean value) {
        super.method_25365(value);
    }

    @Override
    public void method_25359(final class_4587 pose, final int mx, final int my, final float delta) {
        super.method_25359(pose, mx, my, delta);
        // Draw the hint text while the box is visible and empty
        if (this.field_22764 && this.hint != null && this.method_1882().isEmpty()) {
            // With a border, x is inset by 4 and y is centred for an 8-pixel line: for x=10, y=20
            // and height 20, the hint is drawn at (14, 26); an odd height such as 15 rounds down
            // to y+3.
            this.font.method_30881(pose, this.hint, this.bordered ? this.field_22760 + 4 : this.field_22760,
                    this.bordered ? this.field_22761 + (this.field_22759 - 8) / 2 : this.field_22761, 0x707070);
        }
    }
}
