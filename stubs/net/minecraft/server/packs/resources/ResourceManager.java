// Stand-in for Minecraft's ResourceManager: one pack folder.
package net.minecraft.server.packs.resources;
public interface ResourceManager { java.nio.file.Path root(); }
