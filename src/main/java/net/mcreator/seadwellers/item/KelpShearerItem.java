/*
 * Shears item that adds extra cutting when it breaks a block. After the usual ShearsItem break
 * handling, it passes the level and the broken block's x, y and z to KelpShearerCheckProcedure.
 * The value from ShearsItem is returned unchanged.
 */
package net.mcreator.seadwellers.item;

import net.mcreator.seadwellers.init.SeadwellersModTabs;
import net.mcreator.seadwellers.procedures.KelpShearerCheckProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShearsItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class KelpShearerItem extends ShearsItem {
	public KelpShearerItem() {
		super(new Item.Properties().m_41491_(SeadwellersModTabs.TAB_REALM_RPG_SEADWELLERS_TAB).m_41503_(238));
	}

	/**
	 * The host calls this before it removes the broken block, so the procedure still finds it.
	 */
	@Override
	public boolean m_6813_(ItemStack itemstack, Level world, BlockState blockstate, BlockPos pos, LivingEntity entity) {
		boolean retval = super.m_6813_(itemstack, world, blockstate, pos, entity);
		// Only the level and the coordinates are handed on, not the state, stack or entity, so the
		// procedure has to read the block from the world itself.
		KelpShearerCheckProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		return retval;
	}
}
