/*
 * Holds per-tier bonus fractions as public mutable floats with defaults. Tiers 1 and 2 set spell
 * power and haste, and tier 3 adds critical damage and critical chance.
 */
package net.caltavan.taacmod.config;

public class ArchaicArtifactsConfig {
    public float tier_1_spell_power_bonus = 0.15f;
    public float tier_1_spell_haste_bonus = 0.10f;
    public float tier_2_spell_power_bonus = 0.30f;
    public float tier_2_spell_haste_bonus = 0.20f;
    public float tier_3_spell_power_bonus = 0.50f;
    public float tier_3_spell_haste_bonus = 0.30f;
    public float tier_3_spell_critical_damage_bonus = 0.20f;
    public float tier_3_spell_critical_chance_bonus = 0.10f;
}
