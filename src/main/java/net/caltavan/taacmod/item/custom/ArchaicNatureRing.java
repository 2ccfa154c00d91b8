/*
 * A wearable Trinkets item whose equipped bonuses are four spell modifiers: nature school power,
 * spell haste, critical damage and critical chance, each sized by a tier 3 entry in the shared
 * trinkets config. Trinkets asks getModifiers for those bonuses and calls render while the wearer
 * is drawn.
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

@SuppressWarnings("UnstableApiUsage")
public class ArchaicNatureRing extends TrinketItem implements TrinketRenderer {

    /**
     * The settings are passed straight to TrinketItem, and the item keeps no state of its own.
     */
    public ArchaicNatureRing(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Config values are read from TAACMod.trinketsConfig.value on every call and nothing is
     * cached, so a changed config shows up the next time Trinkets asks for modifiers.
     */
    @Override
    public Multimap<class_1320, class_1322> getModifiers(class_1799 stack, SlotReference slot, class_1309 entity, UUID uuid) {
        // Starting from the superclass map keeps any modifiers the base trinket supplies, and each
        // put below adds one entry to it.
        Multimap<class_1320, class_1322> modifiers = super.getModifiers(stack, slot, entity, uuid);

        // Every modifier reuses the uuid Trinkets passes in, with its own name per attribute and
        // the same operation constant; a tier_3_spell_power_bonus of 0.2, for example, becomes a
        // 0.2 modifier on the nature attribute.
        modifiers.put(SpellSchools.NATURE_ELEMENT.attribute, new class_1322(uuid, "taacmod:nature_spell_power", TAACMod.trinketsConfig.value.tier_3_spell_power_bonus, class_1322.class_1323.field_6331));
        modifiers.put(SpellPowerMechanics.HASTE.attribute, new class_1322(uuid, "taacmod:haste_spell_power", TAACMod.trinketsConfig.value.tier_3_spell_haste_bonus, class_1322.class_1323.field_6331));
        // Critical damage and critical chance each read their own config field, so they can be
        // tuned apart from power and haste.
        modifiers.put(SpellPowerMechanics.CRITICAL_DAMAGE.attribute, new class_1322(uuid, "taacmod:critical_damage_spell_power", TAACMod.trinketsConfig.value.tier_3_spell_critical_damage_bonus, class_1322.class_1323.field_6331));
        modifiers.put(SpellPowerMechanics.CRITICAL_CHANCE.attribute, new class_1322(uuid, "taacmod:critical_chance_spell_power", TAACMod.trinketsConfig.value.tier_3_spell_critical_chance_bonus, class_1322.class_1323.field_6331));

        return modifiers;
    }

    /**
     * Trinkets invokes this while drawing an entity that wears the stack, and the body uses none
     * of its parameters.
     */
    @Override
    public void render(class_1799 stack, SlotReference slotReference, class_583<? extends class_1309> contextModel, class_4587 matrices, class_4597 vertexConsumers, int light, class_1309 entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
        class_310.method_1551().method_1480();
    }
}
