// Minecraft stand-in.
package net.minecraft.client;

public class DeltaTracker {
    public float partialTick;
    /**
     * Ignores runsNormally and returns the field as set, while Minecraft's tracker gives a
     * different value depending on it.
     */
    public float getGameTimeDeltaPartialTick(boolean runsNormally) { return partialTick; }
}
