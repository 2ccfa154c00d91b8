/*
 * Builds one creative item group and registers it under the id taacmod:archaic_artifacts, using
 * the Fabric item group builder to set its translated title, its icon and its list of entries. The
 * group is built in a static field initializer, so registration happens when the class is first
 * initialized, and registerItemGroup is what triggers that. The icon supplier and the entries
 * callback read the static items in ModItems only when they run, not when the group is built.
 */
package net.caltavan.taacmod.item;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItemGroup {
    /**
     * The icon supplier makes a new peridot ring stack on every call. The entries callback adds
     * items in the same order as the calls below.
     */
    public static class_1761 ARCHAIC_ARTIFACTS = class_2378.method_10230(class_7923.field_44687, class_2960.method_60655("taacmod", "archaic_artifacts"), FabricItemGroup.builder().method_47321(class_2561.method_43471("itemGroup.taacmod.archaic_artifacts")).method_47320(() -> new class_1799(ModItems.ARCHAIC_PERIDOT_RING)).method_47317((displayContext, entries) -> {

        entries.method_45421(ModItems.ARCHAIC_AQUAMARINE_RING);
        entries.method_45421(ModItems.ARCHAIC_AQUAMARINE_NECKLACE);
        entries.method_45421(ModItems.ARCHAIC_OPAL_RING);
        entries.method_45421(ModItems.ARCHAIC_OPAL_NECKLACE);
        entries.method_45421(ModItems.ARCHAIC_PERIDOT_RING);
        entries.method_45421(ModItems.ARCHAIC_PERIDOT_NECKLACE);
        entries.method_45421(ModItems.ARCHAIC_NETHERITE_AQUAMARINE_RING);
        entries.method_45421(ModItems.ARCHAIC_NETHERITE_AQUAMARINE_NECKLACE);
        entries.method_45421(ModItems.ARCHAIC_NETHERITE_OPAL_RING);
        entries.method_45421(ModItems.ARCHAIC_NETHERITE_OPAL_NECKLACE);
        entries.method_45421(ModItems.ARCHAIC_NETHERITE_PERIDOT_RING);
        entries.method_45421(ModItems.ARCHAIC_NETHERITE_PERIDOT_NECKLACE);
        entries.method_45421(ModItems.ARCHAIC_BLOOD_RING);
        entries.method_45421(ModItems.ARCHAIC_BLOOD_NECKLACE);
        entries.method_45421(ModItems.ARCHAIC_CORRUPTION_RING);
        entries.method_45421(ModItems.ARCHAIC_CORRUPTION_NECKLACE);
        entries.method_45421(ModItems.ARCHAIC_NATURE_RING);
        entries.method_45421(ModItems.ARCHAIC_NATURE_NECKLACE);
        entries.method_45421(ModItems.ARCHAIC_SOUND_RING);
        entries.method_45421(ModItems.ARCHAIC_SOUND_NECKLACE);
        entries.method_45421(ModItems.ARCHAIC_WATER_RING);
        entries.method_45421(ModItems.ARCHAIC_WATER_NECKLACE);
        entries.method_45421(ModItems.ARCHAIC_WIND_RING);
        entries.method_45421(ModItems.ARCHAIC_WIND_NECKLACE);
        entries.method_45421(ModItems.ARCHAIC_SACK);
        entries.method_45421(ModItems.AGELESS_SACK);
        entries.method_45421(ModItems.PRICELESS_SACK);

    }).method_47324());

    /**
     * The body is empty. Calling it forces class initialization, which runs the field initializer
     * above and so performs the registration.
     */
    public static void registerItemGroup() {}
}
