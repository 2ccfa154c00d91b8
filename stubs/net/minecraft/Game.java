// Stand-in for the game itself, and the README's example: each command does the game's part of one
// of the mod's jobs and prints what came back. The launcher hands the commands over once every
// mod is initialized.
package net.minecraft;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.caltavan.or_lib_mod.client.render.WearableRenderingBootstrap;
import net.caltavan.or_lib_mod.wearable.WearableItem;
import net.caltavan.or_lib_mod.wearable.WearableProperties;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;

public final class Game {
    private static final Map<String, Map<String, String>> LANGUAGES = new HashMap<>();

    public static void run(List<String> commands) {
        Iterator<String> args = commands.iterator();
        while (args.hasNext()) {
            String command = args.next();
            switch (command) {
                case "tab" -> tab();
                case "loot" -> loot(next(args));
                case "open" -> open(next(args), next(args));
                case "wear" -> wear(next(args));
                case "render" -> render(next(args), next(args));
                case "wearables" -> wearables();
                default -> System.out.println("Unknown command: " + command);
            }
        }
    }

    private static String next(Iterator<String> args) {
        return args.hasNext() ? args.next() : "";
    }

    /** Every registered item group: its title, its icon and its items, with their English names. */
    private static void tab() {
        for (class_1761 group : class_7923.field_44687.values()) {
            System.out.println("Item group " + translate(group.getDisplayName().getKey()) + ", icon " + name(group.getIcon().getItem()));
            for (class_1799 stack : group.getItems()) {
                System.out.println("  " + name(stack.getItem()));
            }
        }
    }

    /** Loads a new, empty loot table of that id, as the game does, and shows the pools mods added. */
    private static void loot(String tableId) {
        class_2960 id = class_2960.method_12829(tableId);
        if (id == null) {
            System.out.println("Unknown loot table id: " + tableId);
            return;
        }
        class_52.class_53 table = new class_52.class_53();
        // The registry lookup is null here, while the game hands every MODIFY listener its
        // registries; the source is always reported as vanilla, and the game's builder would
        // already hold the table's own pools.
        LootTableEvents.MODIFY.invoker().modifyLootTable(class_5321.of(id), table, LootTableSource.VANILLA, null);
        System.out.println("Loot table " + id + ": " + table.getPools().size() + " pool(s) added");
        for (class_55.class_56 pool : table.getPools()) {
            System.out.println("  " + pool);
        }
    }

    /** A player on a server world, holding one of the item in that hand, uses it. */
    private static void open(String itemId, String handName) {
        class_1792 item = item(itemId);
        class_1268 hand = handName.equals("main") ? class_1268.field_5808 : handName.equals("off") ? class_1268.field_5810 : null;
        if (item == null) return;
        if (hand == null) {
            System.out.println("Unknown hand: " + handName + " (main or off)");
            return;
        }
        class_1657 player = new class_1657();
        player.setStackInHand(hand, new class_1799(item));
        class_1271<class_1799> result = item.method_7836(new class_1937(false), player, hand);
        System.out.println("Used " + itemId + " in the " + handName + " hand: " + result.getResult()
                + "; received " + player.getInventory() + "; dropped " + player.getDropped() + "; left in hand: " + player.method_5998(hand));
    }

    private static void wear(String itemId) {
        class_1792 item = item(itemId);
        if (item == null) return;
        System.out.println(itemId + ": max count " + item.getMaxCount() + ", fireproof " + item.isFireproof());
        if (item instanceof WearableItem wearable) {
            System.out.println("  slot " + wearable.getProperties().getDefaultTrinketSlot());
            for (WearableProperties.Attribute attribute : wearable.getProperties().getAttributes()) {
                System.out.println("  " + attribute.id() + " " + attribute.amount() + " " + attribute.operation());
            }
        }
    }

    /** Renders one of the item in that mode, given the item's own model. */
    private static void render(String itemId, String modeName) {
        class_1792 item = item(itemId);
        class_811 mode = class_811.byName(modeName);
        if (item == null) return;
        if (mode == null) {
            System.out.println("Unknown render mode: " + modeName);
            return;
        }
        class_2960 id = class_7923.field_41178.method_10221(item);
        class_1092 models = new class_1092();
        class_1087 own = models.method_4742(new class_1091(id.method_12836(), id.getPath(), "inventory"));
        class_1087 used = new class_918(new class_763(models)).renderItem(new class_1799(item), mode, false, new class_4587(), null, 15728880, 0, own);
        System.out.println("Rendered " + itemId + " in " + mode + " with " + used);
    }

    private static void wearables() {
        WearableRenderingBootstrap.getRegistered().forEach((modId, wearables) -> {
            System.out.println(modId + ": " + wearables.necklaces().size() + " necklaces " + wearables.necklaces());
            System.out.println(modId + ": " + wearables.rings().size() + " rings " + wearables.rings());
        });
    }

    private static class_1792 item(String itemId) {
        class_2960 id = class_2960.method_12829(itemId);
        if (id == null || !class_7923.field_41178.method_10250(id)) {
            System.out.println("Unknown item id: " + itemId);
            return null;
        }
        return class_7923.field_41178.method_10223(id);
    }

    private static String name(class_1792 item) {
        class_2960 id = class_7923.field_41178.method_10221(item);
        return translate("item." + id.method_12836() + "." + id.getPath()) + " (" + id + ")";
    }

    /** English text from assets/<namespace>/lang/en_us.json, the namespace being the key's second part. */
    private static String translate(String key) {
        String[] parts = key.split("\\.");
        String namespace = parts.length > 1 ? parts[1] : "minecraft";
        // The game merges every namespace's en_us.json into one table, so a key is found whatever
        // its parts; here "item.foo.bar" is looked up only in assets/foo, and a key without a dot
        // only in assets/minecraft.
        return LANGUAGES.computeIfAbsent(namespace, Game::language).getOrDefault(key, key);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> language(String namespace) {
        var in = Game.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json");
        if (in == null) return Map.of();
        try (var reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, Map.class);
        } catch (IOException e) {
            return Map.of();
        }
    }
}
