// Stand-in for the host (Minecraft 1.18.2 with Forge 40), not the real class: only what the mod uses.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.StandInData;
import net.minecraft.world.phys.Vec3;

/** Records each command instead of running it; of their effects it checks only that a loot table exists. */
public class Commands {
	public record Performed(String command, Vec3 position, boolean failed) {
	}

	private final List<Performed> performed = new ArrayList<>();

	/** A "loot ... loot <table>" command whose table is not on the class path fails, as the host fails it. */
	public int m_82117_(CommandSourceStack source, String command) {
		String[] words = command.split(" ");
		boolean failed = words[0].equals("loot") && !lootTableExists(new ResourceLocation(words[words.length - 1]));
		performed.add(new Performed(command, source.m_81371_(), failed));
		// Every command other than a failed loot one counts as one success here, whereas Minecraft
		// returns the command's own result.
		return failed ? 0 : 1;
	}

	private static boolean lootTableExists(ResourceLocation table) {
		return StandInData.read("data/" + table.m_135827_() + "/loot_tables/" + table.m_135815_() + ".json") != null;
	}

	public List<Performed> performed() {
		return performed;
	}
}
