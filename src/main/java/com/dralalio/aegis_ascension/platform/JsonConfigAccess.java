/*
 * Reads aegis_ascension.json from the platform config directory into one JSON object and serves
 * lookups from it. Until a load succeeds the object is empty, so every lookup returns its
 * fallback.
 */
package com.dralalio.aegis_ascension.platform;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

public final class JsonConfigAccess implements ConfigAccess {
    private JsonObject values = new JsonObject();

    @Override
    public void load() {
        Path file = PlatformServices.paths().configDirectory().resolve("aegis_ascension.json");
        // A missing file returns without touching values, so settings from an earlier successful
        // load stay in force.
        if (!Files.exists(file)) {
            return;
        }
        try (Reader reader = Files.newBufferedReader(file)) {
            // getAsJsonObject throws IllegalStateException when the top level is not an object,
            // such as an array. values is assigned only after the parse completes.
            values = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException | JsonParseException | IllegalStateException e) {
            // A malformed file is reported and the fallbacks stay in force.
            System.err.println("[aegis_ascension] Ignoring malformed " + file + ": " + e.getMessage());
        }
    }

    @Override
    public double number(String key, double fallback) {
        JsonElement value = values.get(key);
        // A string such as "12" is not a number primitive, so it gives the fallback.
        return value != null && value.isJsonPrimitive() && value.getAsJsonPrimitive().isNumber() ? value.getAsDouble() : fallback;
    }

    @Override
    public String text(String key, String fallback) {
        JsonElement value = values.get(key);
        // Any primitive counts here: a number 12 or true comes back as the text "12" or "true".
        return value != null && value.isJsonPrimitive() ? value.getAsString() : fallback;
    }
}
