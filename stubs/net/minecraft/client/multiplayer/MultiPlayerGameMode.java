// Stand-in for Minecraft's MultiPlayerGameMode.
package net.minecraft.client.multiplayer;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
public class MultiPlayerGameMode {
    private final Minecraft minecraft;
    public MultiPlayerGameMode(Minecraft minecraft) { this.minecraft = minecraft; }
    public boolean canHurtPlayer() { return true; }
    /**
     * Clicks the menu directly here; Minecraft's sends a button-click packet to the server.
     */
    public void handleInventoryButtonClick(int containerId, int buttonId) {
        Player player = minecraft.player;
        if (player.containerMenu != null && player.containerMenu.containerId == containerId) { player.containerMenu.clickMenuButton(player, buttonId); }
    }
}
