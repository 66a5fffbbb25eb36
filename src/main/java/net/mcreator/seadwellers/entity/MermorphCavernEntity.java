/*
 * A stateless mob whose interaction override always hands the world, itself and the player to
 * MermorphBarterWildProcedure.
 */
package net.mcreator.seadwellers.entity;

import net.mcreator.seadwellers.procedures.MermorphBarterWildProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MermorphCavernEntity extends Mob {
	public MermorphCavernEntity(EntityType<MermorphCavernEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// The result is fixed from the world flag first; the base call's result is dropped and the
		// procedure cannot change what is returned.
		InteractionResult retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
		super.m_6071_(sourceentity, hand);
		MermorphBarterWildProcedure.execute(this.f_19853_, this, sourceentity);
		return retval;
	}
}
