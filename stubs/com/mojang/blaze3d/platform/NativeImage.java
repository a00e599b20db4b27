// Minecraft stand-in.
package com.mojang.blaze3d.platform;
import java.io.*;
import javax.imageio.ImageIO;
public record NativeImage(int m_84982_, int m_85084_) {
    public static NativeImage m_85058_(InputStream in) throws IOException {
        var image = ImageIO.read(in);
        return new NativeImage(image.getWidth(), image.getHeight());
    }
    /**
     * Empty; Minecraft's version uploads pixels to the GPU.
     */
    public void m_85013_(int level, int x, int y, int u, int v, int width, int height, boolean blur, boolean clamp, boolean mipmap, boolean close) {}
}
