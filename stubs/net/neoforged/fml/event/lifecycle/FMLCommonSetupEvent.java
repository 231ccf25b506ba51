// Stand-in for FML's FMLCommonSetupEvent, not the real class.
package net.neoforged.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
