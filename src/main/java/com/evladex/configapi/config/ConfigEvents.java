/*
 * Loads or unloads every tracked config of the given types across all mods: a client load covers
 * CLIENT and COMMON, a server load covers COMMON and SERVER, and a server unload resets SERVER
 * configs to their defaults.
 */
package com.evladex.configapi.config;

import com.evladex.configapi.config.Config.ConfigType;

import net.minecraft.server.MinecraftServer;

public class ConfigEvents {
    public static void onClientLoad() {
        load(ConfigType.CLIENT);
        load(ConfigType.COMMON);
    }

    public static void onServerLoad(MinecraftServer server) {
        load(ConfigType.COMMON);
        load(ConfigType.SERVER);
    }

    public static void onUnloadServer() {
        ConfigTracker.get().getConfigs(ConfigType.SERVER).forEach(Config::unload);
    }

    private static void load(ConfigType type) {
        ConfigTracker.get().getConfigs(type).forEach(Config::load);
    }
}
