// Stand-in for the host (Minecraft 1.18.2 with Forge 40), not the real class: only what the mod uses.
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonObject;

import net.minecraft.server.packs.StandInData;

/** The host's en_us translations, read from each loaded mod's lang file. */
public class Language {
	private static final Map<String, String> TRANSLATIONS = new HashMap<>();

	public static void load(String namespace) {
		JsonObject json = StandInData.read("assets/" + namespace + "/lang/en_us.json");
		if (json != null)
			json.entrySet().forEach(entry -> TRANSLATIONS.put(entry.getKey(), entry.getValue().getAsString()));
	}

	/** The translation, or the key itself where there is none, as the host shows it. */
	public static String get(String key) {
		return TRANSLATIONS.getOrDefault(key, key);
	}
}
