// Stand-in for or_lib_mod, the maker's library: every registered wearable by type, from any mod.
package net.caltavan.or_lib_mod.wearable;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1792;

public final class WearableContentRegistry {
    private static final Map<WearableType, List<class_1792>> BY_TYPE = new EnumMap<>(WearableType.class);

    static void add(WearableType type, class_1792 item) {
        BY_TYPE.computeIfAbsent(type, t -> new ArrayList<>()).add(item);
    }

    /** In registration order. */
    public static List<class_1792> getByType(WearableType type) {
        return List.copyOf(BY_TYPE.getOrDefault(type, List.of()));
    }
}
