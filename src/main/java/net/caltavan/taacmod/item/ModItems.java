/*
 * Registers the mod's wearable rings and necklaces and its three loot sacks as static final
 * fields, so all registration happens once, when the class is first initialized. For each
 * wearable, the name is looked up first in the loaded trinket config and then in the default
 * config. That entry is merged with a per-type default slot and a forced fireproof flag, and its
 * attribute modifiers are parsed into the wearable properties. The trinket config must therefore
 * be loaded before this class is first touched, because later changes never reach items that are
 * already registered. The sacks skip the config and go straight into the item registry.
 */
package net.caltavan.taacmod.item;

import java.util.Locale;

import net.caltavan.or_lib_mod.wearable.WearableItem;
import net.caltavan.or_lib_mod.wearable.WearableProperties;
import net.caltavan.or_lib_mod.wearable.WearablesRegistry;
import net.caltavan.taacmod.TAACMod;
import net.caltavan.taacmod.config.model.AttributeConfig;
import net.caltavan.taacmod.config.model.TrinketConfigEntry;
import net.caltavan.taacmod.item.custom.RandomTrinketSackItem;
import net.minecraft.class_1322;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItems {
    /**
     * Matches the signature of the WearablesRegistry methods, so registerRing and registerNecklace
     * can pass them as method references into the shared registerWearable path.
     */
    private interface WearableRegistrar {
        WearableItem register(class_2960 id, class_1792.class_1793 settings, WearableProperties properties);
    }

    /**
     * All wearables share the same base settings. Only the resolved fireproof flag decides whether
     * method_24359 is applied on top.
     */
    private static class_1792.class_1793 commonSettings(boolean fireproof) {
        class_1792.class_1793 settings = new class_1792.class_1793().method_7889(1);
        return fireproof ? settings.method_24359() : settings;
    }

    private static class_2960 id(String name) {
        return class_2960.method_60655("taacmod", name);
    }

    private static WearableItem registerRing(String name, boolean fireproof) {
        return registerWearable(name, "hand/ring", fireproof, WearablesRegistry::registerRing);
    }

    private static WearableItem registerNecklace(String name, boolean fireproof) {
        return registerWearable(name, "chest/necklace", fireproof, WearablesRegistry::registerNecklace);
    }

    /**
     * First resolves the config entry, then adds each modifier to the properties builder in config
     * order. Finally it hands the id, settings and properties to the given registrar, and the item
     * that call returns becomes the static field.
     */
    private static WearableItem registerWearable(String name, String defaultSlot, boolean forceFireproof, WearableRegistrar registrar) {
        TrinketConfigEntry entry = resolveTrinketEntry(name, defaultSlot, forceFireproof);
        WearableProperties.Builder builder = WearableProperties.builder().defaultTrinketSlot(entry.slot);

        if (entry.modifiers != null) {
            for (AttributeConfig attribute : entry.modifiers) {
                class_2960 attributeId = class_2960.method_12829(attribute.attribute);
                // An attribute string that cannot be parsed yields null. Only that one modifier is
                // logged and skipped; the remaining modifiers still apply.
                if (attributeId == null) {
                    TAACMod.LOGGER.warn("Invalid attribute id '{}' in config for {}", attribute.attribute, name);
                    continue;
                }
                builder.addAttribute(attributeId, attribute.amount, parseOperation(attribute.operation));
            }
        }

        return registrar.register(id(name), commonSettings(entry.fireproof), builder.build());
    }

    /**
     * Looks first in the loaded config, then in the built-in defaults, then falls back to a new
     * empty entry, so it never returns null. The result is a fresh entry, so filling in defaults
     * never writes into either config map.
     */
    private static TrinketConfigEntry resolveTrinketEntry(String name, String defaultSlot, boolean forceFireproof) {
        TrinketConfigEntry entry = null;
        if (TAACMod.trinketConfig != null) {
            entry = TAACMod.trinketConfig.trinkets.get(name);
        }
        if (entry == null) {
            entry = TAACMod.DEFAULT_TRINKET_CONFIG.trinkets.getOrDefault(name, new TrinketConfigEntry());
        }

        TrinketConfigEntry resolved = new TrinketConfigEntry();
        // A null or blank slot falls back to the caller's default. For example, a ring whose entry
        // has slot "" gets "hand/ring".
        resolved.slot = (entry.slot == null || entry.slot.isBlank()) ? defaultSlot : entry.slot;
        // The OR lets the config add fireproofing but never remove it. A ring registered with true
        // stays fireproof even if its entry says false.
        resolved.fireproof = entry.fireproof || forceFireproof;
        if (entry.modifiers != null) {
            resolved.modifiers.addAll(entry.modifiers);
        }
        return resolved;
    }

    /**
     * Matching ignores case, so "MULTIPLY_BASE" picks the same operation as "multiply_base". Null,
     * "addition" and any unrecognised text all give field_6328.
     */
    private static class_1322.class_1323 parseOperation(String operation) {
        if (operation == null) {
            return class_1322.class_1323.field_6328;
        }
        return switch (operation.toLowerCase(Locale.ROOT)) {
            case "multiply_total" -> class_1322.class_1323.field_6331;
            case "multiply_base" -> class_1322.class_1323.field_6330;
            case "addition" -> class_1322.class_1323.field_6328;
            default -> class_1322.class_1323.field_6328;
        };
    }

    public static final WearableItem ARCHAIC_AQUAMARINE_RING = registerRing("archaic_aquamarine_ring", false);
    public static final WearableItem ARCHAIC_AQUAMARINE_NECKLACE = registerNecklace("archaic_aquamarine_necklace", false);

    public static final WearableItem ARCHAIC_OPAL_RING = registerRing("archaic_opal_ring", false);
    public static final WearableItem ARCHAIC_OPAL_NECKLACE = registerNecklace("archaic_opal_necklace", false);

    public static final WearableItem ARCHAIC_PERIDOT_RING = registerRing("archaic_peridot_ring", false);
    public static final WearableItem ARCHAIC_PERIDOT_NECKLACE = registerNecklace("archaic_peridot_necklace", false);

    /**
     * From here on the caller passes true, so these items are fireproof whatever the config says.
     * The three pairs above are fireproof only when their entry asks for it.
     */
    public static final WearableItem ARCHAIC_NETHERITE_AQUAMARINE_RING = registerRing("archaic_netherite_aquamarine_ring", true);
    public static final WearableItem ARCHAIC_NETHERITE_AQUAMARINE_NECKLACE = registerNecklace("archaic_netherite_aquamarine_necklace", true);

    public static final WearableItem ARCHAIC_NETHERITE_OPAL_RING = registerRing("archaic_netherite_opal_ring", true);
    public static final WearableItem ARCHAIC_NETHERITE_OPAL_NECKLACE = registerNecklace("archaic_netherite_opal_necklace", true);

    public static final WearableItem ARCHAIC_NETHERITE_PERIDOT_RING = registerRing("archaic_netherite_peridot_ring", true);
    public static final WearableItem ARCHAIC_NETHERITE_PERIDOT_NECKLACE = registerNecklace("archaic_netherite_peridot_necklace", true);

    public static final WearableItem ARCHAIC_BLOOD_RING = registerRing("archaic_blood_ring", true);
    public static final WearableItem ARCHAIC_BLOOD_NECKLACE = registerNecklace("archaic_blood_necklace", true);

    public static final WearableItem ARCHAIC_CORRUPTION_RING = registerRing("archaic_corruption_ring", true);
    public static final WearableItem ARCHAIC_CORRUPTION_NECKLACE = registerNecklace("archaic_corruption_necklace", true);

    public static final WearableItem ARCHAIC_NATURE_RING = registerRing("archaic_nature_ring", true);
    public static final WearableItem ARCHAIC_NATURE_NECKLACE = registerNecklace("archaic_nature_necklace", true);

    public static final WearableItem ARCHAIC_SOUND_RING = registerRing("archaic_sound_ring", true);
    public static final WearableItem ARCHAIC_SOUND_NECKLACE = registerNecklace("archaic_sound_necklace", true);

    public static final WearableItem ARCHAIC_WATER_RING = registerRing("archaic_water_ring", true);
    public static final WearableItem ARCHAIC_WATER_NECKLACE = registerNecklace("archaic_water_necklace", true);

    public static final WearableItem ARCHAIC_WIND_RING = registerRing("archaic_wind_ring", true);
    public static final WearableItem ARCHAIC_WIND_NECKLACE = registerNecklace("archaic_wind_necklace", true);

    /**
     * The sack's own registry id is also handed to the item, which uses it as the key for its loot
     * bag config.
     */
    public static final class_1792 ARCHAIC_SACK = registerItem("archaic_sack", new RandomTrinketSackItem(new class_1792.class_1793().method_7889(1), id("archaic_sack")));
    public static final class_1792 PRICELESS_SACK = registerItem("priceless_sack", new RandomTrinketSackItem(new class_1792.class_1793().method_7889(1), id("priceless_sack")));
    public static final class_1792 AGELESS_SACK = registerItem("ageless_sack", new RandomTrinketSackItem(new class_1792.class_1793().method_7889(1), id("ageless_sack")));

    private static class_1792 registerItem(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, id(name), item);
    }

    /**
     * Only logs a message. Its real effect is that calling it initializes the class, which runs
     * every registration in the static fields above.
     */
    public static void registerModItems() {
        TAACMod.LOGGER.debug("Registering Mod Items for taacmod");
    }
}
