// Stand-in for Minecraft's PlayerEntity (intermediary class_1657): two hands, a main inventory of
// 36 slots, and the items it dropped.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class class_1657 {
    public static final int MAIN_SIZE = 36;

    private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
    private final List<class_1799> inventory = new ArrayList<>();
    private final List<class_1542> dropped = new ArrayList<>();

    /** getStackInHand */
    public class_1799 method_5998(class_1268 hand) {
        return hands.getOrDefault(hand, class_1799.field_8037);
    }

    public void setStackInHand(class_1268 hand, class_1799 stack) {
        hands.put(hand, stack);
    }

    /**
     * giveItemStack: fills the stacks of the same item up to its max count, then empty slots. What
     * fits leaves the given stack; false when none of it fits.
     */
    public boolean method_7270(class_1799 stack) {
        if (stack.method_7960()) return false;
        int before = stack.getCount();
        int max = stack.getItem().getMaxCount();
        for (class_1799 slot : inventory) {
            if (slot.method_31574(stack.getItem()) && slot.getCount() < max) {
                int moved = Math.min(stack.getCount(), max - slot.getCount());
                slot.increment(moved);
                stack.method_7934(moved);
            }
        }
        while (!stack.method_7960() && inventory.size() < MAIN_SIZE) {
            int moved = Math.min(stack.getCount(), max);
            inventory.add(new class_1799(stack.getItem(), moved));
            stack.method_7934(moved);
        }
        return stack.getCount() < before;
    }

    /** dropItem: the stack falls at the player's feet. */
    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        if (stack.method_7960()) return null;
        class_1542 entity = new class_1542(stack);
        dropped.add(entity);
        return entity;
    }

    public List<class_1799> getInventory() {
        return inventory;
    }

    public List<class_1542> getDropped() {
        return dropped;
    }
}
