// Forge stand-in.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class FMLCommonSetupEvent {
    final List<Runnable> work = new ArrayList<>();
    public void enqueueWork(Runnable runnable) { work.add(runnable); }
    public void runQueuedWork() { work.forEach(Runnable::run); work.clear(); }
}
