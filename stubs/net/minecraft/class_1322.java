// Stand-in for Minecraft's EntityAttributeModifier (intermediary class_1322): only its Operation
// (class_1323) is used.
package net.minecraft;

public class class_1322 {
    public enum class_1323 {
        /** add_value */
        field_6328("add_value"),
        /** add_multiplied_base */
        field_6330("add_multiplied_base"),
        /** add_multiplied_total */
        field_6331("add_multiplied_total");

        private final String name;

        class_1323(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
