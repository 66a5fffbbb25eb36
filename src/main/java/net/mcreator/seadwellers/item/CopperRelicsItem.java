/*
 * Defines a plain item with no behaviour of its own, placed in the mod's creative tab, stacking to
 * 64, common rarity.
 */
package net.mcreator.seadwellers.item;

import net.mcreator.seadwellers.init.SeadwellersModTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class CopperRelicsItem extends Item {
	public CopperRelicsItem() {
		super(new Item.Properties().m_41491_(SeadwellersModTabs.TAB_REALM_RPG_SEADWELLERS_TAB).m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
