/*
 * Each call to init logs one info line on the ConfigAPI logger.
 */
package com.evladex.configapi;

import java.util.logging.Logger;

public class ConfigAPI {
    public static void init() {
        Logger.getLogger("ConfigAPI").info("Configs are kept in config/");
    }
}
