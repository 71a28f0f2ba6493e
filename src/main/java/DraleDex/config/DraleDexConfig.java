package DraleDex.config;

import DraleDex.DraleDexFabric;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * The mod's settings, kept as JSON in practical_tools_practiced.json in the config dir.
 */
public class DraleDexConfig {
    /** Which leaves the greataxe takes with a tree. */
    public enum LeavesMode {
        NONE, ADJACENT, ALL
    }

    public static class ConfigData {
        public boolean requireSneakingFor3x3 = false;
        public boolean requireSneakingForGreataxe = false;
        public int greataxeMaxBlocks = 256;
        public LeavesMode greataxeLeavesMode = LeavesMode.ADJACENT;
        public boolean disableBreakParticles = false;
    }

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /** The settings in force. */
    public static ConfigData data = new ConfigData();

    private static Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve(DraleDexFabric.MODID + ".json");
    }

    /** Reads the file, or writes the defaults there when there is none. */
    public static void load() {
        Path file = file();
        if (!Files.exists(file)) {
            data = new ConfigData();
            save();
            return;
        }
        try (Reader reader = Files.newBufferedReader(file)) {
            data = GSON.fromJson(reader, ConfigData.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void save() {
        Path file = file();
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, GSON.toJson(data));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
