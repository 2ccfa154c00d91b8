/*
 * Defines a single-use item that hands out a random archaic trinket. In use, a main-hand use on
 * the server calls getArchaicTrinket. That method rolls a number from 0 to 5 and maps it to one of
 * six ring or necklace items from ModItems. giveOrDrop then puts the item in the inventory, or
 * drops it when the inventory has no room. A main-hand use also shrinks the held stack by one on
 * either side. Off-hand use does nothing beyond the base behaviour.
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

public class ArchaicSack extends class_1792 {
    public ArchaicSack(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {

        // A trinket is rolled only on the server and only for main-hand use.
        if (!world.field_9236 && hand == class_1268.field_5808) {
            getArchaicTrinket(user);
        }

        // This check does not test the client flag, so the sack is consumed on both sides. Only
        // the roll is limited to the server.
        if (hand == class_1268.field_5808) {
            user.method_5998(hand).method_7934(1);
        }
        // The result of the base use method is returned unchanged.
        return super.method_7836(world, user, hand);
    }

    // Drops one of the six archaic trinkets, picked at random
    private void getArchaicTrinket(class_1657 player) {
        // The roll always lies between 0 and 5, so exactly one branch below matches, and each of
        // the six items has an equal chance.
        int number = getRandomNumber();
        
        if (number == 0) {
            giveOrDrop(player, new class_1799(ModItems.ARCHAIC_AQUAMARINE_RING));
        } else if (number == 1) {
            giveOrDrop(player, new class_1799(ModItems.ARCHAIC_AQUAMARINE_NECKLACE));
        } else if (number == 2) {
            giveOrDrop(player, new class_1799(ModItems.ARCHAIC_OPAL_RING));
        } else if (number == 3) {
            giveOrDrop(player, new class_1799(ModItems.ARCHAIC_OPAL_NECKLACE));
        } else if (number == 4) {
            giveOrDrop(player, new class_1799(ModItems.ARCHAIC_PERIDOT_RING));
        } else if (number == 5) {
            giveOrDrop(player, new class_1799(ModItems.ARCHAIC_PERIDOT_NECKLACE));
        }
    }

    // Gives the trinket, or drops it at the player when the inventory has no room.
    private void giveOrDrop(class_1657 player, class_1799 stack) {
        // The new stack holds one item. When it cannot be placed in the inventory, it is dropped
        // at the player so the reward is not lost.
        if (!player.method_7270(stack)) {
            player.method_7328(stack, false);
        }
    }

    private int getRandomNumber() {
        // A new random source is created for each roll, and nextInt-style bound 6 gives values 0
        // through 5 that match the branches in getArchaicTrinket.
        return class_5819.method_43053().method_43048(6);
    }
}
