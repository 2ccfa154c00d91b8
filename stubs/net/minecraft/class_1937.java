// Stand-in for Minecraft's World (intermediary class_1937): client or server side, and a Random.
package net.minecraft;

public class class_1937 {
    /** isClient */
    public final boolean field_9236;
    private final class_5819 random = class_5819.method_43053();

    public class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    /** isClient() */
    public boolean method_8608() {
        return field_9236;
    }

    /** getRandom */
    public class_5819 method_8409() {
        return random;
    }
}
