// Stand-in for the host (Minecraft 1.18.2 with Forge 40), not the real class: only what the mod uses.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

/** The few vanilla items that the stand-in holds; those without a field here are found by id. */
public class Items {
	public static final Item f_41852_ = register("air", new BlockItem(Blocks.f_50016_, new Item.Properties()));

	static {
		for (String id : List.of("cod", "salmon", "tropical_fish", "pufferfish", "nautilus_shell"))
			register(id, new Item(new Item.Properties()));
		register("kelp", new BlockItem(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("kelp")), new Item.Properties()));
	}

	private static Item register(String id, Item item) {
		ForgeRegistries.ITEMS.register(item.setRegistryName(new ResourceLocation(id)));
		return item;
	}
}
