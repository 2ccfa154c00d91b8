// Stand-in for Minecraft's ItemStack (intermediary class_1799): an item and a count.
package net.minecraft;

public final class class_1799 {
    /** EMPTY */
    public static final class_1799 field_8037 = new class_1799(null, 0);

    private final class_1792 item;
    private int count;

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    /** isEmpty */
    public boolean method_7960() {
        return item == null || count <= 0 || "minecraft:air".equals(class_7923.field_41178.method_10221(item).toString());
    }

    /** decrement */
    public void method_7934(int amount) {
        count -= amount;
    }

    public void increment(int amount) {
        count += amount;
    }

    /** isOf */
    public boolean method_31574(class_1792 other) {
        return item == other;
    }

    /**
     * getItem and getCount give the raw fields, so EMPTY gives null, while the game's ItemStack
     * gives air and 0 for any empty stack.
     */
    public class_1792 getItem() {
        return item;
    }

    public int getCount() {
        return count;
    }

    @Override
    public String toString() {
        return method_7960() ? "empty" : count + " " + class_7923.field_41178.method_10221(item);
    }
}
