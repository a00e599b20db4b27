/*
 * Static register and sendToPlayer hooks; ConfigSyncPacket wraps one FriendlyByteBuf, the buffer
 * type ConfigNetwork produces.
 */
package com.evladex.configapi.forge.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;

public class ForgePacketHandler {
    public static void register() {}

    public static void sendToPlayer(ConfigSyncPacket packet, ServerPlayer player) {}

    public record ConfigSyncPacket(FriendlyByteBuf buf) {}
}
