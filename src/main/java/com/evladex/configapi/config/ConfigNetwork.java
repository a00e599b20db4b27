/*
 * Returns an immutable empty list of config sync buffers.
 */
package com.evladex.configapi.config;

import java.util.List;

import net.minecraft.network.FriendlyByteBuf;

public class ConfigNetwork {
    public static List<FriendlyByteBuf> getConfigSync() {
        return List.of();
    }
}
