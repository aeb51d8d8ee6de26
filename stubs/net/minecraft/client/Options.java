// Stand-in for Minecraft's Options.
package net.minecraft.client;
public class Options { public int getBackgroundColor(float opacity) { return (int) (opacity * 255.0F) << 24; } }
