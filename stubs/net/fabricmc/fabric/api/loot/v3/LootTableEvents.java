// Stand-in for Fabric API's LootTableEvents: MODIFY runs for each loot table the game loads.
package net.fabricmc.fabric.api.loot.v3;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_52;
import net.minecraft.class_5321;

public final class LootTableEvents {
    public static final Event<Modify> MODIFY = new Event<>(callbacks -> (key, tableBuilder, source, registries) -> {
        for (Modify callback : callbacks) {
            callback.modifyLootTable(key, tableBuilder, source, registries);
        }
    });

    public interface Modify {
        /** registries is the game's registry lookup; the stand-in game hands none. */
        void modifyLootTable(class_5321<class_52> key, class_52.class_53 tableBuilder, LootTableSource source, Object registries);
    }
}
