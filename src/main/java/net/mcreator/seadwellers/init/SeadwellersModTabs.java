/*
 * Creates the mod's creative tab. load() builds it and stores it in a static field that item
 * registration reads, so load() must run before SeadwellersModItems initializes.
 */
package net.mcreator.seadwellers.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SeadwellersModTabs {
	/**
	 * This is null until load() runs, and each later call replaces it with a new tab object.
	 */
	public static CreativeModeTab TAB_REALM_RPG_SEADWELLERS_TAB;

	public static void load() {
		TAB_REALM_RPG_SEADWELLERS_TAB = new CreativeModeTab("tabrealm_rpg_seadwellers_tab") {
			@Override
			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}

			@Override
			public ItemStack m_6976_() {
				// The item holder is resolved only when m_6976_ is called, so this works only
				// after item registration.
				return new ItemStack(SeadwellersModItems.AQUAMARINE.get());
			}
		};
	}
}
