/*
 * Builds a column of blocks at x 5, z 5 and calls the shearer's break method directly while the
 * target block still stands. The column is then read back by block ids, bottom first. The cases
 * fix how far the cut reaches down a kelp column, where it stops at a non-kelp block, and that a
 * non-kelp target cuts nothing.
 */
package net.mcreator.seadwellers;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

/** The host calls the shearer's m_6813_ before it removes the broken block itself. */
class KelpShearerTest extends StandInTest {
	/** Stacks the blocks of these ids at x 5, z 5 from y 50 upwards. */
	private void column(String... blocks) {
		// Flag 3 for every block, with the first id at y 50 and each further id one block higher.
		for (int i = 0; i < blocks.length; i++)
			level.m_7731_(new BlockPos(5, 50 + i, 5), ForgeRegistries.BLOCKS.getValue(new ResourceLocation(blocks[i])).m_49966_(), 3);
	}

	/**
	 * A fresh shearer stack each call, with the block state read from the level at that moment and
	 * the test's player as the breaker.
	 */
	private void breakWithShearer(int y) {
		BlockPos pos = new BlockPos(5, y, 5);
		item("seadwellers:kelp_shearer").m_6813_(new ItemStack(item("seadwellers:kelp_shearer")), level, level.m_8055_(pos), pos, player);
	}

	/** The ids of the blocks at x 5, z 5 from y 50 upwards, this many of them. */
	private String standing(int height) {
		// Uses only the registry path, so ids read as kelp and sand without a namespace, joined by
		// single spaces.
		StringBuilder column = new StringBuilder();
		for (int y = 50; y < 50 + height; y++)
			column.append(level.m_8055_(new BlockPos(5, y, 5)).m_60734_().getRegistryName().m_135815_()).append(' ');
		// The trim drops the trailing space left by the last append, so expected strings carry no
		// space at the end.
		return column.toString().trim();
	}

	/**
	 * Seven kelp at y 50 to 56 with the break at 56: the top five, y 52 to 56, become air, and
	 * five kelp drops lie at 5.5, 56.5, 5.5, the centre of the broken block.
	 */
	@Test
	void breakingTheTopCutsItAndTheFourBelow() {
		column("kelp", "kelp", "kelp", "kelp", "kelp", "kelp", "kelp");
		breakWithShearer(56);
		assertEquals("kelp kelp air air air air air", standing(7));
		assertEquals(5, dropped("kelp", 5.5, 56.5, 5.5));
	}

	@Test
	void theCutStopsAboveTheLastKelpOverAnotherBlock() {
		// Sand at y 51 splits the column; breaking the kelp at 55 clears y 53 to 55 and leaves the
		// kelp at y 52 that sits on the sand.
		column("kelp", "sand", "kelp", "kelp", "kelp", "kelp");
		breakWithShearer(55);
		assertEquals("kelp sand kelp air air air", standing(6));
	}

	@Test
	void breakingTheBottomKelpCutsTheOneAboveIt() {
		// With three kelp, breaking the lowest is expected to clear only y 51 and leave y 50 and y
		// 52 as kelp.
		column("kelp", "kelp", "kelp");
		breakWithShearer(50);
		assertEquals("kelp air kelp", standing(3));
	}

	@Test
	void breakingAnUntaggedBlockCutsNothing() {
		// The break targets the sand at y 51, so neither kelp around it may change.
		column("kelp", "sand", "kelp");
		breakWithShearer(51);
		assertEquals("kelp sand kelp", standing(3));
	}
}
