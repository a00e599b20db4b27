// Forge stand-in.
package net.minecraftforge.fml;
import java.util.*;
import java.util.function.BiConsumer;
import net.minecraftforge.forgespi.language.IModFileInfo;
public record ModList(Map<String, ModContainer> mods) {
    static final ModList INSTANCE = new ModList(new LinkedHashMap<>());
    public static ModList get() { return INSTANCE; }
    public Optional<ModContainer> getModContainerById(String modId) { return Optional.ofNullable(mods.get(modId)); }
    /**
     * An unknown id throws NullPointerException here; Forge returns null.
     */
    public IModFileInfo getModFileById(String modId) { return mods.get(modId).file(); }
    public void forEachModContainer(BiConsumer<String, ModContainer> action) { mods.forEach(action); }
}
