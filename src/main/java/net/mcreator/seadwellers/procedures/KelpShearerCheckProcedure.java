/*
 * Cuts a column of blocks in the seadwellers:kelp_shearer_cutable tag at and below the given
 * position, or else the single block above it. Each block is cut only when the block under it is
 * also tagged, going down at most to y-4, so the lowest tagged block of a run is left standing.
 * Every cut is followed by an m_46672_ call at the cut position.
 */
package net.mcreator.seadwellers.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;

public class KelpShearerCheckProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Nothing happens unless the block at the given position itself carries the tag.
		if (world.m_8055_(new BlockPos(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("seadwellers:kelp_shearer_cutable")))) {
			// The block at y is cut only when y-1 is tagged too. With tagged blocks from y to y-3
			// and an untagged one at y-4, the blocks at y, y-1 and y-2 are cut and y-3 stays. At
			// most five blocks, y to y-4, can go, and that needs y-5 to be tagged.
			if (world.m_8055_(new BlockPos(x, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation("seadwellers:kelp_shearer_cutable")))) {
				// drops of every cut block are spawned at the shearer's own position
				{
					BlockPos _bp = new BlockPos(x, y, z);
					Block.m_49892_(world.m_8055_(_bp), world, new BlockPos(x, y, z), null);
					// The m_49892_ call above reads the block state before m_46961_ replaces it,
					// so the drops come from the block that was there.
					world.m_46961_(_bp, false);
				}
				if (world instanceof Level _level) {
					// Runs only on a Level, and passes whatever block now occupies the cut
					// position.
					_level.m_46672_(new BlockPos(x, y, z), _level.m_8055_(new BlockPos(x, y, z)).m_60734_());
				}
				// Each deeper step repeats the same test one block lower. The steps are nested, so
				// a gap in the tag stops every cut beneath it.
				if (world.m_8055_(new BlockPos(x, y - 2, z)).m_204336_(BlockTags.create(new ResourceLocation("seadwellers:kelp_shearer_cutable")))) {
					{
						BlockPos _bp = new BlockPos(x, y - 1, z);
						Block.m_49892_(world.m_8055_(_bp), world, new BlockPos(x, y, z), null);
						world.m_46961_(_bp, false);
					}
					if (world instanceof Level _level) {
						_level.m_46672_(new BlockPos(x, y - 1, z), _level.m_8055_(new BlockPos(x, y - 1, z)).m_60734_());
					}
					if (world.m_8055_(new BlockPos(x, y - 3, z)).m_204336_(BlockTags.create(new ResourceLocation("seadwellers:kelp_shearer_cutable")))) {
						{
							BlockPos _bp = new BlockPos(x, y - 2, z);
							Block.m_49892_(world.m_8055_(_bp), world, new BlockPos(x, y, z), null);
							world.m_46961_(_bp, false);
						}
						if (world instanceof Level _level) {
							_level.m_46672_(new BlockPos(x, y - 2, z), _level.m_8055_(new BlockPos(x, y - 2, z)).m_60734_());
						}
						if (world.m_8055_(new BlockPos(x, y - 4, z)).m_204336_(BlockTags.create(new ResourceLocation("seadwellers:kelp_shearer_cutable")))) {
							{
								BlockPos _bp = new BlockPos(x, y - 3, z);
								Block.m_49892_(world.m_8055_(_bp), world, new BlockPos(x, y, z), null);
								world.m_46961_(_bp, false);
							}
							if (world instanceof Level _level) {
								_level.m_46672_(new BlockPos(x, y - 3, z), _level.m_8055_(new BlockPos(x, y - 3, z)).m_60734_());
							}
							if (world.m_8055_(new BlockPos(x, y - 5, z)).m_204336_(BlockTags.create(new ResourceLocation("seadwellers:kelp_shearer_cutable")))) {
								{
									BlockPos _bp = new BlockPos(x, y - 4, z);
									Block.m_49892_(world.m_8055_(_bp), world, new BlockPos(x, y, z), null);
									world.m_46961_(_bp, false);
								}
								if (world instanceof Level _level) {
									_level.m_46672_(new BlockPos(x, y - 4, z), _level.m_8055_(new BlockPos(x, y - 4, z)).m_60734_());
								}
							}
						}
					}
				}
			} else if (!world.m_8055_(new BlockPos(x, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation("seadwellers:kelp_shearer_cutable")))
					&& world.m_8055_(new BlockPos(x, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation("seadwellers:kelp_shearer_cutable")))) {
				{
					// Reached when y is tagged but y-1 is not. Only the block at y+1 is cut, and
					// only if it is tagged; the block at y stays.
					BlockPos _bp = new BlockPos(x, y + 1, z);
					Block.m_49892_(world.m_8055_(_bp), world, new BlockPos(x, y, z), null);
					world.m_46961_(_bp, false);
				}
				if (world instanceof Level _level) {
					_level.m_46672_(new BlockPos(x, y + 1, z), _level.m_8055_(new BlockPos(x, y + 1, z)).m_60734_());
				}
			}
		}
	}
}
