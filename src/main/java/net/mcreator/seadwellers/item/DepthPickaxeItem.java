/*
 * A pickaxe on the shared DepthSwordItem.TIER with its own modifiers 1 and -2.8f, carrying the mod
 * tab.
 */
package net.mcreator.seadwellers.item;

import net.mcreator.seadwellers.init.SeadwellersModTabs;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Item;

public class DepthPickaxeItem extends PickaxeItem {
	public DepthPickaxeItem() {
		super(DepthSwordItem.TIER, 1, -2.8f, new Item.Properties().m_41491_(SeadwellersModTabs.TAB_REALM_RPG_SEADWELLERS_TAB));
	}
}
