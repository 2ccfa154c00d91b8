/*
 * Defines a wearable trinket that grants one spell school, blood, at the highest tier, plus haste,
 * critical damage and critical chance. getModifiers adds four entries to the superclass map, and
 * each amount comes from a tier_3 field of TAACMod.trinketsConfig read on every call.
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

public class ArchaicBloodNecklace extends TrinketItem implements TrinketRenderer {
    public ArchaicBloodNecklace(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public Multimap<class_1320, class_1322> getModifiers(class_1799 stack, SlotReference slot, class_1309 entity, UUID uuid) {
        // The superclass map is the base, so any modifiers it already holds are returned alongside
        // these four.
        Multimap<class_1320, class_1322> modifiers = super.getModifiers(stack, slot, entity, uuid);

        // Blood gets tier_3_spell_power_bonus, which defaults to 0.50 in ArchaicArtifactsConfig,
        // and haste gets tier_3_spell_haste_bonus, which defaults to 0.30. Both use the caller's
        // uuid.
        modifiers.put(SpellSchools.BLOOD_ELEMENT.attribute, new class_1322(uuid, "taacmod:blood_spell_power", TAACMod.trinketsConfig.value.tier_3_spell_power_bonus, class_1322.class_1323.field_6331));
        modifiers.put(SpellPowerMechanics.HASTE.attribute, new class_1322(uuid, "taacmod:haste_spell_power", TAACMod.trinketsConfig.value.tier_3_spell_haste_bonus, class_1322.class_1323.field_6331));
        // The critical fields default to 0.20 for damage and 0.10 for chance. With all defaults
        // the necklace therefore adds 0.50, 0.30, 0.20 and 0.10 across its four attributes.
        modifiers.put(SpellPowerMechanics.CRITICAL_DAMAGE.attribute, new class_1322(uuid, "taacmod:critical_damage_spell_power", TAACMod.trinketsConfig.value.tier_3_spell_critical_damage_bonus, class_1322.class_1323.field_6331));
        modifiers.put(SpellPowerMechanics.CRITICAL_CHANCE.attribute, new class_1322(uuid, "taacmod:critical_chance_spell_power", TAACMod.trinketsConfig.value.tier_3_spell_critical_chance_bonus, class_1322.class_1323.field_6331));

        return modifiers;
    }

    @Override
    public void render(class_1799 stack, SlotReference slotReference, class_583<? extends class_1309> contextModel, class_4587 matrices, class_4597 vertexConsumers, int light, class_1309 entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
        class_310.method_1551().method_1480();
    }
}
