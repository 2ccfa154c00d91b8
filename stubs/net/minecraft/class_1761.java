// Stand-in for Minecraft's ItemGroup (intermediary class_1761) and its Builder (class_7913). The
// entries collector runs each time the group's items are asked for.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    private final class_2561 displayName;
    private final Supplier<class_1799> icon;
    private final EntryCollector entries;

    private class_1761(class_2561 displayName, Supplier<class_1799> icon, EntryCollector entries) {
        this.displayName = displayName;
        this.icon = icon;
        this.entries = entries;
    }

    public class_2561 getDisplayName() {
        return displayName;
    }

    public class_1799 getIcon() {
        return icon.get();
    }

    public List<class_1799> getItems() {
        List<class_1799> items = new ArrayList<>();
        entries.accept(new DisplayContext(), item -> items.add(new class_1799(item)));
        return items;
    }

    /** What the game hands the collector about the screen; the stand-in carries nothing. */
    public static class DisplayContext {
    }

    public interface Entries {
        /** add */
        void method_45421(class_1792 item);
    }

    public interface EntryCollector {
        void accept(DisplayContext displayContext, Entries entries);
    }

    public static class class_7913 {
        private class_2561 displayName;
        private Supplier<class_1799> icon = () -> class_1799.field_8037;
        private EntryCollector entries = (context, collected) -> { };

        /** displayName */
        public class_7913 method_47321(class_2561 displayName) {
            this.displayName = displayName;
            return this;
        }

        /** icon */
        public class_7913 method_47320(Supplier<class_1799> icon) {
            this.icon = icon;
            return this;
        }

        /** entries */
        public class_7913 method_47317(EntryCollector entries) {
            this.entries = entries;
            return this;
        }

        /** build */
        public class_1761 method_47324() {
            return new class_1761(displayName, icon, entries);
        }
    }
}
