/*
 * Builds fixed lists of the archaic artifact items: all 24, the 12 rings and the 12 necklaces.
 * Each call returns a new mutable ArrayList filled from ModItems at call time, so a caller can
 * change its copy without affecting anyone else's. Every list keeps the same group order: three
 * gem items, three netherite gem items, then six element items. The rings list and the necklaces
 * list together hold exactly the entries of the full list.
 */
package net.caltavan.taacmod.util;

import java.util.ArrayList;

import net.caltavan.taacmod.item.ModItems;
import net.minecraft.class_1792;

public class ModArrayLists {
    /**
     * ItemRendererMixin calls this once per rendered item, so this list is rebuilt for every
     * render. Within each group, each ring is followed by its matching necklace.
     */
    public static ArrayList<class_1792> getArchaicArtifactsList() {
        ArrayList<class_1792> archaicArtifactsList = new ArrayList<>();

        // Gem artifacts: aquamarine, opal and peridot.
        archaicArtifactsList.add(ModItems.ARCHAIC_AQUAMARINE_RING);
        archaicArtifactsList.add(ModItems.ARCHAIC_AQUAMARINE_NECKLACE);
        archaicArtifactsList.add(ModItems.ARCHAIC_OPAL_RING);
        archaicArtifactsList.add(ModItems.ARCHAIC_OPAL_NECKLACE);
        archaicArtifactsList.add(ModItems.ARCHAIC_PERIDOT_RING);
        archaicArtifactsList.add(ModItems.ARCHAIC_PERIDOT_NECKLACE);

        // Netherite versions of the same three gems, in the same order.
        archaicArtifactsList.add(ModItems.ARCHAIC_NETHERITE_AQUAMARINE_RING);
        archaicArtifactsList.add(ModItems.ARCHAIC_NETHERITE_AQUAMARINE_NECKLACE);
        archaicArtifactsList.add(ModItems.ARCHAIC_NETHERITE_OPAL_RING);
        archaicArtifactsList.add(ModItems.ARCHAIC_NETHERITE_OPAL_NECKLACE);
        archaicArtifactsList.add(ModItems.ARCHAIC_NETHERITE_PERIDOT_RING);
        archaicArtifactsList.add(ModItems.ARCHAIC_NETHERITE_PERIDOT_NECKLACE);

        // These twelve element items are exactly the ones PricelessSack can give, in the same
        // order as its numbers 0 to 11. Blood ring is 0, and wind necklace is 11.
        archaicArtifactsList.add(ModItems.ARCHAIC_BLOOD_RING);
        archaicArtifactsList.add(ModItems.ARCHAIC_BLOOD_NECKLACE);
        archaicArtifactsList.add(ModItems.ARCHAIC_CORRUPTION_RING);
        archaicArtifactsList.add(ModItems.ARCHAIC_CORRUPTION_NECKLACE);
        archaicArtifactsList.add(ModItems.ARCHAIC_NATURE_RING);
        archaicArtifactsList.add(ModItems.ARCHAIC_NATURE_NECKLACE);
        archaicArtifactsList.add(ModItems.ARCHAIC_SOUND_RING);
        archaicArtifactsList.add(ModItems.ARCHAIC_SOUND_NECKLACE);
        archaicArtifactsList.add(ModItems.ARCHAIC_WATER_RING);
        archaicArtifactsList.add(ModItems.ARCHAIC_WATER_NECKLACE);
        archaicArtifactsList.add(ModItems.ARCHAIC_WIND_RING);
        archaicArtifactsList.add(ModItems.ARCHAIC_WIND_NECKLACE);

        return archaicArtifactsList;
    }
    /**
     * The full list with every necklace removed: 12 rings, kept in the same relative order.
     */
    public static ArrayList<class_1792> getArchaicRingsList() {
        ArrayList<class_1792> archaicRingsList = new ArrayList<>();

        archaicRingsList.add(ModItems.ARCHAIC_AQUAMARINE_RING);
        archaicRingsList.add(ModItems.ARCHAIC_OPAL_RING);
        archaicRingsList.add(ModItems.ARCHAIC_PERIDOT_RING);

        archaicRingsList.add(ModItems.ARCHAIC_NETHERITE_AQUAMARINE_RING);
        archaicRingsList.add(ModItems.ARCHAIC_NETHERITE_OPAL_RING);
        archaicRingsList.add(ModItems.ARCHAIC_NETHERITE_PERIDOT_RING);

        // The six element rings, in the same element order as the full list.
        archaicRingsList.add(ModItems.ARCHAIC_BLOOD_RING);
        archaicRingsList.add(ModItems.ARCHAIC_CORRUPTION_RING);
        archaicRingsList.add(ModItems.ARCHAIC_NATURE_RING);
        archaicRingsList.add(ModItems.ARCHAIC_SOUND_RING);
        archaicRingsList.add(ModItems.ARCHAIC_WATER_RING);
        archaicRingsList.add(ModItems.ARCHAIC_WIND_RING);

        return archaicRingsList;
    }
    /**
     * The full list with every ring removed: 12 necklaces, kept in the same relative order.
     */
    public static ArrayList<class_1792> getArchaicNecklacesList() {
        ArrayList<class_1792> archaicNecklacesList = new ArrayList<>();

        archaicNecklacesList.add(ModItems.ARCHAIC_AQUAMARINE_NECKLACE);
        archaicNecklacesList.add(ModItems.ARCHAIC_OPAL_NECKLACE);
        archaicNecklacesList.add(ModItems.ARCHAIC_PERIDOT_NECKLACE);

        archaicNecklacesList.add(ModItems.ARCHAIC_NETHERITE_AQUAMARINE_NECKLACE);
        archaicNecklacesList.add(ModItems.ARCHAIC_NETHERITE_OPAL_NECKLACE);
        archaicNecklacesList.add(ModItems.ARCHAIC_NETHERITE_PERIDOT_NECKLACE);

        // The six element necklaces, in the same element order as the rings list above.
        archaicNecklacesList.add(ModItems.ARCHAIC_BLOOD_NECKLACE);
        archaicNecklacesList.add(ModItems.ARCHAIC_CORRUPTION_NECKLACE);
        archaicNecklacesList.add(ModItems.ARCHAIC_NATURE_NECKLACE);
        archaicNecklacesList.add(ModItems.ARCHAIC_SOUND_NECKLACE);
        archaicNecklacesList.add(ModItems.ARCHAIC_WATER_NECKLACE);
        archaicNecklacesList.add(ModItems.ARCHAIC_WIND_NECKLACE);

        return archaicNecklacesList;
    }
}
