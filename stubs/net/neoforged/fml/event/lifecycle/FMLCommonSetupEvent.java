// Stand-in for NeoForge's FMLCommonSetupEvent: one thread here, so enqueued work runs at once.
package net.neoforged.fml.event.lifecycle;
import java.util.concurrent.CompletableFuture;
import net.neoforged.bus.api.Event;
public class FMLCommonSetupEvent extends Event {
    public CompletableFuture<Void> enqueueWork(Runnable work) { work.run(); return CompletableFuture.completedFuture(null); }
}
