package net.mcreator.seadwellers.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class SeaVillageGenConditionProcedure {
	/**
	 * Both checks read the fluid state at the position, not the block, and both must pass.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// Requires water fluid both just above and well above the position
		return (world.m_6425_(new BlockPos(x, y + 1, z)).m_76188_().m_60734_() == Blocks.f_49990_
				&& world.m_6425_(new BlockPos(x, y + 15, z)).m_76188_().m_60734_() == Blocks.f_49990_);
	}
}
