// Forge stand-in.
package net.minecraftforge.forgespi.language;
import java.util.*;
public record IModInfo(String getDisplayName, Optional<String> getLogoFile, boolean getLogoBlur, Map<String, Object> getModProperties) {}
