package net.caltavan.taacmod;

import java.lang.reflect.Constructor;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.caltavan.taacmod.item.ModItems;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.fabricmc.loader.launch.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

/**
 * Starts the mod as the launcher does, in a fresh class loader, and runs test bodies inside that
 * game, where they see its registries and the mod's state.
 */
final class TestGame {
    static ClassLoader start(Path gameDir) throws Exception {
        return Launcher.start(gameDir);
    }

    static void run(ClassLoader game, Class<? extends Runnable> body) throws Exception {
        Constructor<?> constructor = game.loadClass(body.getName()).getDeclaredConstructor();
        constructor.setAccessible(true);
        ((Runnable) constructor.newInstance()).run();
    }

    static Path configDir(Path gameDir) {
        return gameDir.resolve("config/the_archaic_artifacts_catalogue");
    }

    /** A player holding one of the item in that hand uses it, on a client or server world. */
    static class_1657 use(class_1792 item, class_1268 hand, boolean clientWorld) {
        return use(item, hand, clientWorld, 0);
    }

    /** The same, with that many inventory slots already taken by ageless sacks. */
    static class_1657 use(class_1792 item, class_1268 hand, boolean clientWorld, int slotsTaken) {
        class_1657 player = new class_1657();
        for (int i = 0; i < slotsTaken; i++) {
            player.method_7270(new class_1799(ModItems.AGELESS_SACK));
        }
        player.setStackInHand(hand, new class_1799(item));
        item.method_7836(new class_1937(clientWorld), player, hand);
        return player;
    }

    /** The pools added to a new table of that id when the game loads it. */
    static List<String> loot(String tableId) {
        class_52.class_53 table = new class_52.class_53();
        LootTableEvents.MODIFY.invoker().modifyLootTable(class_5321.of(class_2960.method_12829(tableId)), table, LootTableSource.VANILLA, null);
        List<String> pools = new ArrayList<>();
        table.getPools().forEach(pool -> pools.add(pool.toString()));
        return pools;
    }

    static String id(class_1792 item) {
        return class_7923.field_41178.method_10221(item).toString();
    }
}
