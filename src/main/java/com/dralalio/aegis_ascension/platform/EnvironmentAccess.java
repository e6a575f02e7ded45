/*
 * Tells whether this side is the client, and runs client-only work supplied lazily.
 */
package com.dralalio.aegis_ascension.platform;

import java.util.function.Supplier;

public interface EnvironmentAccess {
    boolean isClient();

    void runOnClient(Supplier<Runnable> work);
}
