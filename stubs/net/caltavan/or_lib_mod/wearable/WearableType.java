// Stand-in for or_lib_mod, the maker's library: the kinds of wearables.
package net.caltavan.or_lib_mod.wearable;

public enum WearableType {
    NECKLACE,
    RING
}
