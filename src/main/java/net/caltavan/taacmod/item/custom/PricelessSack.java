/*
 * Makes a consumable sack: a main-hand use removes one sack and, on the server, grants one of
 * twelve trinkets chosen at random from the blood, corruption, nature, sound, water and wind rings
 * and necklaces. The use handler calls getPricelessTrinket, which draws a number from
 * getRandomNumber and maps it to an item. giveOrDrop then puts that item in the inventory or drops
 * it. The bound in getRandomNumber and the branches in getPricelessTrinket must stay the same
 * size.
 */
package net.caltavan.taacmod.item.custom;

import net.caltavan.taacmod.item.ModItems;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_5819;

public class PricelessSack extends class_1792 {

    public PricelessSack(class_1793 settings) {
        super(settings);
    }

    /**
     * The roll runs only on the server and only for main-hand use. One item is removed from the
     * held stack on every main-hand use, on both sides; the off hand keeps its sack.
     */
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        if (!world.field_9236) {
            if (hand == class_1268.field_5808) {
                getPricelessTrinket(user);
            }
        }
        if (hand == class_1268.field_5808) {
            // Sits outside the server check, so the count drops by one on both client and server.
            // The roll above comes first, then the consume.
            user.method_5998(hand).method_7934(1);
        }
        return super.method_7836(world, user, hand);
    }
    /**
     * Each number from 0 to 11 picks exactly one item: even numbers give a ring and the next odd
     * number gives the matching necklace. For example, 7 gives the sound necklace and 10 gives the
     * wind ring. A number outside 0–11 would give nothing.
     */
    private void getPricelessTrinket(class_1657 player) {
        int number = getRandomNumber();
        if (number == 0) {
            giveOrDrop(player, new class_1799(ModItems.ARCHAIC_BLOOD_RING));
        } else if (number == 1) {
            giveOrDrop(player, new class_1799(ModItems.ARCHAIC_BLOOD_NECKLACE));
        } else if (number == 2) {
            giveOrDrop(player, new class_1799(ModItems.ARCHAIC_CORRUPTION_RING));
        } else if (number == 3) {
            giveOrDrop(player, new class_1799(ModItems.ARCHAIC_CORRUPTION_NECKLACE));
        } else if (number == 4) {
            giveOrDrop(player, new class_1799(ModItems.ARCHAIC_NATURE_RING));
        } else if (number == 5) {
            giveOrDrop(player, new class_1799(ModItems.ARCHAIC_NATURE_NECKLACE));
        } else if (number == 6) {
            giveOrDrop(player, new class_1799(ModItems.ARCHAIC_SOUND_RING));
        } else if (number == 7) {
            giveOrDrop(player, new class_1799(ModItems.ARCHAIC_SOUND_NECKLACE));
        } else if (number == 8) {
            giveOrDrop(player, new class_1799(ModItems.ARCHAIC_WATER_RING));
        } else if (number == 9) {
            giveOrDrop(player, new class_1799(ModItems.ARCHAIC_WATER_NECKLACE));
        } else if (number == 10) {
            giveOrDrop(player, new class_1799(ModItems.ARCHAIC_WIND_RING));
        } else if (number == 11) {
            giveOrDrop(player, new class_1799(ModItems.ARCHAIC_WIND_NECKLACE));
        }
    }
    // Gives the trinket, or drops it at the player when the inventory has no room.
    private void giveOrDrop(class_1657 player, class_1799 stack) {
        if (!player.method_7270(stack)) {
            player.method_7328(stack, false);
        }
    }
    private int getRandomNumber() {
        // The bound 12 matches the twelve branches in getPricelessTrinket. Adding or removing a
        // trinket there needs this bound changed with it.
        return class_5819.method_43053().method_43048(12);
    }

}
