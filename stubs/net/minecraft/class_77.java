// Stand-in for Minecraft's ItemEntry (intermediary class_77).
package net.minecraft;

public record class_77(class_1792 item) {
    /** builder */
    public static class_77 method_411(class_1792 item) {
        return new class_77(item);
    }

    @Override
    public String toString() {
        return "item " + class_7923.field_41178.method_10221(item);
    }
}
