/*
 * Registers one armor material, reinforced_turtle, through a deferred register that creates it
 * only once ARMOR_MATERIALS is registered on the mod event bus. The material gives defense only to
 * helmets, takes armadillo scutes as its repair ingredient, and draws its worn texture from one
 * layer under the missingtrims namespace.
 */
package com.drarotia.missingtrims.registry;

import java.util.EnumMap;
import java.util.List;

import net.minecraft.Util;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModArmorMaterials {

    public static final DeferredRegister<ArmorMaterial> ARMOR_MATERIALS =
            DeferredRegister.create(BuiltInRegistries.ARMOR_MATERIAL, "missingtrims");

    public static final Holder<ArmorMaterial> REINFORCED_TURTLE = ARMOR_MATERIALS.register("reinforced_turtle", () -> {
        EnumMap<ArmorItem.Type, Integer> defenseMap = Util.make(new EnumMap<>(ArmorItem.Type.class), map -> {
            // Only the helmet gets a defense value; other slots are left out.
            map.put(ArmorItem.Type.HELMET, 2);
        });

        // Arguments follow the ArmorMaterial record order: defense map, enchantment value, equip
        // sound, repair ingredient supplier, texture layers, toughness, knockback resistance. The
        // ingredient is a supplier, so the item is resolved only when first asked for.
        return new ArmorMaterial(
                defenseMap, // Use the sparse map
                15, // Enchantability
                SoundEvents.ARMOR_EQUIP_TURTLE, // Sound
                () -> Ingredient.of(Items.ARMADILLO_SCUTE), // Ingredient
                List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath("missingtrims", "reinforced_turtle"))), // Layer
                0.0F, // Toughness
                0.0F  // Knockback Resistance
        );
    });

}
