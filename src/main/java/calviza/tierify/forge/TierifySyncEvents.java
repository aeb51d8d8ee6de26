package calviza.tierify.forge;

import calviza.tierify.Tierify;
import calviza.tierify.network.TierifyNetwork.SyncAttributesPayload;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.OnDatapackSyncEvent;
import net.neoforged.neoforge.network.PacketDistributor;

public class TierifySyncEvents {
    @SubscribeEvent
    public void onDatapackSync(OnDatapackSyncEvent event) {
        // Fired for the joining player on login, and for every player after a reload.
        SyncAttributesPayload payload = new SyncAttributesPayload(Tierify.ATTRIBUTE_DATA_LOADER.getItemAttributes());
        // One payload is built and sent to every relevant player. It carries the server's whole
        // tier map.
        event.getRelevantPlayers().forEach(player -> PacketDistributor.sendToPlayer(player, payload));
    }
}
