/*
 * Turns a spawner block into a sea village centre when its update tick runs. The block becomes
 * air, the seadwellers:center template is pasted three blocks lower, and house spawners are set 15
 * blocks away in the four horizontal directions, four blocks above the origin. Each house spawner
 * is placed only if neither the block 8 above nor the block 15 above the origin's height in that
 * target column can occlude. The spawners on the x axis use the first house-spawner block, and
 * those on the z axis use the second.
 */
package net.mcreator.seadwellers.procedures;

import net.mcreator.seadwellers.init.SeadwellersModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class SeaVillageSpawnerUpdateTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Flag 3 updates neighbours and sends the change to clients. Clearing this block first
		// means the spawner itself does not remain inside the pasted centre.
		world.m_7731_(new BlockPos(x, y, z), Blocks.f_50016_.m_49966_(), 3);
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = (_level.m_8875_()
					.m_74341_(new ResourceLocation("seadwellers", "center")));
			// When the template lookup gives null, nothing is pasted, but the house spawners below
			// are still placed. Placement uses the same position as origin and pivot, no rotation
			// or mirror, and keeps the template's entities.
			if (template != null)
				template.m_74536_(_level, new BlockPos(x, (y - 3), z), new BlockPos(x, (y - 3), z),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
		}
		// Place a house spawner on each side only where the space above is not obstructed
		if ((world.m_8055_(new BlockPos(x + 15, y + 8, z)).m_60815_() || world.m_8055_(new BlockPos(x + 15, y + 15, z)).m_60815_())) {
		} else {
			// Example: a spawner at (100, 40, 200) checks (115, 48, 200) and (115, 55, 200). When
			// neither can occlude, it places the spawner at (115, 44, 200).
			world.m_7731_(new BlockPos(x + 15, y + 4, z), SeadwellersModBlocks.SEA_HOUSE_SPAWNER.get().m_49966_(), 3);
		}
		if ((world.m_8055_(new BlockPos(x - 15, y + 8, z)).m_60815_() || world.m_8055_(new BlockPos(x - 15, y + 15, z)).m_60815_())) {
		} else {
			world.m_7731_(new BlockPos(x - 15, y + 4, z), SeadwellersModBlocks.SEA_HOUSE_SPAWNER.get().m_49966_(), 3);
		}
		if ((world.m_8055_(new BlockPos(x, y + 8, z - 15)).m_60815_() || world.m_8055_(new BlockPos(x, y + 15, z - 15)).m_60815_())) {
		} else {
			world.m_7731_(new BlockPos(x, y + 4, z - 15), SeadwellersModBlocks.SEA_HOUSE_SPAWNER_2.get().m_49966_(), 3);
		}
		if ((world.m_8055_(new BlockPos(x, y + 8, z + 15)).m_60815_() || world.m_8055_(new BlockPos(x, y + 15, z + 15)).m_60815_())) {
		} else {
			world.m_7731_(new BlockPos(x, y + 4, z + 15), SeadwellersModBlocks.SEA_HOUSE_SPAWNER_2.get().m_49966_(), 3);
		}
	}
}
