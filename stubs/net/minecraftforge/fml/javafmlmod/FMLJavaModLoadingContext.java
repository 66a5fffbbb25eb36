// Stand-in for the host (Minecraft 1.18.2 with Forge 40), not the real class: only what the mod uses.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
	static FMLJavaModLoadingContext current;
	private final IEventBus modEventBus;

	FMLJavaModLoadingContext(IEventBus modEventBus) {
		this.modEventBus = modEventBus;
	}

	/** The context of the mod that is being constructed. */
	public static FMLJavaModLoadingContext get() {
		// A static field, null before StandInLoader sets it; Forge keeps a per-thread loading
		// context.
		return current;
	}

	public IEventBus getModEventBus() {
		return modEventBus;
	}
}
