// Stand-in for the host (Minecraft 1.18.2 with Forge 40), not the real class: only what the mod uses.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class FluidState {
	private final Block legacyBlock;

	public FluidState(Block legacyBlock) {
		this.legacyBlock = legacyBlock;
	}

	public BlockState m_76188_() {
		return legacyBlock.m_49966_();
	}
}
