/*
 * A ring trinket granting sound and wind spell power plus spell haste while equipped, sized by
 * tier 1 config values. Its output matches ArchaicOpalNecklace's. getModifiers adds these three
 * modifiers to the base trinket's set, and render is the draw hook Trinkets invokes for the
 * wearer.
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
public class ArchaicOpalRing extends TrinketItem implements TrinketRenderer {

    /**
     * The settings pass straight through to TrinketItem.
     */
    public ArchaicOpalRing(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public Multimap<class_1320, class_1322> getModifiers(class_1799 stack, SlotReference slot, class_1309 entity, UUID uuid) {
        // The base map from TrinketItem is kept, and each put below adds one modifier to it.
        Multimap<class_1320, class_1322> modifiers = super.getModifiers(stack, slot, entity, uuid);

        // Sound and wind share tier_1_spell_power_bonus, so a value of 0.05 lands on both; each
        // modifier carries the slot uuid and its own name.
        modifiers.put(SpellSchools.SOUND_ELEMENT.attribute, new class_1322(uuid, "taacmod:sound_spell_power", TAACMod.trinketsConfig.value.tier_1_spell_power_bonus, class_1322.class_1323.field_6331));
        modifiers.put(SpellSchools.WIND_ELEMENT.attribute, new class_1322(uuid, "taacmod:wind_spell_power", TAACMod.trinketsConfig.value.tier_1_spell_power_bonus, class_1322.class_1323.field_6331));
        // Haste is sized by tier_1_spell_haste_bonus, looked up at call time like the others, so
        // nothing stale is held between calls.
        modifiers.put(SpellPowerMechanics.HASTE.attribute, new class_1322(uuid, "taacmod:haste_spell_power", TAACMod.trinketsConfig.value.tier_1_spell_haste_bonus, class_1322.class_1323.field_6331));

        return modifiers;
    }

    /**
     * This is the TrinketRenderer hook run while the wearer is drawn, and none of its parameters
     * are read.
     */
    @Override
    public void render(class_1799 stack, SlotReference slotReference, class_583<? extends class_1309> contextModel, class_4587 matrices, class_4597 vertexConsumers, int light, class_1309 entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
        class_310.method_1551().method_1480();
    }
}
