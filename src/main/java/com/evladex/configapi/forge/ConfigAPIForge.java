/*
 * Connects the config library to Forge's lifecycle. The constructor runs common initialisation,
 * then puts setup listeners on the mod bus and server and player listeners on the global Forge
 * bus. Client setup loads client configs and registers config screens when a screen helper exists.
 * Common setup registers the packets that login later uses to send each serialized config buffer
 * to the joining player. Server start and stop load and unload server-side configs.
 */
package com.evladex.configapi.forge;

import com.evladex.configapi.ConfigAPI;
import com.evladex.configapi.config.ConfigEvents;
import com.evladex.configapi.config.ConfigNetwork;
import com.evladex.configapi.forge.network.ForgePacketHandler;
import com.evladex.configapi.platform.Services;

import java.util.List;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("configapi")
public class ConfigAPIForge {
    public ConfigAPIForge() {
        ConfigAPI.init();

        // Setup events fire on the mod's own bus, while server and player events fire on the
        // global Forge bus, so the listeners are split between the two.
        final IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        bus.addListener(this::onClientSetup);
        bus.addListener(this::onCommonSetup);
        MinecraftForge.EVENT_BUS.addListener(this::onServerAboutToStart);
        MinecraftForge.EVENT_BUS.addListener(this::onPlayerLoggedIn);
        MinecraftForge.EVENT_BUS.addListener(this::onServerStopped);
    }

    private void onClientSetup(final FMLClientSetupEvent event) {
        ConfigEvents.onClientLoad();

        if (Services.CONFIG_SCREEN != null)
            Services.CONFIG_SCREEN.createConfigScreen();
    }

    private void onCommonSetup(final FMLCommonSetupEvent event) {
        ForgePacketHandler.register();
    }

    private void onServerAboutToStart(final ServerAboutToStartEvent event) {
        ConfigEvents.onServerLoad(event.getServer());
    }

    private void onPlayerLoggedIn(final PlayerEvent.PlayerLoggedInEvent event) {
        // Only a ServerPlayer can be sent packets, so any other entity on this event is ignored.
        if (!(event.getEntity() instanceof ServerPlayer serverPlayer)) return;

        List<FriendlyByteBuf> configData = ConfigNetwork.getConfigSync();
        if (!configData.isEmpty()) {
            // One packet is sent per buffer; three buffers give three packets to the same player.
            for (FriendlyByteBuf configDatum : configData)
                ForgePacketHandler.sendToPlayer(new ForgePacketHandler.ConfigSyncPacket(configDatum), serverPlayer);
        }
    }

    private void onServerStopped(final ServerStoppedEvent event) {
        ConfigEvents.onUnloadServer();
    }
}
