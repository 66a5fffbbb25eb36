/*
 * Runs ten crate kinds through the registered item's use method, with the player at 10, 64, 20,
 * and inspects the commands the server ran. One use takes one crate and runs the sound command and
 * then that kind's loot command, both at 10, 64.5, 20 and neither failing. Sneaking opens the
 * whole stack with one sound and one loot command per crate. A crate alone in the off hand opens
 * from there, while crates in both hands open nothing and grant no advancement.
 */
package net.mcreator.seadwellers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import net.minecraft.commands.Commands;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

class LootCrateTest extends StandInTest {
	/**
	 * Matched as an exact string, so any change to the sound's id, source or arguments breaks
	 * every case.
	 */
	private static final String SOUND = "playsound seadwellers:loot_crate player @a ~ ~ ~";

	private String crate(String kind) {
		return "seadwellers:" + kind + "_loot_crate";
	}

	/**
	 * Each kind's loot table sits under seadwellers:gameplay, for example
	 * seadwellers:gameplay/river_loot_crate for river.
	 */
	private String loot(String kind) {
		return "loot spawn ~ ~ ~ loot seadwellers:gameplay/" + kind + "_loot_crate";
	}

	/**
	 * The command texts in the order the server ran them, so the sound must come before the loot.
	 */
	private List<String> commandsRun() {
		return commands().performed().stream().map(Commands.Performed::command).toList();
	}

	@ParameterizedTest
	@ValueSource(strings = { "mermorph", "blacksmith", "architect", "farmer", "hunter", "collector", "river", "cavern", "coral", "icy" })
	void oneCrateOpensAtThePlayer(String kind) {
		ItemStack crates = stack(crate(kind), 3);
		player.m_21008_(InteractionHand.MAIN_HAND, crates);
		// The hand passed is the one holding the crates, as the host would pass it.
		item(crate(kind)).m_7203_(level, player, InteractionHand.MAIN_HAND);
		assertEquals(2, crates.m_41613_());
		assertEquals(List.of(SOUND, loot(kind)), commandsRun());
		for (Commands.Performed command : commands().performed()) {
			// 64.5 is half a block above the player's y of 64; the x and z are the player's.
			assertEquals(new Vec3(10, 64.5, 20), command.position());
			assertFalse(command.failed(), command.command());
		}
		assertTrue(advancementDone("seadwellers:adv_open_casket"));
	}

	@ParameterizedTest
	@ValueSource(strings = { "mermorph", "blacksmith", "architect", "farmer", "hunter", "collector", "river", "cavern", "coral", "icy" })
	void sneakingOpensTheWholeStack(String kind) {
		ItemStack crates = stack(crate(kind), 4);
		player.m_21008_(InteractionHand.MAIN_HAND, crates);
		player.m_20260_(true);
		item(crate(kind)).m_7203_(level, player, InteractionHand.MAIN_HAND);
		assertTrue(crates.m_41619_());
		// Four crates give four loot commands but only one sound command.
		assertEquals(4, commandsRun().stream().filter(loot(kind)::equals).count());
		assertEquals(1, commandsRun().stream().filter(SOUND::equals).count());
		assertTrue(advancementDone("seadwellers:adv_open_casket"));
	}

	@ParameterizedTest
	@ValueSource(strings = { "mermorph", "blacksmith", "architect", "farmer", "hunter", "collector", "river", "cavern", "coral", "icy" })
	void aCrateInTheOffHandAloneOpensFromIt(String kind) {
		ItemStack other = stack("cod", 2);
		ItemStack crates = stack(crate(kind), 3);
		player.m_21008_(InteractionHand.MAIN_HAND, other);
		player.m_21008_(InteractionHand.OFF_HAND, crates);
		// The crates are used through OFF_HAND while the cod in the main hand must stay at two.
		item(crate(kind)).m_7203_(level, player, InteractionHand.OFF_HAND);
		assertEquals(2, crates.m_41613_());
		assertEquals(2, other.m_41613_());
		assertEquals(List.of(SOUND, loot(kind)), commandsRun());
	}

	@ParameterizedTest
	@ValueSource(strings = { "mermorph", "blacksmith", "architect", "farmer", "hunter", "collector", "river", "cavern", "coral", "icy" })
	void cratesInBothHandsOpenNothing(String kind) {
		player.m_21008_(InteractionHand.MAIN_HAND, stack(crate(kind), 3));
		player.m_21008_(InteractionHand.OFF_HAND, stack(crate(kind), 3));
		// Both hands hold crates, so the call through MAIN_HAND must leave both stacks at three
		// and run no command.
		item(crate(kind)).m_7203_(level, player, InteractionHand.MAIN_HAND);
		assertEquals(3, player.m_21205_().m_41613_());
		assertEquals(3, player.m_21206_().m_41613_());
		assertEquals(List.of(), commandsRun());
		assertFalse(advancementDone("seadwellers:adv_open_casket"));
	}
}
