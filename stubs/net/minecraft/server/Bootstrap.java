// Stand-in for the host (Minecraft 1.18.2 with Forge 40), not the real class: only what the mod uses.
package net.minecraft.server;

import java.util.Objects;

import net.minecraft.world.item.Items;

public class Bootstrap {
	/** Registers the few vanilla blocks and items that the stand-in holds, before any mod's. */
	public static void m_135870_() {
		Objects.requireNonNull(Items.f_41852_);
	}
}
