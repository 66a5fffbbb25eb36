/*
 * Shows a player an action-bar hint when they right-click an entity whose type is in one of the
 * three mermorph trade tags while they hold that trade's currency in neither hand. The event
 * handler filters by hand, then passes the clicked entity and the player to the private execute.
 * That method runs three independent checks, for aquamarine, fish and nautilus, and each pairs an
 * entity-type tag with the item tag that has the same suffix. The checks do not exclude each
 * other, so an entity type listed in several trade tags can produce several hints from one click.
 */
package net.mcreator.seadwellers.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.Registry;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MermorphTipsProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// The interact event can fire once for each hand. Only the hand that equals the player's
		// used-item hand gets through, so a single click does not run the checks twice.
		if (event.getHand() != event.getPlayer().m_7655_())
			return;
		execute(event, event.getTarget(), event.getPlayer());
	}

	/**
	 * Entry point for callers that have no event. Passing null is harmless because the private
	 * overload never reads the event argument.
	 */
	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	/**
	 * A non-living source compares both hands as the empty stack, so it never holds a currency. In
	 * that case only the entity-type tag decides whether a hint is due, and the Player check below
	 * then drops the message.
	 */
	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Show a trade hint when the player isn't holding the currency this mermorph accepts
		if (!(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
				.m_204117_(ItemTags.create(new ResourceLocation("seadwellers:mermorph_currency_aquamarine")))
				&& !(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("seadwellers:mermorph_currency_aquamarine"))) && entity.m_6095_().m_204039_(
						TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("seadwellers:mermorphs_trade_aquamarine")))) {
			// The hint is sent only on the server side. The true flag puts the translated text on
			// the action bar instead of in chat.
			if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_()) {
				_player.m_5661_(new TextComponent((new TranslatableComponent("info.mermorph_trade_aquamarine")).getString()), (true));
			}
		}
		if (!(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
				.m_204117_(ItemTags.create(new ResourceLocation("seadwellers:mermorph_currency_fish")))
				&& !(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("seadwellers:mermorph_currency_fish"))) && entity.m_6095_().m_204039_(
						TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("seadwellers:mermorphs_trade_fish")))) {
			if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_()) {
				_player.m_5661_(new TextComponent((new TranslatableComponent("info.mermorph_trade_fish")).getString()), (true));
			}
		}
		if (!(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
				.m_204117_(ItemTags.create(new ResourceLocation("seadwellers:mermorph_currency_nautilus")))
				&& !(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("seadwellers:mermorph_currency_nautilus"))) && entity.m_6095_().m_204039_(
						TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("seadwellers:mermorphs_trade_nautilus")))) {
			if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_()) {
				_player.m_5661_(new TextComponent((new TranslatableComponent("info.mermorph_trade_nautilus")).getString()), (true));
			}
		}
	}
}
