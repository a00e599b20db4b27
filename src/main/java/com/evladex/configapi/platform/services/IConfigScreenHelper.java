/*
 * Per-mod lookups for a config screen's background, list background and logo texture locations,
 * plus a screen-creation call that returns a boolean.
 */
package com.evladex.configapi.platform.services;

import net.minecraft.resources.ResourceLocation;

public interface IConfigScreenHelper {
    ResourceLocation getBackgroundTexture(String modId);

    ResourceLocation getListBackgroundTexture(String modId);

    ResourceLocation getModLogoLocation(String modId);

    boolean createConfigScreen();
}
