// Stand-in for Fabric Loader's launcher: sets the game dir, reads every fabric.mod.json on the
// classpath, applies the mixin configs they list with sponge-mixin, runs the main and then the
// client entrypoints, and hands the remaining arguments to the game stand-in as its commands.
package net.fabricmc.loader.launch;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class Launcher {
    private static IMixinTransformer transformer;

    /** Usage: [--gameDir DIR] command... */
    public static void main(String[] args) throws Exception {
        List<String> commands = new ArrayList<>(Arrays.asList(args));
        Path gameDir = Path.of("");
        if (commands.size() >= 2 && commands.get(0).equals("--gameDir")) {
            gameDir = Path.of(commands.get(1));
            commands = commands.subList(2, commands.size());
        }
        ClassLoader game = start(gameDir);
        game.loadClass("net.minecraft.Game").getMethod("run", List.class).invoke(null, commands);
    }

    /** Starts a fresh game in its own class loader, with every mod initialized, and returns the loader. */
    public static ClassLoader start(Path gameDir) throws Exception {
        FabricLoader.getInstance().setGameDir(gameDir);
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(Launcher.class.getClassLoader().getResources("fabric.mod.json"))) {
            try (var reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                mods.add(JsonParser.parseReader(reader).getAsJsonObject());
            }
        }
        ClassLoader game = new GameClassLoader(Launcher.class.getClassLoader(), mixins(mods));
        for (String name : entrypoints(mods, "main")) {
            ((ModInitializer) game.loadClass(name).getDeclaredConstructor().newInstance()).onInitialize();
        }
        for (String name : entrypoints(mods, "client")) {
            ((ClientModInitializer) game.loadClass(name).getDeclaredConstructor().newInstance()).onInitializeClient();
        }
        return game;
    }

    /** Mixin is set up once per JVM; its transformer serves every game started after. */
    private static synchronized IMixinTransformer mixins(List<JsonObject> mods) throws Exception {
        if (transformer == null) {
            MixinBootstrap.init();
            for (JsonObject mod : mods) {
                for (String config : strings(mod.get("mixins"))) {
                    Mixins.addConfiguration(config);
                }
            }
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
            transformer = MixinHostService.factory.createTransformer();
        }
        return transformer;
    }

    private static List<String> entrypoints(List<JsonObject> mods, String type) {
        List<String> names = new ArrayList<>();
        for (JsonObject mod : mods) {
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            if (entrypoints != null) names.addAll(strings(entrypoints.get(type)));
        }
        return names;
    }

    private static List<String> strings(JsonElement array) {
        List<String> values = new ArrayList<>();
        if (array instanceof JsonArray list) {
            list.forEach(value -> values.add(value.getAsString()));
        }
        return values;
    }
}
