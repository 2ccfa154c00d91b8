/*
 * Describes one bag as a list of contents plus string-keyed chance settings.
 */
package net.caltavan.taacmod.config.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LootBagConfigEntry {
    /**
     * Starts empty, not null.
     */
    public List<LootEntryConfig> contents = new ArrayList<>();
    public Map<String, LootTableChanceConfig> loot_tables = new HashMap<>();
}
