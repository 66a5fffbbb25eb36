/*
 * A hoe on the shared DepthSwordItem.TIER with its own modifiers -3 and 0f, carrying the mod tab.
 */
package net.mcreator.seadwellers.item;

import net.mcreator.seadwellers.init.SeadwellersModTabs;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;

public class DepthHoeItem extends HoeItem {
	public DepthHoeItem() {
		super(DepthSwordItem.TIER, -3, 0f, new Item.Properties().m_41491_(SeadwellersModTabs.TAB_REALM_RPG_SEADWELLERS_TAB));
	}
}
