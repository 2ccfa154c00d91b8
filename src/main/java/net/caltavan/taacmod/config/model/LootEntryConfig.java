package net.caltavan.taacmod.config.model;

/**
 * One item a bag can give, with its count bounds and weight. RandomTrinketSackItem clamps them.
 */
public class LootEntryConfig {
    public String item;
    public int min;
    public int max;
    public int weight;

    public LootEntryConfig() {
    }

    public LootEntryConfig(String item, int min, int max, int weight) {
        this.item = item;
        this.min = min;
        this.max = max;
        this.weight = weight;
    }
}
