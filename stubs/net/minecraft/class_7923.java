// Stand-in for Minecraft's Registries (intermediary class_7923): the two registries the mod uses.
package net.minecraft;

public class class_7923 {
    /** ITEM: defaulted to minecraft:air. */
    public static final class_2378<class_1792> field_41178 = new class_2378<>(class_2960.method_60655("minecraft", "air"));
    /** ITEM_GROUP */
    public static final class_2378<class_1761> field_44687 = new class_2378<>(null);

    static {
        class_2378.method_10230(field_41178, class_2960.method_60655("minecraft", "air"), new class_1792(new class_1792.class_1793()));
    }
}
