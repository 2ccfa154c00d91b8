// Stand-in for Minecraft's SetCountLootFunction (intermediary class_141); its builder builds itself.
package net.minecraft;

public record class_141(LootNumberProvider count) {
    /** builder */
    public static class_141 method_621(LootNumberProvider count) {
        return new class_141(count);
    }

    /** build */
    public class_141 method_515() {
        return this;
    }

    @Override
    public String toString() {
        return "count " + count;
    }
}
