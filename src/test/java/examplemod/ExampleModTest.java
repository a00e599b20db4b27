/*
 * Runs ExampleMod against the real config folder. The client file is deleted first, so load must
 * write the defaults, and a server file holding value=edited is written beforehand. The test then
 * checks the summary line and that the client file gained value=default. It also checks that an
 * unknown mod gets the stock background and that its logo lookup throws.
 */
package examplemod;

import static org.junit.Assert.*;

import com.evladex.configapi.platform.Services;
import java.nio.file.*;
import org.junit.Test;

public class ExampleModTest {
    @Test
    public void runsEachJob() throws Exception {
        var client = Path.of("config/examplemod-client.properties");
        Files.deleteIfExists(client);
        Files.writeString(Files.createDirectories(client.getParent()).resolve("examplemod-server.properties"), "value=edited");
        assertEquals("client=default server=edited after stop=default background=examplemod:bg.png logo=minecraft:dynamic/"
                + "examplemod_modlogo_1 screen=Optional[ConfigTypeSelectionScreen]", ExampleMod.run());
        assertTrue(Files.readString(client).contains("value=default"));
        assertEquals("minecraft:textures/gui/options_background.png", "" + Services.CONFIG_SCREEN.getBackgroundTexture("none"));
        assertThrows(RuntimeException.class, () -> Services.CONFIG_SCREEN.getModLogoLocation("none"));
    }
}
