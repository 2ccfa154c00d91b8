/*
 * Top-level holder mapping each bag's string key to its entry, initially empty.
 */
package net.caltavan.taacmod.config.model;

import java.util.HashMap;
import java.util.Map;

public class LootBagsConfig {
    public Map<String, LootBagConfigEntry> bags = new HashMap<>();
}
