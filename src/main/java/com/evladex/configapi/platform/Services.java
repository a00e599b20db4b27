/*
 * Takes the first IConfigScreenHelper that ServiceLoader finds when the class loads; with no
 * provider, CONFIG_SCREEN is null.
 */
package com.evladex.configapi.platform;

import com.evladex.configapi.platform.services.IConfigScreenHelper;

import java.util.ServiceLoader;

public class Services {
    public static final IConfigScreenHelper CONFIG_SCREEN = ServiceLoader.load(IConfigScreenHelper.class).findFirst().orElse(null);
}
