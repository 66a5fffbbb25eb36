/*
 * An item whose use always runs ArchitectLootCrateOpenProcedure with the world and player; its
 * properties carry the mod tab, the value 64 and Rarity.COMMON.
 */
package net.mcreator.seadwellers.item;

import net.mcreator.seadwellers.init.SeadwellersModTabs;
import net.mcreator.seadwellers.procedures.ArchitectLootCrateOpenProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class ArchitectLootCrateItem extends Item {
	public ArchitectLootCrateItem() {
		super(new Item.Properties().m_41491_(SeadwellersModTabs.TAB_REALM_RPG_SEADWELLERS_TAB).m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The base result is taken first and returned unchanged; there is no side check here and
		// the hand is not passed on.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		ArchitectLootCrateOpenProcedure.execute(world, entity);
		return ar;
	}
}
