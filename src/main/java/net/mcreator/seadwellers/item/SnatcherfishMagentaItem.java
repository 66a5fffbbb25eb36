/*
 * Plain item with no behaviour of its own: everything it does comes from the properties handed to
 * Item.
 */
package net.mcreator.seadwellers.item;

import net.mcreator.seadwellers.init.SeadwellersModTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class SnatcherfishMagentaItem extends Item {
	public SnatcherfishMagentaItem() {
		super(new Item.Properties().m_41491_(SeadwellersModTabs.TAB_REALM_RPG_SEADWELLERS_TAB).m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
