/*
 * Holds per-location chance values as public mutable floats with defaults from 0.15 to 0.30.
 * Nothing here checks the range, so a value outside 0 to 1 is kept exactly as set.
 */
package net.caltavan.taacmod.config;

public class LootConfig {
    public float stronghold_corridor_archaic_sack_spawn_chance = 0.25f;
    public float stronghold_crossing_archaic_sack_spawn_chance = 0.15f;
    public float ruined_portal_archaic_sack_spawn_chance = 0.15f;
    public float simple_dungeon_archaic_sack_spawn_chance = 0.30f;
    public float abandoned_mineshaft_archaic_sack_spawn_chance = 0.15f;
    public float buried_treasure_archaic_sack_spawn_chance = 0.30f;
    public float shipwreck_treasure_archaic_sack_spawn_chance = 0.15f;
    public float bastion_treasure_archaic_sack_spawn_chance = 0.30f;
    public float end_city_treasure_archaic_sack_spawn_chance = 0.30f;
    /**
     * Bastion and end city treasure each have two separate entries, an archaic one at 0.30 and a
     * priceless one at 0.25, so each sack kind can be tuned on its own.
     */
    public float bastion_treasure_priceless_sack_spawn_chance = 0.25f;
    public float end_city_treasure_priceless_sack_spawn_chance = 0.25f;
    public float void_blossom_priceless_sack_drop_chance = 0.15f;
}
