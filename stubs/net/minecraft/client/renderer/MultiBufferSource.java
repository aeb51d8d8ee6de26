// Stand-in for Minecraft's MultiBufferSource.
package net.minecraft.client.renderer;
import java.util.List;
public interface MultiBufferSource { record BufferSource(List<String> drawn) implements MultiBufferSource { } }
