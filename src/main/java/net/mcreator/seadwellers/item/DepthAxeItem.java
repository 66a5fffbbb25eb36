/*
 * An axe on the shared DepthSwordItem.TIER with its own modifiers 5f and -3f, carrying the mod
 * tab.
 */
package net.mcreator.seadwellers.item;

import net.mcreator.seadwellers.init.SeadwellersModTabs;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;

public class DepthAxeItem extends AxeItem {
	public DepthAxeItem() {
		super(DepthSwordItem.TIER, 5f, -3f, new Item.Properties().m_41491_(SeadwellersModTabs.TAB_REALM_RPG_SEADWELLERS_TAB));
	}
}
