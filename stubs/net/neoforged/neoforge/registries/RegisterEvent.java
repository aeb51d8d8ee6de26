// Stand-in for NeoForge's RegisterEvent: fired once for all registries.
package net.neoforged.neoforge.registries;
import net.neoforged.bus.api.Event;
public class RegisterEvent extends Event { }
