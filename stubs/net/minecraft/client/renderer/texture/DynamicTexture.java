// Minecraft stand-in.
package net.minecraft.client.renderer.texture;
import com.mojang.blaze3d.platform.NativeImage;
public class DynamicTexture {
    final NativeImage image;
    public DynamicTexture(NativeImage image) { this.image = image; m_117985_(); }
    /**
     * Empty; Minecraft's uploads the image.
     */
    public void m_117985_() {}
    public void m_117966_() {}
    public NativeImage m_117991_() { return image; }
}
