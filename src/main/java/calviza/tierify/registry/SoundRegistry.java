/*
 * Registers the reforge sound event, which ReforgeMenu plays after a successful reforge; its
 * hearing range scales with volume.
 */
package calviza.tierify.registry;

import calviza.tierify.Tierify;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.*;

public final class SoundRegistry {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(BuiltInRegistries.SOUND_EVENT, Tierify.MODID);
    public static final DeferredHolder<SoundEvent, SoundEvent> REFORGE =
            SOUND_EVENTS.register("reforge", () -> SoundEvent.createVariableRangeEvent(Tierify.id("reforge")));

    private SoundRegistry() {
    }
}
