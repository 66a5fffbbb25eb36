/*
 * Worldgen feature that, for one column, finds the top block of the ocean floor and asks
 * SeaVillageGenConditionProcedure whether a village may start there. If the procedure agrees, the
 * feature replaces that block with the sea village spawner. feature() must run once at
 * registration: it builds the instance and also fills the static PLACED_FEATURE, which biome
 * loading later adds to ocean biomes.
 */
package net.mcreator.seadwellers.world.features;

import net.mcreator.seadwellers.init.SeadwellersModBlocks;
import net.mcreator.seadwellers.procedures.SeaVillageGenConditionProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.RarityFilter;

/**
 * Places the sea village spawner on the ocean floor, where SeaVillageGenConditionProcedure holds.
 * The spawner builds the village on its first random tick.
 */
public class SeaVillageFeature extends Feature<NoneFeatureConfiguration> {
	/**
	 * On average one chunk in this many is asked to place a village.
	 */
	public static final int SPAWN_CHANCE = 200;
	/**
	 * Stays null until feature() runs; SeaVillageTest expects ocean biomes to receive exactly this
	 * holder, so any code reading it earlier would get null.
	 */
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * Returns the same instance it wraps into PLACED_FEATURE, so the registered feature and the
	 * placed one never differ.
	 */
	public static Feature<?> feature() {
		SeaVillageFeature feature = new SeaVillageFeature();
		// The placement chain is a RarityFilter over SPAWN_CHANCE, then InSquarePlacement to pick
		// a spot inside the chunk, then BiomeFilter, so only a chosen column reaches the placement
		// method.
		PLACED_FEATURE = PlacementUtils.m_206513_("seadwellers:sea_village", FeatureUtils.m_206488_("seadwellers:sea_village", feature, NoneFeatureConfiguration.f_67816_),
				RarityFilter.m_191900_(SPAWN_CHANCE), InSquarePlacement.m_191715_(), BiomeFilter.m_191561_());
		return feature;
	}

	public SeaVillageFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	/**
	 * Reads only x and z from the context's origin and ignores its y; it returns true only when
	 * the spawner was actually set.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		int x = context.m_159777_().m_123341_();
		int z = context.m_159777_().m_123343_();
		// The top block of the ocean floor in this column.
		int y = world.m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z) - 1;
		// Worked case from SeaVillageTest: with sand at y 40 the floor heightmap gives 41, so y is
		// 40; the procedure passes with water up to y 55 and fails with water only up to 54. A
		// false result leaves the world untouched.
		if (!SeaVillageGenConditionProcedure.execute(world, x, y, z))
			return false;
		// Flag 2 is used here rather than the 3 the tests use, so setting the block during
		// generation triggers no neighbour updates.
		world.m_7731_(new BlockPos(x, y, z), SeadwellersModBlocks.SEA_VILLAGE_SPAWNER.get().m_49966_(), 2);
		return true;
	}
}
