// Stand-in for NeoForge's ModList: no other mod is loaded.
package net.neoforged.fml;
public class ModList {
    private static final ModList INSTANCE = new ModList();
    public static ModList get() { return INSTANCE; }
    /**
     * The mod's own id gives false here, but NeoForge counts every loaded mod.
     */
    public boolean isLoaded(String modId) { return modId.equals("minecraft") || modId.equals("neoforge"); }
}
