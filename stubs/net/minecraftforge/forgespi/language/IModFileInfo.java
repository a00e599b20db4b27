// Forge stand-in.
package net.minecraftforge.forgespi.language;
import java.nio.file.Path;
public record IModFileInfo(Path folder) {
    public IModFileInfo getFile() { return this; }
    public Path findResource(String... path) { return Path.of(folder.toString(), path); }
}
