/*
 * Provides the Forge client side of the config screen helper. It reads per-mod background and
 * list-background textures from custom mod properties and builds a logo texture from the image the
 * mod file declares. It also registers a config screen factory on every mod that has tracked
 * configs. For each such mod, createConfigScreen runs the three texture lookups through
 * Services.CONFIG_SCREEN when the factory is registered. The screen itself is only built later,
 * when Forge calls the factory.
 */
package com.evladex.configapi.forge.platform;

import com.evladex.configapi.client.screen.ConfigTypeSelectionScreen;
import com.evladex.configapi.config.Config;
import com.evladex.configapi.config.ConfigTracker;
import com.evladex.configapi.platform.Services;
import com.evladex.configapi.platform.services.IConfigScreenHelper;
import com.mojang.blaze3d.platform.NativeImage;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.fml.ModContainer;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.IModFileInfo;

@OnlyIn(Dist.CLIENT)
public class ForgeConfigScreenHelper implements IConfigScreenHelper {

    /**
     * Reads the "configBackground" custom property. An unknown mod or a missing key both give the
     * vanilla options background. The value is cast to String.
     */
    @Override
    public ResourceLocation getBackgroundTexture(String modId) {
        ModContainer container = ModList.get().getModContainerById(modId).orElse(null);
        if (container == null) return new ResourceLocation("textures/gui/options_background.png");
        String background = (String) container.getModInfo().getModProperties().get("configBackground");
        if (background != null)
            return new ResourceLocation(background);
        return new ResourceLocation("textures/gui/options_background.png");
    }

    /**
     * Same lookup as getBackgroundTexture, but on the "configListBackground" key, with the same
     * vanilla fallback.
     */
    @Override
    public ResourceLocation getListBackgroundTexture(String modId) {
        ModContainer container = ModList.get().getModContainerById(modId).orElse(null);
        if (container == null) return new ResourceLocation("textures/gui/options_background.png");
        String listBackground = (String) container.getModInfo().getModProperties().get("configListBackground");
        if (listBackground != null)
            return new ResourceLocation(listBackground);
        return new ResourceLocation("textures/gui/options_background.png");
    }

    /**
     * Unlike the background lookups, an unknown modId throws here. The bundled configapi logo
     * background is returned when the mod declares no logo, has no mod file, or the logo path is
     * missing from that file.
     */
    @Override
    public ResourceLocation getModLogoLocation(String modId) {
        ModContainer container = ModList.get().getModContainerById(modId).orElseThrow(() -> new RuntimeException("The modId " + modId + " does not exist."));
        if (container.getModInfo().getLogoFile().isPresent()) {
            String logoFile = container.getModInfo().getLogoFile().get();
            TextureManager tm = Minecraft.m_91087_().m_91097_();

            NativeImage nativeImage = null;
            IModFileInfo modFile = ModList.get().getModFileById(modId);
            if (modFile != null) {
                Path resource = modFile.getFile().findResource(logoFile);
                // An IOException while reading the image is rethrown as a RuntimeException, so the
                // lookup aborts instead of falling back.
                try {
                    if (Files.exists(resource))
                        nativeImage = NativeImage.m_85058_(Files.newInputStream(resource));
                } catch (IOException e) {
                    throw new RuntimeException("There is no logo file");
                }
            }

            if (nativeImage != null) {
                // The registration runs inside a lambda on the client executor. The location comes
                // back through an AtomicReference, and the image is passed in through an
                // effectively final copy.
                final AtomicReference<ResourceLocation> resourceLocation = new AtomicReference<>();
                NativeImage finalNativeImage = nativeImage;
                // Texture registration has to happen on the client thread
                CompletableFuture.runAsync(() -> {
                    resourceLocation.set(tm.m_118490_(modId + "_modlogo", new DynamicTexture(finalNativeImage) {
                        // The override passes the image's full width and height, plus the mod's
                        // getLogoBlur flag, into the image call.
                        @Override
                        public void m_117985_() {
                            this.m_117966_();
                            NativeImage image = this.m_117991_();
                            if (image != null) {
                                image.m_85013_(0, 0, 0, 0, 0,
                                        image.m_84982_(), image.m_85084_(),
                                        container.getModInfo().getLogoBlur(), false, false, false);
                            }
                        }
                    }));
                }, Minecraft.m_91087_()).join();
                // The join() above blocks until the client executor has run the registration, so
                // the reference is set when it is read here.
                return resourceLocation.get();
            }
        }
        return new ResourceLocation("configapi", "textures/gui/widget/logo_background.png");
    }

    /**
     * Walks every loaded mod and skips those with no entry, or an empty type map, in the
     * ConfigTracker. For the rest, the display name and the three textures are captured once and
     * closed over by the factory.
     */
    @Override
    public boolean createConfigScreen() {
        final AtomicBoolean isCreated = new AtomicBoolean(false);

        ModList.get().forEachModContainer((modId, modContainer) -> {
            Map<Config.ConfigType, LinkedHashSet<Config>> modConfigs = ConfigTracker.get().getConfigsByMod().get(modId);
            if (modConfigs == null || modConfigs.isEmpty()) return;

            String displayName = modContainer.getModInfo().getDisplayName();
            ResourceLocation background = Services.CONFIG_SCREEN.getBackgroundTexture(modId);
            ResourceLocation listBackground = Services.CONFIG_SCREEN.getListBackgroundTexture(modId);
            // The logo is loaded during registration, so its texture exists before any screen is
            // opened.
            ResourceLocation logoLocation = Services.CONFIG_SCREEN.getModLogoLocation(modId);

            // Each call to the factory builds a new ConfigTypeSelectionScreen on top of the parent
            // screen. isCreated is set only inside that call, not during registration.
            modContainer.registerExtensionPoint(ConfigScreenHandler.ConfigScreenFactory.class, () ->
                    new ConfigScreenHandler.ConfigScreenFactory((mc, screen) -> {
                        ConfigTypeSelectionScreen configTypeSelectionScreen =
                                new ConfigTypeSelectionScreen(screen, background, listBackground, logoLocation, Component.m_237113_(displayName), modConfigs);
                        isCreated.set(true);
                        return configTypeSelectionScreen;
                    })
            );
        });
        return isCreated.get();
    }
}
