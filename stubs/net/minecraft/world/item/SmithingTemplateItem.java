// Stand-in for the game's SmithingTemplateItem, not the real class.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlag;

public class SmithingTemplateItem extends Item {
    public SmithingTemplateItem(Properties properties) {
        super(properties);
    }

    /** The pattern id only names the template's description in the game. */
    public static SmithingTemplateItem createArmorTrimTemplate(ResourceLocation trimPattern, FeatureFlag... requiredFeatures) {
        return new SmithingTemplateItem(new Properties());
    }
}
