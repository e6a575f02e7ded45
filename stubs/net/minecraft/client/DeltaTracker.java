// Stand-in for Minecraft's frame timing.
package net.minecraft.client;

public class DeltaTracker {
    public float partialTick;
    public float getGameTimeDeltaPartialTick(boolean runsNormally) { return partialTick; }
}
