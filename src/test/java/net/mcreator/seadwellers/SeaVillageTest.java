/*
 * Covers the sea village at three stages. The feature's placement method runs on a hand-built
 * ocean column, the biome loading event must add the placed feature to oceans only, and the
 * spawner block's random tick must build the village. The depth cases fix the water height at
 * which the generation condition switches.
 */
package net.mcreator.seadwellers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.seadwellers.init.SeadwellersModBlocks;
import net.mcreator.seadwellers.init.SeadwellersModFeatures;
import net.mcreator.seadwellers.world.features.SeaVillageFeature;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.registries.ForgeRegistries;

class SeaVillageTest extends StandInTest {
	/** A sand floor at y 40 under water from y 41 up to this height. */
	private void oceanFloor(int waterTop) {
		// Only the single column at 100, 100 is built, so the floor heightmap there sees sand at y
		// 40.
		level.m_7731_(new BlockPos(100, 40, 100), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("sand")).m_49966_(), 3);
		for (int y = 41; y <= waterTop; y++)
			level.m_7731_(new BlockPos(100, y, 100), Blocks.f_49990_.m_49966_(), 3);
	}

	private boolean generate() {
		// The origin's y of 0 does not matter, because the feature reads only x and z from it.
		return ((SeaVillageFeature) SeadwellersModFeatures.SEA_VILLAGE.get()).m_142674_(new FeaturePlaceContext<>(level, new BlockPos(100, 0, 100)));
	}

	private Block blockAt(int x, int y, int z) {
		return level.m_8055_(new BlockPos(x, y, z)).m_60734_();
	}

	@Test
	void theFeaturePlacesTheSpawnerOnTheFloorUnderDeepWater() {
		// Water from y 41 to 55, fifteen blocks, is expected to be deep enough.
		oceanFloor(55);
		assertTrue(generate());
		assertSame(SeadwellersModBlocks.SEA_VILLAGE_SPAWNER.get(), blockAt(100, 40, 100));
	}

	@Test
	void theFeaturePlacesNothingUnderShallowWater() {
		// Water only to y 54, fourteen blocks, must fail, and the sand must remain.
		oceanFloor(54);
		assertFalse(generate());
		assertEquals(new ResourceLocation("sand"), blockAt(100, 40, 100).getRegistryName());
	}

	@Test
	void theFeatureIsAddedToOceanBiomesOnly() {
		// Only the biome category differs between the two events; both go through the real event
		// bus.
		BiomeLoadingEvent ocean = new BiomeLoadingEvent(Biome.BiomeCategory.OCEAN);
		BiomeLoadingEvent plains = new BiomeLoadingEvent(Biome.BiomeCategory.PLAINS);
		MinecraftForge.EVENT_BUS.post(ocean);
		MinecraftForge.EVENT_BUS.post(plains);
		// Ocean gets exactly the one placed feature in SURFACE_STRUCTURES, which relies on
		// feature() having run during loading.
		assertEquals(List.of(SeaVillageFeature.PLACED_FEATURE), ocean.getGeneration().getFeatures(GenerationStep.Decoration.SURFACE_STRUCTURES));
		assertEquals(List.of(), plains.getGeneration().getFeatures(GenerationStep.Decoration.SURFACE_STRUCTURES));
	}

	@Test
	void theSpawnersRandomTickBuildsTheVillage() {
		BlockState spawner = SeadwellersModBlocks.SEA_VILLAGE_SPAWNER.get().m_49966_();
		level.m_7731_(new BlockPos(0, 40, 0), spawner, 3);
		// Sand set at 15, 48, 0, above the east house spot, so the build there is expected to
		// differ from the other three sides.
		level.m_7731_(new BlockPos(15, 48, 0), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("sand")).m_49966_(), 3);
		assertTrue(spawner.m_60734_().m_6724_(spawner));
		spawner.m_60734_().m_7455_(spawner, level, new BlockPos(0, 40, 0), level.f_46441_);
		assertSame(Blocks.f_50016_, blockAt(0, 40, 0));
		// The seadwellers:center template goes three blocks below the spawner, at y 37.
		assertEquals(List.of(new BlockPos(0, 37, 0)), level.m_8875_().m_74341_(new ResourceLocation("seadwellers", "center")).placedAt());
		// House spots lie 15 blocks out on x and z, at y 44, four above the spawner; the east one,
		// under the sand, must hold Blocks.f_50016_.
		assertSame(Blocks.f_50016_, blockAt(15, 44, 0));
		// The west spot takes SEA_HOUSE_SPAWNER, while the north and south spots both take
		// SEA_HOUSE_SPAWNER_2.
		assertSame(SeadwellersModBlocks.SEA_HOUSE_SPAWNER.get(), blockAt(-15, 44, 0));
		assertSame(SeadwellersModBlocks.SEA_HOUSE_SPAWNER_2.get(), blockAt(0, 44, -15));
		assertSame(SeadwellersModBlocks.SEA_HOUSE_SPAWNER_2.get(), blockAt(0, 44, 15));
	}
}
