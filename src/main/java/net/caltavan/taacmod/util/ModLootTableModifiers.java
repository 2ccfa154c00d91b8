/*
 * Registers a listener on Fabric's loot table modify event that adds configured bag item drops to
 * matching loot tables. Default bag entries are merged with the loaded config, and for each bag
 * whose id parses and is registered, every configured table id equal to the event's key gets one
 * extra pool from addDrop.
 */
package net.caltavan.taacmod.util;

import java.util.HashMap;
import java.util.Map;

import net.caltavan.taacmod.TAACMod;
import net.caltavan.taacmod.config.model.LootBagConfigEntry;
import net.caltavan.taacmod.config.model.LootTableChanceConfig;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.class_141;
import net.minecraft.class_1792;
import net.minecraft.class_219;
import net.minecraft.class_2960;
import net.minecraft.class_44;
import net.minecraft.class_52;
import net.minecraft.class_55;
import net.minecraft.class_5662;
import net.minecraft.class_77;
import net.minecraft.class_7923;

public class ModLootTableModifiers {
    public static void modifyLootTables() {
        LootTableEvents.MODIFY.register((key, tableBuilder, source, registries) -> {
            // Copying the defaults leaves the shared default map untouched; putAll then replaces
            // any default bag with the same key wholesale, including its whole table map.
            Map<String, LootBagConfigEntry> merged = new HashMap<>(TAACMod.DEFAULT_LOOTBAG_CONFIG.bags);
            // With no loaded config, only the defaults apply.
            if (TAACMod.lootBagsConfig != null) {
                merged.putAll(TAACMod.lootBagsConfig.bags);
            }

            for (Map.Entry<String, LootBagConfigEntry> entry : merged.entrySet()) {

                class_2960 bagId = class_2960.method_12829(entry.getKey());
                // Keys that fail to parse come back null and are skipped.
                if (bagId == null) continue;

                if (!class_7923.field_41178.method_10250(bagId)) continue;

                class_1792 bagItem = class_7923.field_41178.method_10223(bagId);
                // Skip when the registry resolved the id to a different item
                if (!class_7923.field_41178.method_10221(bagItem).equals(bagId)) {
                    continue;
                }

                LootBagConfigEntry bagConfig = entry.getValue();
                // A bag with no table map adds no drops.
                if (bagConfig.loot_tables == null) continue;

                for (Map.Entry<String, LootTableChanceConfig> tableEntry : bagConfig.loot_tables.entrySet()) {
                    class_2960 lootTableId = class_2960.method_12829(tableEntry.getKey());
                    if (lootTableId == null) continue;

                    // The event fires per table, so a bag listed for several tables adds a pool to
                    // each.
                    if (lootTableId.equals(key.method_29177())) {
                        addDrop(tableBuilder, bagItem, tableEntry.getValue());
                    }
                }
            }
        });
    }

    private static void addDrop(class_52.class_53 tableBuilder, class_1792 item, LootTableChanceConfig chanceConfig) {
        // A null entry or a chance of zero or less adds nothing.
        if (chanceConfig == null || chanceConfig.chance <= 0.0F) return;

        // Clamps the count range, e.g. min 0 and max 0.5 give 1 to 1, and min 3 and max 2 give 3
        // to 3.
        float min = Math.max(1.0F, chanceConfig.min);
        float max = Math.max(min, chanceConfig.max);

        class_55.class_56 poolBuilder = class_55.method_347()
                .method_352(class_44.method_32448(1.0F))
                .method_356(class_219.method_932(chanceConfig.chance))
                .method_351(class_77.method_411(item))
                .apply(class_141.method_621(class_5662.method_32462(min, max)).method_515());

        // Each call adds its own pool, so a table listed under two bags gains two pools.
        tableBuilder.method_336(poolBuilder);
    }
}
