/*
 * Top-level holder mapping each trinket's string key to its entry, initially empty.
 */
package net.caltavan.taacmod.config.model;

import java.util.HashMap;
import java.util.Map;

public class TrinketConfig {
    public Map<String, TrinketConfigEntry> trinkets = new HashMap<>();
}
