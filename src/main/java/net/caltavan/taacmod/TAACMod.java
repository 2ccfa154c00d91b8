/*
 * Common entry point: when the loader calls onInitialize, it reads the trinket and loot-bag
 * configs into static fields and then registers items, the item group and loot table changes. The
 * configs are assigned before the three registration calls, so any of them that reads these fields
 * sees loaded values, not null.
 */
package net.caltavan.taacmod;

import net.caltavan.taacmod.config.ConfigLoader;
import net.caltavan.taacmod.config.DefaultConfigs;
import net.caltavan.taacmod.config.model.LootBagsConfig;
import net.caltavan.taacmod.config.model.TrinketConfig;
import net.caltavan.taacmod.item.ModItemGroup;
import net.caltavan.taacmod.item.ModItems;
import net.caltavan.taacmod.util.ModLootTableModifiers;
import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TAACMod implements ModInitializer {
    public static final String NAMESPACE = "the_archaic_artifacts_catalogue";
    public static final String MOD_ID = "taacmod";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Built once when the class loads. Each DefaultConfigs call makes new objects, so these are
     * separate from whatever ConfigLoader returns.
     */
    public static final TrinketConfig DEFAULT_TRINKET_CONFIG = DefaultConfigs.defaultTrinkets();
    public static final LootBagsConfig DEFAULT_LOOTBAG_CONFIG = DefaultConfigs.defaultLootBags();

    public static TrinketConfig trinketConfig;
    public static LootBagsConfig lootBagsConfig;

    @Override
    public void onInitialize() {
        trinketConfig = ConfigLoader.loadTrinkets();
        lootBagsConfig = ConfigLoader.loadLootBags();

        ModItems.registerModItems();
        ModItemGroup.registerItemGroup();
        ModLootTableModifiers.modifyLootTables();
    }
}
