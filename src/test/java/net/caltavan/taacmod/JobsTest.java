/*
 * Each test starts the mod with TestGame in a fresh game under a temporary directory, then runs a
 * nested Runnable body inside that game's class loader, so the body sees the game's registries and
 * the mod's loaded state rather than copies from the test's own loader. The first test reads the
 * config files written on a first start, edits them, and checks that a second start in the same
 * directory puts the edited values into item attributes and loot pools. The other tests compare
 * registered items, the creative tab, sack opening, loot pools and rendering against the config
 * files or the mod's item lists.
 */
package net.caltavan.taacmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.caltavan.or_lib_mod.client.render.WearableRenderingBootstrap;
import net.caltavan.or_lib_mod.wearable.WearableItem;
import net.caltavan.or_lib_mod.wearable.WearableProperties;
import net.caltavan.taacmod.config.model.AttributeConfig;
import net.caltavan.taacmod.config.model.TrinketConfig;
import net.caltavan.taacmod.config.model.TrinketConfigEntry;
import net.caltavan.taacmod.item.ModItems;
import net.caltavan.taacmod.util.ModArrayLists;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1087;
import net.minecraft.class_1091;
import net.minecraft.class_1092;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_763;
import net.minecraft.class_7923;
import net.minecraft.class_811;
import net.minecraft.class_918;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** One test a job, with the mod started as the launcher starts it. */
class JobsTest {
    /**
     * JUnit gives each test its own empty directory, so every first start finds no config and
     * writes the defaults.
     */
    @TempDir
    Path gameDir;

    @Test
    void firstStartWritesDefaultConfigsAndNextStartUsesEdits() throws Exception {
        // The returned class loader is dropped here, because only the files this start writes are
        // read next.
        TestGame.start(gameDir);
        Path trinketsFile = TestGame.configDir(gameDir).resolve("trinkets.json");
        Path lootBagsFile = TestGame.configDir(gameDir).resolve("lootbags.json");
        JsonObject trinkets = JsonParser.parseString(Files.readString(trinketsFile)).getAsJsonObject();
        JsonObject lootBags = JsonParser.parseString(Files.readString(lootBagsFile)).getAsJsonObject();
        // The 24 trinket entries match the 24 artifacts that WearablesMatchConfig expects in the
        // artifacts list.
        assertEquals(24, trinkets.getAsJsonObject("trinkets").size());
        assertEquals(3, lootBags.getAsJsonObject("bags").size());

        // Changes the first modifier of the opal ring's entry to 0.9, which EditedConfigIsUsed
        // then reads back from the ring's first attribute.
        trinkets.getAsJsonObject("trinkets").getAsJsonObject("archaic_opal_ring").getAsJsonArray("modifiers")
                .get(0).getAsJsonObject().addProperty("amount", 0.9);
        // The default chance for this table is 0.7, as LootTableGetsPool asserts, so seeing 0.05
        // later proves the file was read again.
        lootBags.getAsJsonObject("bags").getAsJsonObject("taacmod:archaic_sack").getAsJsonObject("loot_tables")
                .getAsJsonObject("minecraft:chests/simple_dungeon").addProperty("chance", 0.05);
        // Both files are rewritten as compact JSON, which the second start has to parse instead of
        // writing its defaults over it.
        Files.writeString(trinketsFile, trinkets.toString());
        Files.writeString(lootBagsFile, lootBags.toString());
        // The second start reuses the same game directory, so it finds the edited files; the body
        // then runs in that second game.
        TestGame.run(TestGame.start(gameDir), EditedConfigIsUsed.class);
    }

    static class EditedConfigIsUsed implements Runnable {
        public void run() {
            assertEquals(0.9, ModItems.ARCHAIC_OPAL_RING.getProperties().getAttributes().get(0).amount());
            // The whole pool must match, so the edit changes only the chance and leaves the single
            // roll, the sack entry and the count of 1 alone.
            assertEquals(List.of("rolls 1.0, conditions [chance 0.05], entries [item taacmod:archaic_sack], functions [count 1.0..1.0]"),
                    TestGame.loot("minecraft:chests/simple_dungeon"));
        }
    }

    @Test
    void wearablesAreRegisteredAsTrinketsJsonGives() throws Exception {
        TestGame.run(TestGame.start(gameDir), WearablesMatchConfig.class);
    }

    static class WearablesMatchConfig implements Runnable {
        public void run() {
            TrinketConfig config;
            try {
                // Reads the file the game itself wrote, under the config dir that the launcher
                // points at the temporary game directory.
                config = new Gson().fromJson(Files.readString(FabricLoader.getInstance().getConfigDir()
                        .resolve("the_archaic_artifacts_catalogue/trinkets.json")), TrinketConfig.class);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            List<class_1792> artifacts = ModArrayLists.getArchaicArtifactsList();
            assertEquals(24, artifacts.size());
            for (class_1792 item : artifacts) {
                // The item's toString is used as the key, so each of the 24 artifacts must have an
                // entry under its bare name, such as archaic_opal_ring.
                TrinketConfigEntry entry = config.trinkets.get(item.toString());
                WearableProperties properties = ((WearableItem) item).getProperties();
                assertEquals(entry.slot, properties.getDefaultTrinketSlot(), item.toString());
                assertEquals(entry.fireproof, item.isFireproof(), item.toString());
                // Every artifact stacks to one, whatever its entry says.
                assertEquals(1, item.getMaxCount());
                List<String> expected = new ArrayList<>();
                for (AttributeConfig modifier : entry.modifiers) {
                    // Each default modifier is written as multiply_total in the file and shows up
                    // on the item as add_multiplied_total, so the expected strings are built with
                    // the item-side name.
                    assertEquals("multiply_total", modifier.operation);
                    expected.add(modifier.attribute + " " + modifier.amount + " add_multiplied_total");
                }
                // Ids, amounts and order must all match the file, with the item's name passed as
                // the failure message.
                assertEquals(expected, properties.getAttributes().stream()
                        .map(a -> a.id() + " " + a.amount() + " " + a.operation()).toList(), item.toString());
            }
        }
    }

    @Test
    void openingASackGivesAnItemOfItsBagAndUsesItUp() throws Exception {
        TestGame.run(TestGame.start(gameDir), SacksGiveFromTheirBags.class);
    }

    static class SacksGiveFromTheirBags implements Runnable {
        public void run() {
            for (class_1792 sack : List.of(ModItems.ARCHAIC_SACK, ModItems.AGELESS_SACK, ModItems.PRICELESS_SACK)) {
                // false asks for a non-client world, where opening is expected to give loot.
                class_1657 player = TestGame.use(sack, class_1268.field_5808, false);
                List<String> bag = TAACMod.lootBagsConfig.bags.get(TestGame.id(sack)).contents.stream().map(e -> e.item).toList();
                // The player starts with an empty inventory, so exactly one stack means the sack
                // gave a single item.
                assertEquals(1, player.getInventory().size());
                // The item given must be one of the items listed in that sack's own bag.
                assertTrue(bag.contains(TestGame.id(player.getInventory().get(0).getItem())), bag.toString());
                assertEquals(1, player.getInventory().get(0).getCount());
                // The held stack is empty afterwards, so the sack was used up.
                assertTrue(player.method_5998(class_1268.field_5808).method_7960());
            }
        }
    }

    @Test
    void creativeTabHoldsTheItemsInOrder() throws Exception {
        TestGame.run(TestGame.start(gameDir), TabHoldsTheItems.class);
    }

    static class TabHoldsTheItems implements Runnable {
        public void run() {
            class_1761 group = class_7923.field_44687.method_10223(class_2960.method_60655("taacmod", "archaic_artifacts"));
            // Expected order is every artifact in the mod's list order, followed by the three
            // sacks.
            List<class_1792> expected = new ArrayList<>(ModArrayLists.getArchaicArtifactsList());
            expected.addAll(List.of(ModItems.ARCHAIC_SACK, ModItems.AGELESS_SACK, ModItems.PRICELESS_SACK));
            assertEquals("itemGroup.taacmod.archaic_artifacts", group.getDisplayName().getKey());
            assertEquals(expected, group.getItems().stream().map(class_1799::getItem).toList());
            // The group shows the peridot ring as its icon.
            assertEquals(ModItems.ARCHAIC_PERIDOT_RING, group.getIcon().getItem());
        }
    }

    @Test
    void listedLootTableGetsAPoolWithTheBag() throws Exception {
        TestGame.run(TestGame.start(gameDir), LootTableGetsPool.class);
    }

    static class LootTableGetsPool implements Runnable {
        public void run() {
            // The default config gives the archaic sack a pool in simple_dungeon with chance 0.7
            // and a count of exactly one.
            assertEquals(List.of("rolls 1.0, conditions [chance 0.7], entries [item taacmod:archaic_sack], functions [count 1.0..1.0]"),
                    TestGame.loot("minecraft:chests/simple_dungeon"));
            // The weaponsmith table gets no pool from the defaults.
            assertEquals(List.of(), TestGame.loot("minecraft:chests/village/village_weaponsmith"));
        }
    }

    @Test
    void clientHandsTheModsWearablesToTheRenderer() throws Exception {
        TestGame.run(TestGame.start(gameDir), WearablesGoToRenderer.class);
    }

    static class WearablesGoToRenderer implements Runnable {
        public void run() {
            // The mod must have handed its lists to the renderer under its id, taacmod.
            WearableRenderingBootstrap.Wearables wearables = WearableRenderingBootstrap.getRegistered().get("taacmod");
            // The same items in the same order as the mod's own necklace and ring lists.
            assertEquals(ModArrayLists.getArchaicNecklacesList(), wearables.necklaces());
            assertEquals(ModArrayLists.getArchaicRingsList(), wearables.rings());
        }
    }

    @Test
    void artifactsOnTheBodyRenderWithTheir3dModel() throws Exception {
        TestGame.run(TestGame.start(gameDir), ModelSwap.class);
    }

    static class ModelSwap implements Runnable {
        public void run() {
            // A new model manager gives each item its own model, which is passed to renderItem so
            // the test can see whether the renderer swaps it.
            class_1092 models = new class_1092();
            class_918 renderer = new class_918(new class_763(models));
            List<class_1792> items = new ArrayList<>(ModArrayLists.getArchaicArtifactsList());
            items.add(ModItems.ARCHAIC_SACK);
            for (class_1792 item : items) {
                for (class_811 mode : class_811.values()) {
                    // For example, archaic_opal_ring in mode field_4315 expects
                    // taacmod:archaic_opal_ring_3d#inventory, while the sack in that mode keeps
                    // taacmod:archaic_sack#inventory; every other mode keeps the item's own model.
                    boolean onBody = item != ModItems.ARCHAIC_SACK && (mode == class_811.field_4315 || mode == class_811.field_4316);
                    class_1087 own = models.method_4742(new class_1091("taacmod", item.toString(), "inventory"));
                    class_1087 used = renderer.renderItem(new class_1799(item), mode, false, null, null, 0, 0, own);
                    // The mode is named in the failure message, since each item is checked in
                    // every mode.
                    assertEquals("taacmod:" + item + (onBody ? "_3d" : "") + "#inventory", used.name(), mode.toString());
                }
            }
        }
    }
}
