/*
 * Client-side setup that runs once during mod loading and puts the rose, blue rose, blue rose bush
 * and both potted rose blocks on the cutout render layer. The layer changes are queued to run
 * after the parallel setup phase, while the log line is written straight away.
 */
package com.drarotia.missingtrims;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

@EventBusSubscriber(modid = "missingtrims", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MissingTrimsClient {

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // enqueueWork defers the lambda to the main thread, because the render-layer registry is
        // not meant to be changed from the parallel setup threads.
        event.enqueueWork(() -> {
            // Cutout draws each texel either fully opaque or not at all, so the flower shapes show
            // without a solid background around them.
            ItemBlockRenderTypes.setRenderLayer(MissingTrims.ROSE_BLOCK.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(
                    MissingTrims.BLUE_ROSE_BLOCK.get(),
                    RenderType.cutout()
            );
            ItemBlockRenderTypes.setRenderLayer(
                    MissingTrims.BLUE_ROSE_BUSH_BLOCK.get(),
                    RenderType.cutout()
            );
            ItemBlockRenderTypes.setRenderLayer(
                    MissingTrims.POTTED_ROSE.get(),
                    RenderType.cutout()
            );
            ItemBlockRenderTypes.setRenderLayer(
                    MissingTrims.POTTED_BLUE_ROSE.get(),
                    RenderType.cutout()
            );
        });

        // This runs right away, so it can be logged before the queued render-layer work has run.
        MissingTrims.LOGGER.info("Missing Trims client setup complete");
    }
}
