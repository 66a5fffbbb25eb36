/*
 * Forwards this block's update calls to SeaVillageSpawnerUpdateTickProcedure, passing the server
 * world and the block's x, y and z as separate integers; the block keeps no state of its own.
 */
package net.mcreator.seadwellers.block;

import java.util.Random;

import net.mcreator.seadwellers.procedures.SeaVillageSpawnerUpdateTickProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

/**
 * World generation places this block without calling onPlace, so it ticks randomly rather than
 * scheduling a tick, and builds the village on its first random tick.
 */
public class SeaVillageSpawnerBlock extends Block {
	public SeaVillageSpawnerBlock() {
		// Shares Material.f_76278_ with several plain blocks in SeadwellersModBlocks and differs
		// from them by also calling m_60977_, the setting the class comment relies on.
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60977_());
	}

	@Override
	public void m_7455_(BlockState blockstate, ServerLevel world, BlockPos pos, Random random) {
		// The base behaviour runs first, so anything the procedure does at pos happens after it.
		super.m_7455_(blockstate, world, pos, random);
		SeaVillageSpawnerUpdateTickProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}
}
