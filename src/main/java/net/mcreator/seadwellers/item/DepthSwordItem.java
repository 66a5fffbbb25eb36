/*
 * Defines the depth sword and the Tier shared by all five depth tools; DepthAxeItem, DepthHoeItem,
 * DepthPickaxeItem and DepthShovelItem pass DepthSwordItem.TIER, so a change to any value here
 * changes them all.
 */
package net.mcreator.seadwellers.item;

import net.mcreator.seadwellers.init.SeadwellersModItems;
import net.mcreator.seadwellers.init.SeadwellersModTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class DepthSwordItem extends SwordItem {
	/**
	 * The tier of all five depth tools, repaired with depth ingots.
	 */
	public static final Tier TIER = new Tier() {
		@Override
		public int m_6609_() {
			return 1800;
		}

		@Override
		public float m_6624_() {
			return 9f;
		}

		@Override
		public float m_6631_() {
			return 3f;
		}

		@Override
		public int m_6604_() {
			return 4;
		}

		@Override
		public int m_6601_() {
			return 12;
		}

		@Override
		public Ingredient m_6282_() {
			// Built on each call, so DEPTH_INGOT is looked up only when asked, never when TIER is
			// created.
			return Ingredient.m_43929_(SeadwellersModItems.DEPTH_INGOT.get());
		}
	};

	public DepthSwordItem() {
		// 3 and -2.4f are this sword's own modifiers, passed alongside TIER.
		super(TIER, 3, -2.4f, new Item.Properties().m_41491_(SeadwellersModTabs.TAB_REALM_RPG_SEADWELLERS_TAB));
	}
}
