/*
 * Groups a chance value with min and max floats as public mutable fields.
 */
package net.caltavan.taacmod.config.model;

public class LootTableChanceConfig {
    public float chance;
    public float min;
    public float max;

    /**
     * Leaves all three values at zero.
     */
    public LootTableChanceConfig() {
    }

    public LootTableChanceConfig(float chance, float min, float max) {
        this.chance = chance;
        this.min = min;
        this.max = max;
    }
}
