// Stand-in for or_lib_mod, the maker's library: registers rings and necklaces as items.
package net.caltavan.or_lib_mod.wearable;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class WearablesRegistry {
    public static WearableItem registerRing(class_2960 id, class_1792.class_1793 settings, WearableProperties properties) {
        return register(WearableType.RING, id, settings, properties);
    }

    public static WearableItem registerNecklace(class_2960 id, class_1792.class_1793 settings, WearableProperties properties) {
        return register(WearableType.NECKLACE, id, settings, properties);
    }

    private static WearableItem register(WearableType type, class_2960 id, class_1792.class_1793 settings, WearableProperties properties) {
        WearableItem item = class_2378.method_10230(class_7923.field_41178, id, new WearableItem(settings, properties));
        WearableContentRegistry.add(type, item);
        return item;
    }
}
