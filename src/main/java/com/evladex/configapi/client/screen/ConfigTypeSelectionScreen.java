/*
 * Screen built from a parent, background, list-background and logo locations, a title, and configs
 * grouped by type in the same shape ConfigTracker stores per mod; only the title is passed to
 * Screen.
 */
package com.evladex.configapi.client.screen;

import com.evladex.configapi.config.Config;

import java.util.LinkedHashSet;
import java.util.Map;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class ConfigTypeSelectionScreen extends Screen {
    public ConfigTypeSelectionScreen(Screen parent, ResourceLocation background, ResourceLocation listBackground, ResourceLocation logo, Component title, Map<Config.ConfigType, LinkedHashSet<Config>> configs) {
        super(title);
    }
}
