/*
 * Builds the built-in default settings in code: trinket entries, each with an equipment slot, a
 * fireproof flag and attribute modifiers, and loot bags, each with item contents and the loot
 * tables it may be added to. Small private builders keep each default to one nested call. mult
 * makes one modifier, attrs gathers modifiers, the slot-based entry builds a trinket entry, and
 * the config-based entry stores it. Both public methods create new objects on each call, and
 * ConfigLoader writes their results to disk when no usable file exists.
 */
package net.caltavan.taacmod.config;

import java.util.Arrays;
import java.util.List;

import net.caltavan.taacmod.config.model.AttributeConfig;
import net.caltavan.taacmod.config.model.LootBagConfigEntry;
import net.caltavan.taacmod.config.model.LootBagsConfig;
import net.caltavan.taacmod.config.model.LootEntryConfig;
import net.caltavan.taacmod.config.model.LootTableChanceConfig;
import net.caltavan.taacmod.config.model.TrinketConfig;
import net.caltavan.taacmod.config.model.TrinketConfigEntry;

public class DefaultConfigs {
    /**
     * Slot ids are in group/slot form: every ring goes in hand/ring and every necklace in
     * chest/necklace.
     */
    private static final String RING = "hand/ring";
    private static final String NECKLACE = "chest/necklace";

    /**
     * Builds 24 entries in three tiers, keyed by bare item path without the taacmod: namespace.
     * Each ring is paired with a necklace that carries identical modifiers. A new TrinketConfig is
     * made on each call, so callers never share the returned object.
     */
    public static TrinketConfig defaultTrinkets() {
        TrinketConfig config = new TrinketConfig();

        // Gem tier: not fireproof, two elements at 0.15 each plus haste at 0.1. Aquamarine pairs
        // blood with water.
        entry(config, "archaic_aquamarine_ring", entry(RING, false, attrs(
                mult("spell_power:blood_element", 0.15),
                mult("spell_power:water_element", 0.15),
                mult("spell_power:haste", 0.1)
        )));
        entry(config, "archaic_aquamarine_necklace", entry(NECKLACE, false, attrs(
                mult("spell_power:blood_element", 0.15),
                mult("spell_power:water_element", 0.15),
                mult("spell_power:haste", 0.1)
        )));

        // Opal pairs sound with wind, with the same amounts as aquamarine.
        entry(config, "archaic_opal_ring", entry(RING, false, attrs(
                mult("spell_power:sound_element", 0.15),
                mult("spell_power:wind_element", 0.15),
                mult("spell_power:haste", 0.1)
        )));
        entry(config, "archaic_opal_necklace", entry(NECKLACE, false, attrs(
                mult("spell_power:sound_element", 0.15),
                mult("spell_power:wind_element", 0.15),
                mult("spell_power:haste", 0.1)
        )));

        // Peridot pairs corruption with nature. Together with aquamarine and opal, the three gems
        // cover each of the six elements exactly once.
        entry(config, "archaic_peridot_ring", entry(RING, false, attrs(
                mult("spell_power:corruption_element", 0.15),
                mult("spell_power:nature_element", 0.15),
                mult("spell_power:haste", 0.1)
        )));
        entry(config, "archaic_peridot_necklace", entry(NECKLACE, false, attrs(
                mult("spell_power:corruption_element", 0.15),
                mult("spell_power:nature_element", 0.15),
                mult("spell_power:haste", 0.1)
        )));

        // Netherite tier: the same element pairs as the gem tier with every amount doubled, 0.15
        // to 0.3 and 0.1 to 0.2, and fireproof set to true.
        entry(config, "archaic_netherite_aquamarine_ring", entry(RING, true, attrs(
                mult("spell_power:blood_element", 0.3),
                mult("spell_power:water_element", 0.3),
                mult("spell_power:haste", 0.2)
        )));
        entry(config, "archaic_netherite_aquamarine_necklace", entry(NECKLACE, true, attrs(
                mult("spell_power:blood_element", 0.3),
                mult("spell_power:water_element", 0.3),
                mult("spell_power:haste", 0.2)
        )));

        entry(config, "archaic_netherite_opal_ring", entry(RING, true, attrs(
                mult("spell_power:sound_element", 0.3),
                mult("spell_power:wind_element", 0.3),
                mult("spell_power:haste", 0.2)
        )));
        entry(config, "archaic_netherite_opal_necklace", entry(NECKLACE, true, attrs(
                mult("spell_power:sound_element", 0.3),
                mult("spell_power:wind_element", 0.3),
                mult("spell_power:haste", 0.2)
        )));

        entry(config, "archaic_netherite_peridot_ring", entry(RING, true, attrs(
                mult("spell_power:corruption_element", 0.3),
                mult("spell_power:nature_element", 0.3),
                mult("spell_power:haste", 0.2)
        )));
        entry(config, "archaic_netherite_peridot_necklace", entry(NECKLACE, true, attrs(
                mult("spell_power:corruption_element", 0.3),
                mult("spell_power:nature_element", 0.3),
                mult("spell_power:haste", 0.2)
        )));

        // Single-element tier: one element at 0.5, haste 0.3, critical damage 0.2 and critical
        // chance 0.1, all fireproof. The twelve entries from here on keep this shape and change
        // only the element.
        entry(config, "archaic_blood_ring", entry(RING, true, attrs(
                mult("spell_power:blood_element", 0.5),
                mult("spell_power:haste", 0.3),
                mult("spell_power:critical_damage", 0.2),
                mult("spell_power:critical_chance", 0.1)
        )));
        entry(config, "archaic_blood_necklace", entry(NECKLACE, true, attrs(
                mult("spell_power:blood_element", 0.5),
                mult("spell_power:haste", 0.3),
                mult("spell_power:critical_damage", 0.2),
                mult("spell_power:critical_chance", 0.1)
        )));

        entry(config, "archaic_corruption_ring", entry(RING, true, attrs(
                mult("spell_power:corruption_element", 0.5),
                mult("spell_power:haste", 0.3),
                mult("spell_power:critical_damage", 0.2),
                mult("spell_power:critical_chance", 0.1)
        )));
        entry(config, "archaic_corruption_necklace", entry(NECKLACE, true, attrs(
                mult("spell_power:corruption_element", 0.5),
                mult("spell_power:haste", 0.3),
                mult("spell_power:critical_damage", 0.2),
                mult("spell_power:critical_chance", 0.1)
        )));

        entry(config, "archaic_nature_ring", entry(RING, true, attrs(
                mult("spell_power:nature_element", 0.5),
                mult("spell_power:haste", 0.3),
                mult("spell_power:critical_damage", 0.2),
                mult("spell_power:critical_chance", 0.1)
        )));
        entry(config, "archaic_nature_necklace", entry(NECKLACE, true, attrs(
                mult("spell_power:nature_element", 0.5),
                mult("spell_power:haste", 0.3),
                mult("spell_power:critical_damage", 0.2),
                mult("spell_power:critical_chance", 0.1)
        )));

        entry(config, "archaic_sound_ring", entry(RING, true, attrs(
                mult("spell_power:sound_element", 0.5),
                mult("spell_power:haste", 0.3),
                mult("spell_power:critical_damage", 0.2),
                mult("spell_power:critical_chance", 0.1)
        )));
        entry(config, "archaic_sound_necklace", entry(NECKLACE, true, attrs(
                mult("spell_power:sound_element", 0.5),
                mult("spell_power:haste", 0.3),
                mult("spell_power:critical_damage", 0.2),
                mult("spell_power:critical_chance", 0.1)
        )));

        entry(config, "archaic_water_ring", entry(RING, true, attrs(
                mult("spell_power:water_element", 0.5),
                mult("spell_power:haste", 0.3),
                mult("spell_power:critical_damage", 0.2),
                mult("spell_power:critical_chance", 0.1)
        )));
        entry(config, "archaic_water_necklace", entry(NECKLACE, true, attrs(
                mult("spell_power:water_element", 0.5),
                mult("spell_power:haste", 0.3),
                mult("spell_power:critical_damage", 0.2),
                mult("spell_power:critical_chance", 0.1)
        )));

        entry(config, "archaic_wind_ring", entry(RING, true, attrs(
                mult("spell_power:wind_element", 0.5),
                mult("spell_power:haste", 0.3),
                mult("spell_power:critical_damage", 0.2),
                mult("spell_power:critical_chance", 0.1)
        )));
        entry(config, "archaic_wind_necklace", entry(NECKLACE, true, attrs(
                mult("spell_power:wind_element", 0.5),
                mult("spell_power:haste", 0.3),
                mult("spell_power:critical_damage", 0.2),
                mult("spell_power:critical_chance", 0.1)
        )));

        return config;
    }

    /**
     * Builds three bags keyed by namespaced bag id. Each bag's contents are exactly one trinket
     * tier, and its loot_tables map gives three floats per target loot table id. Together the bags
     * hold each of the 24 default trinkets exactly once.
     */
    public static LootBagsConfig defaultLootBags() {
        LootBagsConfig config = new LootBagsConfig();

        // archaic_sack holds the six gem-tier items and targets nine vanilla chest tables.
        LootBagConfigEntry archaic = new LootBagConfigEntry();
        addAll(archaic.contents, Arrays.asList(
                lootEntry("taacmod:archaic_aquamarine_ring"),
                lootEntry("taacmod:archaic_aquamarine_necklace"),
                lootEntry("taacmod:archaic_opal_ring"),
                lootEntry("taacmod:archaic_opal_necklace"),
                lootEntry("taacmod:archaic_peridot_ring"),
                lootEntry("taacmod:archaic_peridot_necklace")
        ));
        // Across these tables the first float runs from 0.3 to 0.7. The second is always 1.0, and
        // the third is 1.0 except for bastion and end city treasure, where it is 3.0.
        archaic.loot_tables.put("minecraft:chests/stronghold_corridor", new LootTableChanceConfig(0.5f, 1.0f, 1.0f));
        archaic.loot_tables.put("minecraft:chests/stronghold_crossing", new LootTableChanceConfig(0.3f, 1.0f, 1.0f));
        archaic.loot_tables.put("minecraft:chests/ruined_portal", new LootTableChanceConfig(0.3f, 1.0f, 1.0f));
        archaic.loot_tables.put("minecraft:chests/simple_dungeon", new LootTableChanceConfig(0.7f, 1.0f, 1.0f));
        archaic.loot_tables.put("minecraft:chests/abandoned_mineshaft", new LootTableChanceConfig(0.3f, 1.0f, 1.0f));
        archaic.loot_tables.put("minecraft:chests/buried_treasure", new LootTableChanceConfig(0.7f, 1.0f, 1.0f));
        archaic.loot_tables.put("minecraft:chests/shipwreck_treasure", new LootTableChanceConfig(0.3f, 1.0f, 1.0f));
        archaic.loot_tables.put("minecraft:chests/bastion_treasure", new LootTableChanceConfig(0.7f, 1.0f, 3.0f));
        archaic.loot_tables.put("minecraft:chests/end_city_treasure", new LootTableChanceConfig(0.7f, 1.0f, 3.0f));
        // Bag keys and content ids carry the taacmod: namespace, unlike the bare trinket keys.
        config.bags.put("taacmod:archaic_sack", archaic);

        // priceless_sack holds the twelve single-element items. It targets two treasure chest
        // tables at 0.5 and one table outside the minecraft namespace at 0.3.
        LootBagConfigEntry priceless = new LootBagConfigEntry();
        addAll(priceless.contents, Arrays.asList(
                lootEntry("taacmod:archaic_blood_ring"),
                lootEntry("taacmod:archaic_blood_necklace"),
                lootEntry("taacmod:archaic_corruption_ring"),
                lootEntry("taacmod:archaic_corruption_necklace"),
                lootEntry("taacmod:archaic_nature_ring"),
                lootEntry("taacmod:archaic_nature_necklace"),
                lootEntry("taacmod:archaic_sound_ring"),
                lootEntry("taacmod:archaic_sound_necklace"),
                lootEntry("taacmod:archaic_water_ring"),
                lootEntry("taacmod:archaic_water_necklace"),
                lootEntry("taacmod:archaic_wind_ring"),
                lootEntry("taacmod:archaic_wind_necklace")
        ));
        priceless.loot_tables.put("minecraft:chests/bastion_treasure", new LootTableChanceConfig(0.5f, 1.0f, 1.0f));
        priceless.loot_tables.put("minecraft:chests/end_city_treasure", new LootTableChanceConfig(0.5f, 1.0f, 1.0f));
        // This path points at an entity loot table rather than a chest table.
        priceless.loot_tables.put("bosses_of_mass_destruction:entities/void_blossom", new LootTableChanceConfig(0.3f, 1.0f, 1.0f));
        config.bags.put("taacmod:priceless_sack", priceless);

        // ageless_sack holds the six netherite-tier items and targets only nether chest tables,
        // with bastion_treasure highest at 0.35 and nether_bridge lowest at 0.2.
        LootBagConfigEntry ageless = new LootBagConfigEntry();
        addAll(ageless.contents, Arrays.asList(
                lootEntry("taacmod:archaic_netherite_aquamarine_ring"),
                lootEntry("taacmod:archaic_netherite_aquamarine_necklace"),
                lootEntry("taacmod:archaic_netherite_opal_ring"),
                lootEntry("taacmod:archaic_netherite_opal_necklace"),
                lootEntry("taacmod:archaic_netherite_peridot_ring"),
                lootEntry("taacmod:archaic_netherite_peridot_necklace")
        ));
        ageless.loot_tables.put("minecraft:chests/bastion_treasure", new LootTableChanceConfig(0.35f, 1.0f, 1.0f));
        ageless.loot_tables.put("minecraft:chests/bastion_other", new LootTableChanceConfig(0.25f, 1.0f, 1.0f));
        ageless.loot_tables.put("minecraft:chests/bastion_bridge", new LootTableChanceConfig(0.25f, 1.0f, 1.0f));
        ageless.loot_tables.put("minecraft:chests/bastion_hoglin_stable", new LootTableChanceConfig(0.25f, 1.0f, 1.0f));
        ageless.loot_tables.put("minecraft:chests/nether_bridge", new LootTableChanceConfig(0.2f, 1.0f, 1.0f));
        config.bags.put("taacmod:ageless_sack", ageless);

        return config;
    }

    /**
     * Stores a built entry under its bare item path. It shares the name entry with the builder
     * below, and Java picks between them by argument types, so each nested call above first builds
     * and then stores.
     */
    private static void entry(TrinketConfig config, String id, TrinketConfigEntry e) {
        config.trinkets.put(id, e);
    }

    private static TrinketConfigEntry entry(String slot, boolean fireproof, List<AttributeConfig> modifiers) {
        TrinketConfigEntry e = new TrinketConfigEntry();
        e.slot = slot;
        e.fireproof = fireproof;
        // Appends to the list the new entry already holds instead of replacing it, so that list
        // keeps its own type.
        e.modifiers.addAll(modifiers);
        return e;
    }

    /**
     * Arrays.asList gives a fixed-size view over the varargs array. It is only read by addAll, so
     * that size limit never reaches the config.
     */
    private static List<AttributeConfig> attrs(AttributeConfig... cfg) {
        return Arrays.asList(cfg);
    }

    /**
     * Every default modifier uses the same multiply_total operation; only the attribute name and
     * the amount differ between them.
     */
    private static AttributeConfig mult(String name, double amount) {
        return new AttributeConfig(name, amount, "multiply_total");
    }

    /**
     * Every default bag entry passes the same three values, 1, 1, 1, so entries within a bag
     * differ only by item id.
     */
    private static LootEntryConfig lootEntry(String item) {
        return new LootEntryConfig(item, 1, 1, 1);
    }

    /**
     * Copies the fixed-size Arrays.asList list into the bag's own contents list, so the returned
     * config holds its own list rather than a view over an array.
     */
    private static void addAll(List<LootEntryConfig> target, List<LootEntryConfig> entries) {
        target.addAll(entries);
    }
}
