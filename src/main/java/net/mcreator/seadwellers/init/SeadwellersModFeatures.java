/*
 * Registers the sea village feature and adds its placed form to ocean biomes as they load:
 * SEA_VILLAGE comes from SeaVillageFeature::feature through the register SeadwellersMod attaches,
 * while addFeaturesToBiomes listens on the Forge bus, the annotation's default, since no bus is
 * named.
 */
package net.mcreator.seadwellers.init;

import net.mcreator.seadwellers.world.features.SeaVillageFeature;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber
public class SeadwellersModFeatures {
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, "seadwellers");
	public static final RegistryObject<Feature<?>> SEA_VILLAGE = REGISTRY.register("sea_village", SeaVillageFeature::feature);

	/**
	 * Sea villages generate in ocean biomes only.
	 */
	@SubscribeEvent
	public static void addFeaturesToBiomes(BiomeLoadingEvent event) {
		// Other categories are skipped; the placed feature is appended to the surface-structures
		// list, keeping whatever the biome already had there.
		if (event.getCategory() == Biome.BiomeCategory.OCEAN)
			event.getGeneration().getFeatures(GenerationStep.Decoration.SURFACE_STRUCTURES).add(SeaVillageFeature.PLACED_FEATURE);
	}
}
