/*
 * Reads numeric and text settings by key, with caller-given fallbacks, once load has run.
 */
package com.dralalio.aegis_ascension.platform;

public interface ConfigAccess {
    void load();

    double number(String key, double fallback);

    String text(String key, String fallback);
}
