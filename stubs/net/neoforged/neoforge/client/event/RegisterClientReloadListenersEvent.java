// Stand-in for NeoForge's RegisterClientReloadListenersEvent.
package net.neoforged.neoforge.client.event;
import java.util.*;
import net.minecraft.server.packs.resources.PreparableReloadListener;
import net.neoforged.bus.api.Event;
public class RegisterClientReloadListenersEvent extends Event {
    private final List<PreparableReloadListener> listeners = new ArrayList<>();
    public void registerReloadListener(PreparableReloadListener listener) { listeners.add(listener); }
    public List<PreparableReloadListener> getListeners() { return listeners; }
}
