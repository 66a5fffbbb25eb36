// Stand-in for the host (Minecraft 1.18.2 with Forge 40), not the real class: only what the mod uses.
package net.minecraft.world.item;

public abstract class CreativeModeTab {
	private final String label;

	public CreativeModeTab(String label) {
		// Unlike Minecraft, the tab joins no list of tabs.
		this.label = label;
	}

	public abstract ItemStack m_6976_();

	/** Forge gives the search bar to the host's search tab alone, which the stand-in does not have. */
	public boolean hasSearchBar() {
		return false;
	}
}
