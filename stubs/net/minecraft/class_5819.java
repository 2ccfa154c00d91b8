// Stand-in for Minecraft's Random (intermediary class_5819), backed by java.util.Random.
package net.minecraft;

import java.util.Random;

public class class_5819 {
    private final Random random = new Random();

    /** create */
    public static class_5819 method_43053() {
        return new class_5819();
    }

    /** nextInt(bound) */
    public int method_43048(int bound) {
        return random.nextInt(bound);
    }
}
