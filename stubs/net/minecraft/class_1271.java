// Stand-in for Minecraft's TypedActionResult (intermediary class_1271): a result and its value.
package net.minecraft;

public final class class_1271<T> {
    private final String result;
    private final T value;

    private class_1271(String result, T value) {
        this.result = result;
        this.value = value;
    }

    /** pass */
    public static <T> class_1271<T> method_22430(T value) {
        return new class_1271<>("pass", value);
    }

    /** success: the hand swings when swingHand is true. */
    public static <T> class_1271<T> method_29237(T value, boolean swingHand) {
        return new class_1271<>(swingHand ? "success" : "consume", value);
    }

    public String getResult() {
        return result;
    }
}
