/*
 * Sends a message to a receiver, always passing `class_156.field_25140` as the second argument.
 */
package com.dralalio.aegis_ascension.util;

import net.minecraft.class_156;
import net.minecraft.class_2165;
import net.minecraft.class_2561;

public final class LegacyMessages {
    private LegacyMessages() {}

    public static void send(final class_2165 receiver, final class_2561 message) {
        receiver.method_9203(message, class_156.field_25140);
    }
}
