/*
 * Defines an equippable ring trinket with the same bonuses as the peridot necklace: corruption and
 * nature spell power at the tier-1 power bonus, plus spell haste at the tier-1 haste bonus.
 * getModifiers extends the base TrinketItem map with these three entries, and all of them use the
 * UUID passed in by the caller. The values come from TAACMod.trinketsConfig each time modifiers
 * are requested, so wearing the ring and the necklace together gives two separate sets of the same
 * tier-1 bonuses.
 */
package net.caltavan.taacmod.item.custom;

import com.google.common.collect.Multimap;

import dev.emi.trinkets.api.SlotReference;
import dev.emi.trinkets.api.TrinketItem;
import dev.emi.trinkets.api.client.TrinketRenderer;

import java.util.UUID;

import net.caltavan.more_spell_attributes.custom.SpellSchools;
import net.caltavan.taacmod.TAACMod;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_583;
import net.spell_power.api.SpellPowerMechanics;

public class ArchaicPeridotRing extends TrinketItem implements TrinketRenderer {
    public ArchaicPeridotRing(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * The map from super is used as the starting point, so its modifiers stay in the result
     * alongside the three added here.
     */
    @Override
    public Multimap<class_1320, class_1322> getModifiers(class_1799 stack, SlotReference slot, class_1309 entity, UUID uuid) {
        Multimap<class_1320, class_1322> modifiers = super.getModifiers(stack, slot, entity, uuid);
        
        // The two school modifiers share one config value. If tier_1_spell_power_bonus is 0.1,
        // corruption and nature each get 0.1, and their names keep the entries apart.
        modifiers.put(
                (SpellSchools.CORRUPTION_ELEMENT.attribute),
                new class_1322(uuid, "taacmod:corruption_spell_power", TAACMod.trinketsConfig.value.tier_1_spell_power_bonus, class_1322.class_1323.field_6331));
        modifiers.put(
                (SpellSchools.NATURE_ELEMENT.attribute),
                new class_1322(uuid, "taacmod:nature_spell_power", TAACMod.trinketsConfig.value.tier_1_spell_power_bonus, class_1322.class_1323.field_6331));

        // The haste bonus is read from the separate tier_1_spell_haste_bonus setting.
        modifiers.put(
                (SpellPowerMechanics.HASTE.attribute),
                new class_1322(uuid, "taacmod:haste_spell_power", TAACMod.trinketsConfig.value.tier_1_spell_haste_bonus, class_1322.class_1323.field_6331));
        
        return modifiers;
    }

    @Override
    public void render(class_1799 stack, SlotReference slotReference, class_583<? extends class_1309> contextModel, class_4587 matrices, class_4597 vertexConsumers, int light, class_1309 entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
        class_310.method_1551().method_1480();
    }
}
