/*
 * Process-wide registry of configs keyed by mod id, then ConfigType, with both levels kept in
 * insertion order. Config constructors fill it and ConfigEvents reads it by type; getConfigsByMod
 * returns the live map.
 */
package com.evladex.configapi.config;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public class ConfigTracker {
    private static final ConfigTracker INSTANCE = new ConfigTracker();
    private final Map<String, Map<Config.ConfigType, LinkedHashSet<Config>>> configsByMod = new LinkedHashMap<>();

    public static ConfigTracker get() {
        return INSTANCE;
    }

    public void register(String modId, Config.ConfigType type, Config config) {
        configsByMod.computeIfAbsent(modId, id -> new LinkedHashMap<>()).computeIfAbsent(type, t -> new LinkedHashSet<>()).add(config);
    }

    public Map<String, Map<Config.ConfigType, LinkedHashSet<Config>>> getConfigsByMod() {
        return configsByMod;
    }

    public List<Config> getConfigs(Config.ConfigType type) {
        // A mod lacking the type adds nothing; the list is unmodifiable and follows mod
        // registration order.
        return configsByMod.values().stream().flatMap(configs -> configs.getOrDefault(type, new LinkedHashSet<>()).stream()).toList();
    }
}
