// Minecraft stand-in.
package net.minecraft.client;
import java.util.concurrent.Executor;
import net.minecraft.client.renderer.texture.TextureManager;
public record Minecraft(TextureManager m_91097_) implements Executor {
    static final Minecraft INSTANCE = new Minecraft(new TextureManager());
    public static Minecraft m_91087_() { return INSTANCE; }
    /**
     * Runs inline; Minecraft queues calls from other threads.
     */
    public void execute(Runnable task) { task.run(); }
}
