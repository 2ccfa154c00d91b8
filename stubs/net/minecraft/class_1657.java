// Stand-in for Minecraft's PlayerEntity (intermediary class_1657): two hands and an inventory.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class class_1657 {
    private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
    private final List<class_1799> inventory = new ArrayList<>();

    /** getStackInHand */
    public class_1799 method_5998(class_1268 hand) {
        return hands.getOrDefault(hand, class_1799.field_8037);
    }

    public void setStackInHand(class_1268 hand, class_1799 stack) {
        hands.put(hand, stack);
    }

    /** giveItemStack: the stack goes into the inventory. */
    public boolean method_7270(class_1799 stack) {
        return !stack.method_7960() && inventory.add(stack);
    }

    public List<class_1799> getInventory() {
        return inventory;
    }
}
