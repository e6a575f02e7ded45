package com.dralalio.aegis_ascension.client.compat;

import net.minecraft.class_2561;

/** Minimal tooltip stand-in that only holds its text. */
public record Tooltip(class_2561 text) {

    /**
     * Same as the constructor; the text is stored without checks.
     */
    public static Tooltip create(class_2561 text) {
        return new Tooltip(text);
    }
}
