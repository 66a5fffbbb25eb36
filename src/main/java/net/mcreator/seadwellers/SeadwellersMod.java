/*
 * Starts the mod under the id "seadwellers": the constructor prepares the creative tab, then
 * attaches five deferred registers to the mod event bus so their blocks, items, entity types,
 * features and mob effects are created when the host fires registration.
 */
package net.mcreator.seadwellers;

import net.mcreator.seadwellers.init.SeadwellersModBlocks;
import net.mcreator.seadwellers.init.SeadwellersModEntities;
import net.mcreator.seadwellers.init.SeadwellersModFeatures;
import net.mcreator.seadwellers.init.SeadwellersModItems;
import net.mcreator.seadwellers.init.SeadwellersModMobEffects;
import net.mcreator.seadwellers.init.SeadwellersModTabs;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("seadwellers")
public class SeadwellersMod {
	public SeadwellersMod() {
		// The tab comes first: SeadwellersModItems reads it while it initialises.
		SeadwellersModTabs.load();
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// Each register here only holds suppliers, and a register never attached to the bus never
		// has its entries created.
		SeadwellersModBlocks.REGISTRY.register(bus);
		SeadwellersModItems.REGISTRY.register(bus);
		SeadwellersModEntities.REGISTRY.register(bus);
		SeadwellersModFeatures.REGISTRY.register(bus);
		SeadwellersModMobEffects.REGISTRY.register(bus);
	}
}
