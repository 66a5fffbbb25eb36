/*
 * Base for the mod's tests. One loader is shared by every test in a class, while each test gets a
 * fresh MinecraftServer, ServerLevel and ServerPlayer, so nothing placed, dropped, run or granted
 * carries over between tests. Helpers resolve items by id, build stacks, count dropped item
 * entities at an exact spot, and check whether the player has completed an advancement.
 */
package net.mcreator.seadwellers;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.javafmlmod.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Loads the mod through the stand-in host, as a client, and gives each test a new server level
 * with a player standing in it.
 */
abstract class StandInTest {
	/**
	 * Set once in the static setup and read by LoadingTest for its attribute and layer maps.
	 */
	static StandInLoader loader;
	MinecraftServer server;
	ServerLevel level;
	ServerPlayer player;

	@BeforeAll
	static void loadMod() throws Exception {
		loader = StandInLoader.load(Dist.CLIENT);
	}

	@BeforeEach
	void newLevel() {
		server = new MinecraftServer();
		level = new ServerLevel(server);
		player = new ServerPlayer(level);
		// The player stands at 10, 64, 20; other tests expect crates at y 65 and crate commands at
		// y 64.5 relative to this spot.
		player.m_6034_(10, 64, 20);
	}

	/** The registered item of this id; an id without a namespace is minecraft's. */
	static Item item(String id) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
	}

	static ItemStack stack(String id, int count) {
		return new ItemStack(item(id), count);
	}

	Commands commands() {
		return server.m_129892_();
	}

	/** How many dropped stacks of this item lie in the level, each at the given position. */
	long dropped(String id, double x, double y, double z) {
		// Compares the item by identity and the position by exact double equality. Each entity
		// counts once whatever its stack size, so three crates in one stack count as 1.
		return level.entities().stream().filter(ItemEntity.class::isInstance).map(ItemEntity.class::cast)
				.filter(drop -> drop.m_32055_().m_41720_() == item(id) && drop.m_20185_() == x && drop.m_20186_() == y && drop.m_20189_() == z).count();
	}

	boolean advancementDone(String id) {
		// Resolves the id through the server's m_129889_ list and reports m_8193_ of the player's
		// progress on it.
		return player.m_8960_().m_135996_(server.m_129889_().m_136041_(new ResourceLocation(id))).m_8193_();
	}
}
