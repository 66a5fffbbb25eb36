/*
 * Loads the mod once and checks that everything it declares got registered. Every public
 * RegistryObject field of SeadwellersModItems must use the seadwellers namespace and resolve to
 * the very object held by the ITEMS registry. The named blocks, the effect, the sounds and the
 * feature must exist. There must be twelve entity types, each with attributes recorded by the
 * loader. Some block items must give null from m_41471_ while the aquamarine block gives the mod
 * tab, and the depth helmet model layer must be known to the loader.
 */
package net.mcreator.seadwellers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.seadwellers.client.model.Modeldepth_helmet_model;
import net.mcreator.seadwellers.init.SeadwellersModEntities;
import net.mcreator.seadwellers.init.SeadwellersModItems;
import net.mcreator.seadwellers.init.SeadwellersModTabs;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryObject;

class LoadingTest extends StandInTest {
	@Test
	void everyPartOfTheModIsRegistered() throws Exception {
		// getFields returns public fields only, and reading them with a null receiver works
		// because they are static; a public instance field would make field.get(null) throw.
		for (Field field : SeadwellersModItems.class.getFields()) {
			// Fields that are not RegistryObjects, such as the registry itself, are skipped by the
			// pattern match.
			if (field.get(null) instanceof RegistryObject<?> object) {
				// The field name is the failure message, so a failing item is named in the report.
				assertEquals("seadwellers", object.getId().m_135827_(), field.getName());
				assertSame(ForgeRegistries.ITEMS.getValue(object.getId()), object.get(), field.getName());
			}
		}
		assertRegistered(ForgeRegistries.BLOCKS, "aquamarine_block", "aquamarine_crystal", "depth_block", "oxygen_coral", "aquamarine_barrier", "oxygen_coral_inactive",
				"sea_village_spawner", "sea_house_spawner", "sea_house_spawner_2");
		assertRegistered(ForgeRegistries.MOB_EFFECTS, "mermorph_rage");
		assertRegistered(ForgeRegistries.SOUND_EVENTS, "loot_crate", "snatcherfish");
		assertRegistered(ForgeRegistries.FEATURES, "sea_village");
		// Exactly twelve entries, so adding or removing an entity type means changing this count.
		assertEquals(12, SeadwellersModEntities.REGISTRY.getEntries().size());
		for (RegistryObject<?> type : SeadwellersModEntities.REGISTRY.getEntries()) {
			assertSame(ForgeRegistries.ENTITIES.getValue(type.getId()), type.get());
			// The loader's attribute map is keyed by the entity type object; a missing entry fails
			// with that type's id.
			assertNotNull(loader.attributes.get(type.get()), type.getId().toString());
		}
		// These five block items must give null from m_41471_, unlike AQUAMARINE_BLOCK below,
		// which must give the tab itself.
		for (RegistryObject<Item> blockItem : List.of(SeadwellersModItems.AQUAMARINE_BARRIER, SeadwellersModItems.OXYGEN_CORAL_INACTIVE,
				SeadwellersModItems.SEA_VILLAGE_SPAWNER, SeadwellersModItems.SEA_HOUSE_SPAWNER, SeadwellersModItems.SEA_HOUSE_SPAWNER_2))
			assertNull(blockItem.get().m_41471_(), blockItem.getId().toString());
		assertSame(SeadwellersModTabs.TAB_REALM_RPG_SEADWELLERS_TAB, SeadwellersModItems.AQUAMARINE_BLOCK.get().m_41471_());
		// The tab's m_6976_ stack must be of the registered aquamarine item.
		assertSame(SeadwellersModItems.AQUAMARINE.get(), SeadwellersModTabs.TAB_REALM_RPG_SEADWELLERS_TAB.m_6976_().m_41720_());
		assertTrue(loader.layers.containsKey(Modeldepth_helmet_model.LAYER_LOCATION));
	}

	/**
	 * Looks up each path in the seadwellers namespace and uses the path as the failure message.
	 */
	private static void assertRegistered(IForgeRegistry<?> registry, String... paths) {
		for (String path : paths)
			assertNotNull(registry.getValue(new ResourceLocation("seadwellers", path)), path);
	}
}
