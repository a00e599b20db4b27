// Plays Forge's part for one example mod.
package examplemod;

import com.evladex.configapi.config.Config;
import com.evladex.configapi.forge.ConfigAPIForge;
import com.evladex.configapi.platform.Services;
import java.nio.file.Path;
import java.util.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.*;

public class ExampleMod {
    public static void main(String[] args) {
        System.out.println(run());
    }

    public static String run() {
        var mod = new ModContainer(new IModInfo("Example Mod", Optional.of("logo.png"), false, Map.of("configBackground",
                "examplemod:bg.png")), new IModFileInfo(Path.of("example/examplemod")), new HashMap<>());
        ModList.get().mods().put("examplemod", mod);
        var defaults = new Properties();
        defaults.setProperty("value", "default");
        var client = new Config("examplemod", Config.ConfigType.CLIENT, defaults);
        new Config("examplemod", Config.ConfigType.COMMON, defaults);
        var server = new Config("examplemod", Config.ConfigType.SERVER, defaults);

        new ConfigAPIForge();
        var modBus = FMLJavaModLoadingContext.get().getModEventBus();
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        var bus = MinecraftForge.EVENT_BUS;
        bus.post(new ServerAboutToStartEvent(new MinecraftServer()));
        bus.post(new PlayerEvent.PlayerLoggedInEvent(new ServerPlayer()));
        var loaded = "client=" + client.get("value") + " server=" + server.get("value");
        bus.post(new ServerStoppedEvent());
        var helper = Services.CONFIG_SCREEN;
        return loaded + " after stop=" + server.get("value") + " background=" + helper.getBackgroundTexture("examplemod")
                + " logo=" + helper.getModLogoLocation("examplemod") + " screen=" + mod.getCustomExtension(
                ConfigScreenHandler.ConfigScreenFactory.class).map(f -> f.screenFunction().apply(null, null).getClass().getSimpleName());
    }
}
