/*
 * Sets up client rendering for this mod's wearables. It takes the necklaces and rings from the
 * shared wearable registry, keeps only items whose registry id namespace equals the mod id, and
 * hands both lists to the library's default wearable rendering under that id.
 */
package net.caltavan.taacmod.client;

import java.util.List;
import java.util.stream.Collectors;

import net.caltavan.or_lib_mod.client.render.WearableRenderingBootstrap;
import net.caltavan.or_lib_mod.wearable.WearableContentRegistry;
import net.caltavan.or_lib_mod.wearable.WearableType;
import net.caltavan.taacmod.TAACMod;
import net.minecraft.class_1792;
import net.minecraft.class_7923;

public class ArchaicArtifactsRender {
    public static void registerArchaicArtifactsRender() {
        // The lists are built once at call time, so only items already in the registry then are
        // included.
        List<class_1792> necklaces = WearableContentRegistry.getByType(WearableType.NECKLACE).stream()
                .filter(ArchaicArtifactsRender::isModItem)
                .collect(Collectors.toList());
        List<class_1792> rings = WearableContentRegistry.getByType(WearableType.RING).stream()
                .filter(ArchaicArtifactsRender::isModItem)
                .collect(Collectors.toList());

        WearableRenderingBootstrap.registerDefaultWearables(TAACMod.MOD_ID, necklaces, rings);
    }

    // True when the item's registry id belongs to this mod's namespace
    private static boolean isModItem(class_1792 item) {
        // For an item registered as taacmod:archaic_opal_ring the namespace is taacmod and the
        // item is kept; an id from any other namespace is dropped.
        return class_7923.field_41178.method_10221(item).method_12836().equals(TAACMod.MOD_ID);
    }
}
