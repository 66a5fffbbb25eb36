/*
 * Checks bartering with mermorphs. The player holds a currency stack and interacts with a newly
 * made mermorph of one type. The test then reads back the stack count, the item entities in the
 * level, the commands the server ran, the particles sent and the messages shown. Each type takes
 * one currency and pays one crate of its own kind per unit; sneaking trades the whole stack.
 * Mermorph rage blocks any trade, and a player without the currency only gets a hint.
 */
package net.mcreator.seadwellers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.mcreator.seadwellers.init.SeadwellersModMobEffects;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/** Right-clicks go the host's way: the Forge event first, then the mermorph's own interaction. */
class BarterTest extends StandInTest {
	/**
	 * Puts the mermorph at 12, 60, 25; trade sounds and particles are expected at this spot, while
	 * crates are expected near the player instead.
	 */
	private Entity mermorph(String type) {
		Entity mermorph = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("seadwellers", type)).m_20615_(level);
		mermorph.m_6034_(12, 60, 25);
		return mermorph;
	}

	/**
	 * Every item stack lying in the level, of any item, so a test can also prove that nothing else
	 * dropped.
	 */
	private List<ItemStack> drops() {
		return level.entities().stream().filter(ItemEntity.class::isInstance).map(entity -> ((ItemEntity) entity).m_32055_()).toList();
	}

	@Test
	void aBlacksmithTakesOneAquamarineForItsCrate() {
		// Five aquamarine so the trade can be seen to take exactly one, leaving four.
		ItemStack aquamarine = stack("seadwellers:aquamarine", 5);
		player.m_21008_(InteractionHand.MAIN_HAND, aquamarine);
		Entity blacksmith = mermorph("mermorph_blacksmith");
		player.m_36157_(blacksmith, InteractionHand.MAIN_HAND);
		assertEquals(4, aquamarine.m_41613_());
		assertEquals(1, drops().size());
		// The crate lands at 10, 65, 20, one block above the player's feet at 10, 64, 20, not at
		// the mermorph.
		assertEquals(1, dropped("seadwellers:blacksmith_loot_crate", 10, 65, 20));
		assertEquals(List.of("playsound minecraft:block.end_portal_frame.fill neutral @a ~ ~ ~ 1 1.5"),
				commands().performed().stream().map(command -> command.command()).toList());
		// The sound command runs at the mermorph's own position.
		assertEquals(new Vec3(12, 60, 25), commands().performed().get(0).position());
		// One particle kind, sent 0.75 above the mermorph's y of 60, with a count of 2.
		assertEquals(List.of(new ServerLevel.SentParticles(ParticleTypes.f_123749_, 12, 60.75, 25, 2)), level.particles());
		assertTrue(advancementDone("seadwellers:adv_barter_aquamarine"));
		assertEquals(List.of(), player.shown());
	}

	@Test
	void aSneakingPlayerTradesAWholeStackOfFish() {
		// Three cod with sneaking set, so all three are traded in one interaction.
		ItemStack cod = stack("cod", 3);
		player.m_21008_(InteractionHand.MAIN_HAND, cod);
		player.m_20260_(true);
		player.m_36157_(mermorph("mermorph_river"), InteractionHand.MAIN_HAND);
		assertTrue(cod.m_41619_());
		// Three separate drops, one crate each, rather than a single stack of three.
		assertEquals(3, drops().size());
		assertEquals(3, dropped("seadwellers:river_loot_crate", 10, 65, 20));
		assertTrue(advancementDone("seadwellers:adv_barter_fish"));
	}

	@ParameterizedTest
	@CsvSource({ "random_mermorph, cod, mermorph", "mermorph, salmon, mermorph", "mermorph_blacksmith, seadwellers:aquamarine, blacksmith",
			"mermorph_architect, seadwellers:aquamarine, architect", "mermorph_farmer, seadwellers:aquamarine, farmer",
			"mermorph_hunter, seadwellers:aquamarine, hunter", "mermorph_collector, nautilus_shell, collector", "mermorph_polar, tropical_fish, icy",
			"mermorph_river, pufferfish, river", "mermorph_coral_orange, cod, coral", "mermorph_coral_yellow, cod, coral", "mermorph_cavern, cod, cavern" })
	void eachMermorphPaysItsOwnCrateForItsCurrency(String type, String currency, String crate) {
		// Two units, so a one-unit trade leaves exactly one behind; random_mermorph and mermorph
		// share the mermorph crate, both coral types share the coral crate, and polar pays the icy
		// crate.
		ItemStack stack = stack(currency, 2);
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
		player.m_36157_(mermorph(type), InteractionHand.MAIN_HAND);
		assertEquals(1, stack.m_41613_());
		assertEquals(1, drops().size());
		assertEquals(1, dropped("seadwellers:" + crate + "_loot_crate", 10, 65, 20));
	}

	@ParameterizedTest
	@CsvSource({ "mermorph_blacksmith, cod", "mermorph_river, seadwellers:aquamarine", "mermorph_collector, cod" })
	void aMermorphTakesNoOtherCurrency(String type, String currency) {
		ItemStack stack = stack(currency, 2);
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
		player.m_36157_(mermorph(type), InteractionHand.MAIN_HAND);
		// A currency of the wrong kind leaves the stack whole and drops nothing.
		assertEquals(2, stack.m_41613_());
		assertEquals(List.of(), drops());
	}

	@Test
	void theCollectorTakesANautilusShellFromTheOffHand() {
		// The shells are in the off hand while the interaction names MAIN_HAND, so the trader is
		// expected to look in both hands.
		ItemStack shells = stack("nautilus_shell", 2);
		player.m_21008_(InteractionHand.OFF_HAND, shells);
		player.m_36157_(mermorph("mermorph_collector"), InteractionHand.MAIN_HAND);
		assertEquals(1, shells.m_41613_());
		assertEquals(1, dropped("seadwellers:collector_loot_crate", 10, 65, 20));
	}

	@ParameterizedTest
	@CsvSource({ "mermorph_blacksmith, seadwellers:aquamarine", "mermorph, cod", "mermorph_collector, nautilus_shell" })
	void aTraderInRageGetsNoTrade(String type, String currency) {
		ItemStack stack = stack(currency, 2);
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
		// Rage lasts 200 ticks on the player, so it is still active at the interaction that
		// follows.
		player.m_7292_(new MobEffectInstance(SeadwellersModMobEffects.MERMORPH_RAGE.get(), 200));
		player.m_36157_(mermorph(type), InteractionHand.MAIN_HAND);
		assertEquals(2, stack.m_41613_());
		// Not only no crate: no entity at all may appear, and no sound command may run.
		assertEquals(List.of(), level.entities());
		assertEquals(List.of(), commands().performed());
	}

	@Test
	void aPlayerWithoutTheCurrencyIsShownTheHint() {
		// Empty hands with the polar mermorph, whose currency is raw fish; exactly this one
		// message text is expected.
		player.m_36157_(mermorph("mermorph_polar"), InteractionHand.MAIN_HAND);
		assertEquals(List.of("This mermorph trades crates for raw fish"), player.shown().stream().map(Component::getString).toList());
	}

	@Test
	void aPlayerWithTheCurrencyInTheOffHandIsShownNoHint() {
		// A single cod in the off hand is enough to suppress the hint, even though no trade is
		// asserted.
		player.m_21008_(InteractionHand.OFF_HAND, stack("cod", 1));
		player.m_36157_(mermorph("mermorph_polar"), InteractionHand.MAIN_HAND);
		assertEquals(List.of(), player.shown());
	}
}
