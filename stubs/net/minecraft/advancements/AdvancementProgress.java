// Stand-in for the host (Minecraft 1.18.2 with Forge 40), not the real class: only what the mod uses.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.annotation.Nullable;

public class AdvancementProgress {
	private final Set<String> remaining = new LinkedHashSet<>();
	private final boolean hasCriteria;

	/** Progress on an advancement; a null one, as the host hands out for an unknown id, has no criteria. */
	public AdvancementProgress(@Nullable Advancement advancement) {
		if (advancement != null)
			remaining.addAll(advancement.criteria);
		hasCriteria = !remaining.isEmpty();
	}

	public boolean m_8193_() {
		return hasCriteria && remaining.isEmpty();
	}

	public boolean m_8196_(String criterion) {
		return remaining.remove(criterion);
	}

	public Iterable<String> m_8219_() {
		return new ArrayList<>(remaining);
	}
}
