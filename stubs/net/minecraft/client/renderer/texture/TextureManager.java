// Minecraft stand-in.
package net.minecraft.client.renderer.texture;
import net.minecraft.resources.ResourceLocation;
public class TextureManager {
    /**
     * Always _1; Minecraft counts up per name.
     */
    public ResourceLocation m_118490_(String name, DynamicTexture texture) { return new ResourceLocation("dynamic/" + name + "_1"); }
}
