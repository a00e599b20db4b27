// Forge stand-in.
package net.minecraftforge.fml;
import java.util.*;
import java.util.function.Supplier;
import net.minecraftforge.forgespi.language.*;
public record ModContainer(IModInfo getModInfo, IModFileInfo file, Map<Class<?>, Supplier<?>> extensions) {
    public <T> void registerExtensionPoint(Class<T> point, Supplier<T> extension) { extensions.put(point, extension); }
    public <T> Optional<T> getCustomExtension(Class<T> point) { return Optional.ofNullable(extensions.get(point)).map(Supplier::get).map(point::cast); }
}
