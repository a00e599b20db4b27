/*
 * Holds one mod's properties for one ConfigType and registers itself with ConfigTracker when it is
 * built. Reads go to the shared defaults until load runs, and again after unload. Load reads the
 * file over the defaults, or writes the defaults out when the file does not exist.
 */
package com.evladex.configapi.config;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

public class Config {
    private final Properties defaults;
    private final Path file;
    private Properties values;

    public Config(String modId, ConfigType type, Properties defaults) {
        this.values = this.defaults = defaults;
        // Mod examplemod with SERVER gives config/examplemod-server.properties.
        this.file = Path.of("config", modId + "-" + type.name().toLowerCase() + ".properties");
        ConfigTracker.get().register(modId, type, this);
    }

    public String get(String key) {
        return values.getProperty(key);
    }

    public void load() {
        // Keys absent from the file fall back to the defaults through getProperty.
        values = new Properties(defaults);
        try {
            if (Files.exists(file)) {
                try (var in = Files.newInputStream(file)) {
                    values.load(in);
                }
            } else {
                Files.createDirectories(file.getParent());
                try (var out = Files.newOutputStream(file)) {
                    defaults.store(out, null);
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void unload() {
        values = defaults;
    }

    public enum ConfigType { CLIENT, COMMON, SERVER }
}
