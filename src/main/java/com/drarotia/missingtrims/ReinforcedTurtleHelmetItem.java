/*
 * A turtle-style helmet with two extra effects. It adds knockback resistance to the armor stats it
 * gets from its custom material, and it gives Water Breathing while worn under water. The stat
 * change is applied when the default attribute modifiers are read. The breathing check runs on the
 * server every time the item is ticked in a player's inventory.
 */
package com.drarotia.missingtrims;

import com.drarotia.missingtrims.registry.ModArmorMaterials;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForgeMod;

/**
 * A helmet with knockback resistance and underwater breathing.
 */
public class ReinforcedTurtleHelmetItem extends ArmorItem {

    public ReinforcedTurtleHelmetItem(Properties properties) {
        // The armor material provides the base armor values, and Type.HELMET ties the item to the
        // head slot.
        super(ModArmorMaterials.REINFORCED_TURTLE, Type.HELMET, properties);
    }

    @Override
    public ItemAttributeModifiers getDefaultAttributeModifiers() {
        // The knockback modifier is added to the base modifiers from the material, so those base
        // values stay in place.
        ItemAttributeModifiers base = super.getDefaultAttributeModifiers();
        // The item's own registry key is used as the modifier id, which keeps it apart from
        // modifiers added by other items.
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(this);
        // ADD_VALUE adds a flat 0.3 to the wearer's knockback resistance attribute.
        AttributeModifier knockback = new AttributeModifier(
                id, 0.3, AttributeModifier.Operation.ADD_VALUE);
        return base.withModifierAdded(Attributes.KNOCKBACK_RESISTANCE,
                knockback, EquipmentSlotGroup.HEAD);
    }

    /**
     * Grants Water Breathing while the player wears this helmet with eyes under water.
     */
    @Override
    public void inventoryTick(ItemStack stack, Level level,
                              Entity entity, int slotId, boolean isSelected) {
        if (!level.isClientSide() && entity instanceof Player player) {
            // This is a reference comparison, so only this exact stack in the head slot counts.
            // The same helmet held elsewhere in the inventory does not count.
            boolean wearing = player.getItemBySlot(EquipmentSlot.HEAD) == stack;
            boolean submerged = player.isEyeInFluidType(
                    NeoForgeMod.WATER_TYPE.value());
            // The effect is only added when it is missing, so it is not refreshed every tick. It
            // lasts until it runs out and is then applied again if the player is still under
            // water.
            if (wearing && submerged
                    && !player.hasEffect(MobEffects.WATER_BREATHING)) {
                // The effect lasts 400 ticks (20 seconds) at amplifier 0, is not ambient, shows no
                // particles and keeps its HUD icon.
                player.addEffect(new MobEffectInstance(
                        MobEffects.WATER_BREATHING,
                        400, 0, false, false, true));
            }
        }
        // The parent tick runs on both sides, whether or not the breathing check applied.
        super.inventoryTick(stack, level, entity, slotId, isSelected);
    }
}
