/*
 * Defines a wearable ring trinket that adds blood and water spell power and haste to the modifier
 * map returned by its superclass. Its bonuses match the aquamarine necklace entry for entry.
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

public class ArchaicAquamarineRing extends TrinketItem implements TrinketRenderer {
    public ArchaicAquamarineRing(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public Multimap<class_1320, class_1322> getModifiers(class_1799 stack, SlotReference slot, class_1309 entity, UUID uuid) {
        // The superclass map is extended in place rather than replaced, so whatever base modifiers
        // it yields stay in the result alongside the three added here.
        Multimap<class_1320, class_1322> modifiers = super.getModifiers(stack, slot, entity, uuid);

        // Both schools read tier_1_spell_power_bonus, which defaults to 0.15 in
        // ArchaicArtifactsConfig, giving +0.15 to blood and +0.15 to water with defaults. All
        // entries share the slot's uuid and the same operation.
        modifiers.put(SpellSchools.BLOOD_ELEMENT.attribute, new class_1322(uuid, "taacmod:blood_spell_power", TAACMod.trinketsConfig.value.tier_1_spell_power_bonus, class_1322.class_1323.field_6331));
        modifiers.put(SpellSchools.WATER_ELEMENT.attribute, new class_1322(uuid, "taacmod:water_spell_power", TAACMod.trinketsConfig.value.tier_1_spell_power_bonus, class_1322.class_1323.field_6331));
        // Haste reads tier_1_spell_haste_bonus, which defaults to 0.10. The config is looked up on
        // each call, so edits take effect without recreating the item.
        modifiers.put(SpellPowerMechanics.HASTE.attribute, new class_1322(uuid, "taacmod:haste_spell_power", TAACMod.trinketsConfig.value.tier_1_spell_haste_bonus, class_1322.class_1323.field_6331));

        return modifiers;
    }

    @Override
    public void render(class_1799 stack, SlotReference slotReference, class_583<? extends class_1309> contextModel, class_4587 matrices, class_4597 vertexConsumers, int light, class_1309 entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
        class_310.method_1551().method_1480();
    }
}
