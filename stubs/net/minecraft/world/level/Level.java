// Stand-in for the host (Minecraft 1.18.2 with Forge 40), not the real class: only what the mod uses.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.FluidState;

/** A level of block states (air where none is set) and added entities, with no physics or ticking. */
public class Level implements LevelAccessor {
	/** The lowest block height of the overworld, where a column holding no solid block has its floor. */
	private static final int MIN_HEIGHT = -64;
	public final Random f_46441_ = new Random();
	private final boolean clientSide;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();

	public Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	public boolean m_5776_() {
		return clientSide;
	}

	/** A client level has no server. */
	public MinecraftServer m_142572_() {
		return null;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	/** Water where the water block stands, else no fluid (whose block is air). */
	@Override
	public FluidState m_6425_(BlockPos pos) {
		return new FluidState(m_8055_(pos).m_60734_() == Blocks.f_49990_ ? Blocks.f_49990_ : Blocks.f_50016_);
	}

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		// Flags are ignored and true is always returned; Minecraft returns false when the state is
		// unchanged or the position lies outside the world.
		if (state.m_60734_() == Blocks.f_50016_)
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		return true;
	}

	@Override
	public boolean m_46961_(BlockPos pos, boolean drop) {
		BlockState state = m_8055_(pos);
		if (state.m_60734_() == Blocks.f_50016_)
			return false;
		if (drop)
			Block.m_49892_(state, this, pos, null);
		// Minecraft puts back the position's fluid block rather than always air, and plays the
		// break effect.
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	/** Neighbours are not updated: the stand-in's blocks react to nothing. */
	public void m_46672_(BlockPos pos, Block block) {
	}

	@Override
	public boolean m_7967_(Entity entity) {
		entities.add(entity);
		return true;
	}

	/** One above the highest block of the column that the height map counts. */
	@Override
	public int m_6924_(Heightmap.Types type, int x, int z) {
		return blocks.entrySet().stream().filter(entry -> entry.getKey().m_123341_() == x && entry.getKey().m_123343_() == z && type.m_64299_().test(entry.getValue()))
				.mapToInt(entry -> entry.getKey().m_123342_() + 1).max().orElse(MIN_HEIGHT);
	}

	public List<Entity> entities() {
		return entities;
	}
}
