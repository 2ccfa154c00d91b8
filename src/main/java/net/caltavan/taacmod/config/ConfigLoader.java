/*
 * Loads the trinket and loot-bag settings from JSON files in a folder, named after the mod
 * namespace, inside the loader's config directory. Both load methods follow the same steps: create
 * the folder, parse the file with Gson, and, if that yields null, write freshly built defaults to
 * the file and return them. As a result, the first run leaves editable files on disk.
 */
package net.caltavan.taacmod.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.caltavan.taacmod.TAACMod;
import net.caltavan.taacmod.config.model.LootBagsConfig;
import net.caltavan.taacmod.config.model.TrinketConfig;
import net.fabricmc.loader.api.FabricLoader;

public class ConfigLoader {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path CONFIG_DIR = FabricLoader.getInstance().getConfigDir().resolve(TAACMod.NAMESPACE);

    public static LootBagsConfig loadLootBags() {
        Path path = CONFIG_DIR.resolve("lootbags.json");
        // Runs before any write so that the defaults file can be created on a first run. A failure
        // here is only logged, and loading carries on.
        ensureDir();
        LootBagsConfig defaults = DefaultConfigs.defaultLootBags();
        LootBagsConfig cfg = read(path, LootBagsConfig.class);
        // Null covers a missing file, a read or parse error, and an empty file, for which Gson
        // returns null. In each case the file is rewritten with the defaults, so the contents of a
        // malformed file are replaced.
        if (cfg == null) {
            write(path, defaults);
            return defaults;
        }
        return cfg;
    }

    public static TrinketConfig loadTrinkets() {
        Path path = CONFIG_DIR.resolve("trinkets.json");
        ensureDir();
        TrinketConfig defaults = DefaultConfigs.defaultTrinkets();
        TrinketConfig cfg = read(path, TrinketConfig.class);
        if (cfg == null) {
            write(path, defaults);
            return defaults;
        }
        return cfg;
    }

    // Returns null when the file is missing or unreadable, so callers fall back to defaults
    private static <T> T read(Path path, Class<T> type) {
        if (!Files.exists(path)) return null;
        try (var reader = Files.newBufferedReader(path)) {
            return GSON.fromJson(reader, type);
        } catch (IOException | RuntimeException e) {
            TAACMod.LOGGER.error("Failed to read config {}: {}", path, e.getMessage());
            return null;
        }
    }

    private static void write(Path path, Object value) {
        try (var writer = Files.newBufferedWriter(path)) {
            GSON.toJson(value, writer);
        } catch (IOException e) {
            TAACMod.LOGGER.error("Failed to write default config {}: {}", path, e.getMessage());
        }
    }

    private static void ensureDir() {
        try {
            Files.createDirectories(CONFIG_DIR);
        } catch (IOException e) {
            TAACMod.LOGGER.error("Failed to create config directory {}: {}", CONFIG_DIR, e.getMessage());
        }
    }
}
