// Stand-in for Minecraft's LootPool (intermediary class_55): its Builder (class_56) keeps the rolls,
// conditions, entries and functions it is given and prints them.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_55 {
    /** builder */
    public static class_56 method_347() {
        return new class_56();
    }

    public static class class_56 {
        private LootNumberProvider rolls = class_44.method_32448(1.0F);
        private final List<Object> conditions = new ArrayList<>();
        private final List<Object> entries = new ArrayList<>();
        private final List<Object> functions = new ArrayList<>();

        /** rolls */
        public class_56 method_352(LootNumberProvider rolls) {
            this.rolls = rolls;
            return this;
        }

        /** conditionally */
        public class_56 method_356(class_219 condition) {
            conditions.add(condition);
            return this;
        }

        /** with */
        public class_56 method_351(class_77 entry) {
            entries.add(entry);
            return this;
        }

        /** Fabric API's apply(LootFunction) on the pool builder. */
        public class_56 apply(class_141 function) {
            functions.add(function);
            return this;
        }

        @Override
        public String toString() {
            return "rolls " + rolls + ", conditions " + conditions + ", entries " + entries + ", functions " + functions;
        }
    }
}
