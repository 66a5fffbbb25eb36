/*
 * Fills a map of sound events from a static block and registers each of them when Forge fires the
 * sound registry event on the mod bus.
 */
package net.mcreator.seadwellers.init;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SeadwellersModSounds {
	/**
	 * The map is public and mutable, but only entries present when registerSounds runs get
	 * registered. The static block below fills it at class initialization, which always comes
	 * before that event.
	 */
	public static Map<ResourceLocation, SoundEvent> REGISTRY = new HashMap<>();

	@SubscribeEvent
	public static void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		// setRegistryName stamps each event with its map key before it is added, because
		// registration needs that name.
		for (Map.Entry<ResourceLocation, SoundEvent> sound : REGISTRY.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}

	static {
		REGISTRY.put(new ResourceLocation("seadwellers", "loot_crate"), new SoundEvent(new ResourceLocation("seadwellers", "loot_crate")));
		REGISTRY.put(new ResourceLocation("seadwellers", "snatcherfish"), new SoundEvent(new ResourceLocation("seadwellers", "snatcherfish")));
	}
}
