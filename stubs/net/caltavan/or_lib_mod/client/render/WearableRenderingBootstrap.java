// Stand-in for or_lib_mod, the maker's library: the wearable renderer is not rebuilt, so this only
// records which necklaces and rings each mod handed to it.
package net.caltavan.or_lib_mod.client.render;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1792;

public final class WearableRenderingBootstrap {
    private static final Map<String, Wearables> REGISTERED = new LinkedHashMap<>();

    public static void registerDefaultWearables(String modId, List<class_1792> necklaces, List<class_1792> rings) {
        REGISTERED.put(modId, new Wearables(List.copyOf(necklaces), List.copyOf(rings)));
    }

    public static Map<String, Wearables> getRegistered() {
        return REGISTERED;
    }

    public record Wearables(List<class_1792> necklaces, List<class_1792> rings) {
    }
}
