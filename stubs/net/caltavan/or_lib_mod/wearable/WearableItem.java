// Stand-in for or_lib_mod, the maker's library: an item worn in a trinket slot.
package net.caltavan.or_lib_mod.wearable;

import net.minecraft.class_1792;

public class WearableItem extends class_1792 {
    private final WearableProperties properties;

    public WearableItem(class_1792.class_1793 settings, WearableProperties properties) {
        super(settings);
        this.properties = properties;
    }

    public WearableProperties getProperties() {
        return properties;
    }
}
