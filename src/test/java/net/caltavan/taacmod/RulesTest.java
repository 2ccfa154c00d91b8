/*
 * Checks the rules behind the jobs in JobsTest: config files that are empty or broken, wearable
 * settings that are blank, missing or invalid, when a sack gives loot and when it stays, how bags
 * add loot pools, and which wearables reach the renderer. Each body runs inside a game started by
 * TestGame, as in JobsTest. The sack and loot bodies change TAACMod.lootBagsConfig in place and
 * then use a sack or load a table, so the results show that the mod reads the bags each time it
 * needs them, not only at start.
 */
package net.caltavan.taacmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import net.caltavan.or_lib_mod.client.render.WearableRenderingBootstrap;
import net.caltavan.or_lib_mod.wearable.WearableItem;
import net.caltavan.or_lib_mod.wearable.WearableProperties;
import net.caltavan.or_lib_mod.wearable.WearablesRegistry;
import net.caltavan.taacmod.client.ArchaicArtifactsRender;
import net.caltavan.taacmod.config.model.LootBagConfigEntry;
import net.caltavan.taacmod.config.model.LootEntryConfig;
import net.caltavan.taacmod.config.model.LootTableChanceConfig;
import net.caltavan.taacmod.item.ModItems;
import net.caltavan.taacmod.item.custom.ArchaicSack;
import net.caltavan.taacmod.item.custom.PricelessSack;
import net.caltavan.taacmod.util.ModArrayLists;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The rules the jobs rest on. */
class RulesTest {
    @TempDir
    Path gameDir;

    @Test
    void emptyOrMalformedConfigIsReplacedByDefaults() throws Exception {
        // The config dir is made before the start, so the mod finds these files already present
        // and does not write fresh ones.
        Path configDir = TestGame.configDir(gameDir);
        Files.createDirectories(configDir);
        // An empty trinkets file and a lootbags file cut off inside its array must not stop the
        // start.
        Files.writeString(configDir.resolve("trinkets.json"), "");
        Files.writeString(configDir.resolve("lootbags.json"), "{\"bags\": [");
        TestGame.start(gameDir);
        // Both files are rewritten in full, with the same 24 trinkets and 3 bags as a first start.
        assertEquals(24, JsonParser.parseString(Files.readString(configDir.resolve("trinkets.json")))
                .getAsJsonObject().getAsJsonObject("trinkets").size());
        assertEquals(3, JsonParser.parseString(Files.readString(configDir.resolve("lootbags.json")))
                .getAsJsonObject().getAsJsonObject("bags").size());
    }

    @Test
    void wearableSettingsResolveFromConfigWithFallbacks() throws Exception {
        Path configDir = TestGame.configDir(gameDir);
        Files.createDirectories(configDir);
        // The ring has a blank slot and three modifiers: one with an invalid id, one whose
        // operation is in upper case, and one whose operation is not recognised. The opal necklace
        // has an empty slot and no modifiers key, and the blood necklace has an explicit slot and
        // an empty list. The opal ring is left out.
        Files.writeString(configDir.resolve("trinkets.json"), """
                {"trinkets": {
                  "archaic_aquamarine_ring": {"slot": " ", "fireproof": true, "modifiers": [
                    {"attribute": "Not An Id", "amount": 1.0, "operation": "addition"},
                    {"attribute": "test:power", "amount": 2.0, "operation": "MULTIPLY_BASE"},
                    {"attribute": "test:speed", "amount": 3.0, "operation": "multiply"}]},
                  "archaic_opal_necklace": {"slot": "", "fireproof": false},
                  "archaic_blood_necklace": {"slot": "chest/amulet", "fireproof": false, "modifiers": []}
                }}""");
        TestGame.run(TestGame.start(gameDir), WearableFallbacks.class);
    }

    static class WearableFallbacks implements Runnable {
        public void run() {
            // Missing from the file: the built-in default entry.
            assertEquals("hand/ring", properties(ModItems.ARCHAIC_OPAL_RING).getDefaultTrinketSlot());
            // The opal ring gets its built-in modifiers, 0.15, 0.15 and 0.1, in that order.
            assertEquals(List.of("spell_power:sound_element 0.15 add_multiplied_total", "spell_power:wind_element 0.15 add_multiplied_total",
                    "spell_power:haste 0.1 add_multiplied_total"), attributes(ModItems.ARCHAIC_OPAL_RING));
            // Blank slots fall back by kind; fireproof from the config is added.
            assertEquals("hand/ring", properties(ModItems.ARCHAIC_AQUAMARINE_RING).getDefaultTrinketSlot());
            // An empty slot on a necklace falls back to chest/necklace, just as the blank slot on
            // the ring fell back to hand/ring.
            assertEquals("chest/necklace", properties(ModItems.ARCHAIC_OPAL_NECKLACE).getDefaultTrinketSlot());
            assertTrue(ModItems.ARCHAIC_AQUAMARINE_RING.isFireproof());
            // fireproof false in the config leaves an item that is not forced fireproof as it is.
            assertFalse(ModItems.ARCHAIC_OPAL_NECKLACE.isFireproof());
            // The invalid id is skipped; operations match without case, unknown text adds.
            assertEquals(List.of("test:power 2.0 add_multiplied_base", "test:speed 3.0 add_value"), attributes(ModItems.ARCHAIC_AQUAMARINE_RING));
            // The config cannot take fireproof away from a forced item.
            assertTrue(ModItems.ARCHAIC_BLOOD_NECKLACE.isFireproof());
            // An explicit slot is kept even when it is not the default for necklaces.
            assertEquals("chest/amulet", properties(ModItems.ARCHAIC_BLOOD_NECKLACE).getDefaultTrinketSlot());
            // An empty modifiers list gives no attributes, while a missing entry, as with the opal
            // ring, gives the built-in ones.
            assertEquals(List.of(), attributes(ModItems.ARCHAIC_BLOOD_NECKLACE));
        }

        private static WearableProperties properties(WearableItem item) {
            return item.getProperties();
        }

        private static List<String> attributes(WearableItem item) {
            // Uses the same id, amount and operation format as JobsTest, so operations appear
            // under their item-side names.
            return item.getProperties().getAttributes().stream().map(a -> a.id() + " " + a.amount() + " " + a.operation()).toList();
        }
    }

    @Test
    void sackKeepsItselfUnlessItGivesSomething() throws Exception {
        TestGame.run(TestGame.start(gameDir), SackRules.class);
    }

    static class SackRules implements Runnable {
        public void run() {
            // A sack used from the hand field_5810 gives nothing and stays where it is.
            assertKept(TestGame.use(ModItems.ARCHAIC_SACK, class_1268.field_5810, false), class_1268.field_5810);
            // On a client world nothing is given and the sack is kept.
            assertKept(TestGame.use(ModItems.ARCHAIC_SACK, class_1268.field_5808, true), class_1268.field_5808);
            // With no arguments the bag is empty, so opening gives nothing.
            bag();
            assertKept(TestGame.use(ModItems.ARCHAIC_SACK, class_1268.field_5808, false), class_1268.field_5808);
            // One entry names an unknown item and the other an invalid id; both are skipped, so
            // nothing is given and the sack stays.
            bag(new LootEntryConfig("taacmod:no_such_item", 1, 1, 1), new LootEntryConfig("Not An Id", 1, 1, 1));
            assertKept(TestGame.use(ModItems.ARCHAIC_SACK, class_1268.field_5808, false), class_1268.field_5808);

            // min is raised to 1 and max to min.
            bag(new LootEntryConfig("taacmod:archaic_opal_ring", 0, 0, 0));
            // Traced: min 0 becomes 1 and max 0 becomes 1, so exactly one ring is given, and with
            // weight 0 the only entry is still picked.
            assertEquals("[1 taacmod:archaic_opal_ring]", TestGame.use(ModItems.ARCHAIC_SACK, class_1268.field_5808, false).getInventory().toString());
            // min 4 and max 2: max is raised to 4, so four rings are given, each in its own stack
            // of one.
            bag(new LootEntryConfig("taacmod:archaic_opal_ring", 4, 2, 1));
            assertEquals("[1 taacmod:archaic_opal_ring, 1 taacmod:archaic_opal_ring, 1 taacmod:archaic_opal_ring, 1 taacmod:archaic_opal_ring]",
                    TestGame.use(ModItems.ARCHAIC_SACK, class_1268.field_5808, false).getInventory().toString());

            // What does not fit is dropped at the player's feet, and the sack is used up.
            bag(new LootEntryConfig("taacmod:archaic_opal_ring", 2, 2, 1));
            // Before opening, MAIN_SIZE - 1 slots hold ageless sacks. Of the two rings, one fills
            // the last free slot, bringing the inventory to MAIN_SIZE, and the other is dropped.
            class_1657 player = TestGame.use(ModItems.ARCHAIC_SACK, class_1268.field_5808, false, class_1657.MAIN_SIZE - 1);
            assertEquals("[1 taacmod:archaic_opal_ring]", player.getDropped().toString());
            assertEquals(class_1657.MAIN_SIZE, player.getInventory().size());
            assertTrue(player.method_5998(class_1268.field_5808).method_7960());

            // The older sack classes keep the same rules.
            class_1792.class_1793 settings = new class_1792.class_1793().method_7889(1);
            for (class_1792 sack : List.of(new ArchaicSack(settings), new PricelessSack(settings))) {
                // Each gets an id from its lowercased simple name, such as test:archaicsack,
                // before it is used.
                class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("test", sack.getClass().getSimpleName().toLowerCase()), sack);
                assertKept(TestGame.use(sack, class_1268.field_5810, false), class_1268.field_5810);
                // With every slot already taken, the single item given is dropped instead.
                player = TestGame.use(sack, class_1268.field_5808, false, class_1657.MAIN_SIZE);
                assertEquals(1, player.getDropped().size(), sack.toString());
                assertTrue(player.method_5998(class_1268.field_5808).method_7960());
            }
        }

        /**
         * Replaces the archaic sack's bag with exactly these entries; it relies on a new entry
         * having an empty contents list that can be added to.
         */
        private static void bag(LootEntryConfig... contents) {
            LootBagConfigEntry bag = new LootBagConfigEntry();
            bag.contents.addAll(List.of(contents));
            TAACMod.lootBagsConfig.bags.put("taacmod:archaic_sack", bag);
        }

        /**
         * Kept means nothing was given and the hand still holds a stack of one.
         */
        private static void assertKept(class_1657 player, class_1268 hand) {
            assertEquals(List.of(), player.getInventory());
            assertEquals(1, player.method_5998(hand).getCount());
        }
    }

    @Test
    void lootPoolsFollowTheMergedBags() throws Exception {
        TestGame.run(TestGame.start(gameDir), LootRules.class);
    }

    static class LootRules implements Runnable {
        public void run() {
            // This is the live map, so the changes below are seen by the loot callback when
            // TestGame.loot runs it.
            Map<String, LootBagConfigEntry> bags = TAACMod.lootBagsConfig.bags;
            // Traced for test:chests/a: chance 0.5, min 0 and max 2 give a pool with chance 0.5
            // and count 1.0..2.0, as min is raised to 1.
            bags.put("taacmod:archaic_sack", bag(Map.of("test:chests/a", new LootTableChanceConfig(0.5f, 0f, 2f),
                    "test:chests/zero", new LootTableChanceConfig(0f, 1f, 1f), "test:chests/negative", new LootTableChanceConfig(-1f, 1f, 1f),
                    "Not A Table", new LootTableChanceConfig(1f, 1f, 1f), "test:chests/shared", new LootTableChanceConfig(0.2f, 1f, 1f))));
            // A second bag lists the shared table too, so it gets one pool from each bag.
            bags.put("taacmod:ageless_sack", bag(Map.of("test:chests/shared", new LootTableChanceConfig(0.3f, 1f, 1f))));
            // Neither the unknown sack nor the bag with an invalid name adds a pool, as the single
            // pool for test:chests/a below shows.
            bags.put("taacmod:unknown_sack", bag(Map.of("test:chests/a", new LootTableChanceConfig(1f, 1f, 1f))));
            bags.put("Not A Bag", bag(Map.of("test:chests/a", new LootTableChanceConfig(1f, 1f, 1f))));

            // The config bag replaced the default one, which listed simple_dungeon.
            assertEquals(List.of(), TestGame.loot("minecraft:chests/simple_dungeon"));
            // Only the archaic sack's entry yields a pool here, though three bags list this table.
            assertEquals(List.of("rolls 1.0, conditions [chance 0.5], entries [item taacmod:archaic_sack], functions [count 1.0..2.0]"),
                    TestGame.loot("test:chests/a"));
            // A chance of zero or below adds no pool.
            assertEquals(List.of(), TestGame.loot("test:chests/zero"));
            assertEquals(List.of(), TestGame.loot("test:chests/negative"));
            // The pools are not combined: chances 0.2 and 0.3 give two separate pools.
            assertEquals(2, TestGame.loot("test:chests/shared").size());
        }

        private static LootBagConfigEntry bag(Map<String, LootTableChanceConfig> tables) {
            LootBagConfigEntry bag = new LootBagConfigEntry();
            bag.loot_tables.putAll(tables);
            return bag;
        }
    }

    @Test
    void rendererGetsOnlyTheModsWearables() throws Exception {
        TestGame.run(TestGame.start(gameDir), OtherModsWearablesLeftOut.class);
    }

    static class OtherModsWearablesLeftOut implements Runnable {
        public void run() {
            // These properties carry no slot and no attributes, as the other mod's items only need
            // to exist.
            WearableProperties properties = WearableProperties.builder().build();
            // Items from another mod go into the same wearable registry as the mod's own.
            WearablesRegistry.registerRing(class_2960.method_60655("othermod", "other_ring"), new class_1792.class_1793(), properties);
            WearablesRegistry.registerNecklace(class_2960.method_60655("othermod", "other_necklace"), new class_1792.class_1793(), properties);
            // The mod's client registration runs again after the other mod's items have been
            // added.
            ArchaicArtifactsRender.registerArchaicArtifactsRender();
            WearableRenderingBootstrap.Wearables wearables = WearableRenderingBootstrap.getRegistered().get("taacmod");
            // Only the mod's own rings and necklaces are handed to the renderer, so the other
            // mod's wearables are left out.
            assertEquals(ModArrayLists.getArchaicRingsList(), wearables.rings());
            assertEquals(ModArrayLists.getArchaicNecklacesList(), wearables.necklaces());
        }
    }
}
