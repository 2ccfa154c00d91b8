/*
 * An item that, when used, gives one random reward drawn by weight from a loot bag config keyed by
 * the item's own id. The use handler resolves the bag from the loaded or default config.
 * pickRandomItem then filters and sanitizes the entries, draws one by weight and rolls its count.
 * Any failure along the way yields an empty stack, which leaves the sack unconsumed.
 */
package net.caltavan.taacmod.item.custom;

import java.util.ArrayList;
import java.util.List;

import net.caltavan.taacmod.TAACMod;
import net.caltavan.taacmod.config.model.LootBagConfigEntry;
import net.caltavan.taacmod.config.model.LootEntryConfig;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_5819;
import net.minecraft.class_7923;

public class RandomTrinketSackItem extends class_1792 {
    private final class_2960 bagId;

    public RandomTrinketSackItem(class_1792.class_1793 settings, class_2960 bagId) {
        super(settings);
        this.bagId = bagId;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // Only the hand equal to field_5808 opens the sack. The other hand returns without rolling
        // or consuming anything.
        if (hand != class_1268.field_5808) {
            return class_1271.method_22430(stack);
        }
        if (!world.field_9236) {
            LootBagConfigEntry bag = resolveBag();
            class_1799 reward = pickRandomItem(world, bag);
            if (!reward.method_7960()) {
                user.method_7270(reward);
                // What did not fit in the inventory is left in the reward; drop it at the player.
                if (!reward.method_7960()) {
                    user.method_7328(reward, false);
                }
                // One sack is removed only after a non-empty reward was handed out, so an empty or
                // unusable bag leaves the stack as it was.
                stack.method_7934(1);
            }
        }
        return class_1271.method_29237(stack, world.method_8608());
    }

    /**
     * Looks first in the loaded bags, then in the defaults, then falls back to a new empty entry,
     * so it never returns null.
     */
    private LootBagConfigEntry resolveBag() {
        LootBagConfigEntry entry = null;
        if (TAACMod.lootBagsConfig != null) {
            entry = TAACMod.lootBagsConfig.bags.get(bagId.toString());
        }
        if (entry == null) {
            entry = TAACMod.DEFAULT_LOOTBAG_CONFIG.bags.getOrDefault(bagId.toString(), new LootBagConfigEntry());
        }
        return entry;
    }

    private class_1799 pickRandomItem(class_1937 world, LootBagConfigEntry bag) {
        List<LootEntryConfig> contents = bag.contents;
        if (contents == null || contents.isEmpty()) {
            return class_1799.field_8037;
        }

        // Filter and build a weighted list with sanitized numbers
        List<LootEntryConfig> weighted = new ArrayList<>();
        int totalWeight = 0;
        for (LootEntryConfig entry : contents) {
            class_2960 id = class_2960.method_12829(entry.item);
            if (id == null || !class_7923.field_41178.method_10250(id)) {
                continue;
            }
            // These bounds keep every kept entry usable: weight and min are at least 1, and max is
            // at least min. For example, weight 0, min 0, max -3 becomes weight 1, min 1, max 1.
            int weight = Math.max(1, entry.weight);
            int min = Math.max(1, entry.min);
            int max = Math.max(min, entry.max);
            totalWeight += weight;
            weighted.add(new LootEntryConfig(entry.item, min, max, weight));
        }

        // If the summed weights wrap past the int range, the total turns non-positive and the bag
        // yields nothing.
        if (weighted.isEmpty() || totalWeight <= 0) {
            return class_1799.field_8037;
        }

        // Pick one item according to weights
        class_5819 random = world.method_8409();
        int roll = random.method_43048(totalWeight);
        LootEntryConfig chosen = null;
        int current = 0;
        // Walks the running sums until one exceeds the roll. With weights 3 and 1 the sums are 3
        // and 4, so rolls 0 to 2 pick the first entry and 3 picks the second.
        for (LootEntryConfig entry : weighted) {
            current += entry.weight;
            if (roll < current) {
                chosen = entry;
                break;
            }
        }
        if (chosen == null) {
            return class_1799.field_8037;
        }

        class_2960 chosenId = class_2960.method_12829(chosen.item);
        if (chosenId == null) {
            return class_1799.field_8037;
        }
        class_1792 chosenItem = class_7923.field_41178.method_10223(chosenId);
        // The lookup falls back to a default item for unknown ids, so make sure the id really matched
        if (!class_7923.field_41178.method_10221(chosenItem).equals(chosenId)) {
            return class_1799.field_8037;
        }

        // For example, min 2 and max 4 pass a span of 3, and the result is added to 2. When the
        // bounds are equal, the random call is skipped.
        int count = chosen.min == chosen.max ? chosen.min : chosen.min + random.method_43048((chosen.max - chosen.min) + 1);
        return new class_1799(chosenItem, count);
    }
}
