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

/**
 * Runs one lifecycle through the stubs: configs, mod-bus setup, server start, a login and server
 * stop, then reports the results in one line.
 */
public class ExampleMod {
    public static void main(String[] args) { System.out.println(run()); }

    /**
     * ExampleModTest compares the returned line with an exact string, so any change to its fields
     * or their order breaks that test.
     */
    public static String run() {
        var mod = new ModContainer(new IModInfo("Example Mod", Optional.of("logo.png"), false, Map.of("configBackground", "examplemod:bg.png")),
                new IModFileInfo(Path.of("example/examplemod")), new HashMap<>());
        // Registered under examplemod so that ModList lookups by that id find this container.
        ModList.get().mods().put("examplemod", mod);
        var defaults = new Properties();
        defaults.setProperty("value", "default");
        // Enum order puts CLIENT at index 0, COMMON at 1 and SERVER at 2; all three share the one
        // defaults object.
        var configs = Arrays.stream(Config.ConfigType.values()).map(type -> new Config("examplemod", type, defaults)).toList();
        // Built before any post, since the stub bus only delivers to listeners added before the
        // post.
        new ConfigAPIForge();
        var modBus = FMLJavaModLoadingContext.get().getModEventBus();
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        var bus = MinecraftForge.EVENT_BUS;
        bus.post(new ServerAboutToStartEvent(new MinecraftServer()));
        bus.post(new PlayerEvent.PlayerLoggedInEvent(new ServerPlayer()));
        // Read before the stop event; the test expects edited here but default once that event has
        // been posted.
        var server = configs.get(2).get("value");
        bus.post(new ServerStoppedEvent());
        return "client=%s server=%s after stop=%s background=%s logo=%s screen=%s".formatted(configs.get(0).get("value"), server,
                configs.get(2).get("value"), Services.CONFIG_SCREEN.getBackgroundTexture("examplemod"), Services.CONFIG_SCREEN.getModLogoLocation("examplemod"),
                mod.getCustomExtension(ConfigScreenHandler.ConfigScreenFactory.class).map(f -> f.screenFunction().apply(null, null).getClass().getSimpleName()));
    }
}
