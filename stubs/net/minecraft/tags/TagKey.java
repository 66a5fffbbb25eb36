// Stand-in for the host (Minecraft 1.18.2 with Forge 40), not the real class: only what the mod uses.
package net.minecraft.tags;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonObject;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.StandInData;

/**
 * With no equals defined, two keys for one tag are unequal here; Minecraft's TagKey is a record
 * compared by registry and location.
 */
public final class TagKey<T> {
	private static final Map<String, Set<ResourceLocation>> LOADED = new HashMap<>();
	private final String file;

	private TagKey(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		this.file = "data/" + location.m_135827_() + "/tags/" + registry.m_135782_().m_135815_() + "s/" + location.m_135815_() + ".json";
	}

	public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return new TagKey<>(registry, location);
	}

	/** Whether the tag's file on the class path lists this id; a tag with no file is empty. */
	public boolean contains(ResourceLocation id) {
		return LOADED.computeIfAbsent(file, path -> {
			Set<ResourceLocation> values = new HashSet<>();
			JsonObject json = StandInData.read(path);
			if (json != null)
				json.getAsJsonArray("values").forEach(value -> values.add(new ResourceLocation(value.getAsString())));
			return values;
		}).contains(id);
	}
}
