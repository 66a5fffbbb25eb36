/*
 * Handles a barter with a MermorphCollectorEntity: nautilus currency held by the trading entity is
 * exchanged for collector loot crates. The trader must not be under the mermorph rage effect, and
 * the currency is checked by item tag in the main hand first, then in the offhand. A standing
 * trader pays one item for one crate. A sneaking trader pays the whole held stack for one crate
 * per item. Every successful trade plays a sound and shows particles at the collector, and a
 * server player is granted the aquamarine barter advancement.
 */
package net.mcreator.seadwellers.procedures;

import net.mcreator.seadwellers.entity.MermorphCollectorEntity;
import net.mcreator.seadwellers.init.SeadwellersModItems;
import net.mcreator.seadwellers.init.SeadwellersModMobEffects;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class MermorphBarterCollectorProcedure {
	/**
	 * The entity is the collector being bartered with and the source entity is the trader; either
	 * being null ends the call with no effect.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// A trader under the mermorph rage effect gets no trade at all, whichever hand holds
		// currency.
		if (!(sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(SeadwellersModMobEffects.MERMORPH_RAGE.get()))) {
			// The main hand pays only when the offhand does not also hold currency. If both hands
			// hold nautilus, this branch is skipped and the offhand branch below pays instead, so
			// one call never takes currency from both hands.
			if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
					.m_204117_(ItemTags.create(new ResourceLocation("seadwellers:mermorph_currency_nautilus")))
					&& (!(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
							.m_204117_(ItemTags.create(new ResourceLocation("seadwellers:mermorph_currency_nautilus"))))) {
				// The currency checks come first, but nothing is spent unless the target really is
				// a collector.
				if (entity instanceof MermorphCollectorEntity) {
					// Not sneaking: exactly one currency item is taken from the main hand and one
					// crate is given.
					if (!sourceentity.m_6144_()) {
						(sourceentity instanceof LivingEntity _entity ? _entity.m_21205_() : ItemStack.f_41583_).m_41774_(1);
						// Items are only spawned on the logical server; on the client the stack
						// still shrinks, but no crate entity appears.
						if (world instanceof Level _level && !_level.m_5776_()) {
							// The crate drops one block above the trader's feet, not at the
							// collector, so it lands on the payer.
							ItemEntity _entityToSpawn = new ItemEntity(_level, sourceentity.m_20185_(), sourceentity.m_20186_() + 1, sourceentity.m_20189_(), new ItemStack(SeadwellersModItems.COLLECTOR_LOOT_CRATE.get()));
							// A 2-tick pickup delay keeps the crate from being collected the same
							// instant it spawns.
							_entityToSpawn.m_32010_(2);
							_level.m_7967_(_entityToSpawn);
						}
						if (world instanceof ServerLevel _level) {
							// The sound is played by running a server command at the collector's
							// position with permission level 4 and suppressed output. It reaches
							// all players at volume 1 and pitch 1.5.
							_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "",
									new TextComponent(""), _level.m_142572_(), null).m_81324_(),
									"playsound minecraft:block.end_portal_frame.fill neutral @a ~ ~ ~ 1 1.5");
						}
						if (world instanceof ServerLevel _level) {
							// Two particles are spawned 0.75 above the collector, spread 0.3
							// horizontally and 1 vertically, with zero speed.
							_level.m_8767_(ParticleTypes.f_123749_, (entity.m_20185_()), (entity.m_20186_() + 0.75), (entity.m_20189_()), 2, 0.3, 1, 0.3, 0);
						}
						if (sourceentity instanceof ServerPlayer _player) {
							// Awarding every remaining criterion completes the advancement in one
							// step. An already finished advancement is left untouched.
							Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("seadwellers:adv_barter_aquamarine"));
							AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
							if (!_ap.m_8193_()) {
								for (String criteria : _ap.m_8219_())
									_player.m_8960_().m_135988_(_adv, criteria);
							}
						}
					} else {
						// Sneaking: one crate per item in the stack. The count is read again each
						// pass, but the stack only shrinks after the loop, so the bound stays
						// fixed; for example, 5 nautilus yields 5 crates.
						for (int index0 = 0; index0 < (sourceentity instanceof LivingEntity _entity ? _entity.m_21205_() : ItemStack.f_41583_).m_41613_(); index0++) {
							if (world instanceof Level _level && !_level.m_5776_()) {
								ItemEntity _entityToSpawn = new ItemEntity(_level, sourceentity.m_20185_(), sourceentity.m_20186_() + 1, sourceentity.m_20189_(),
										new ItemStack(SeadwellersModItems.COLLECTOR_LOOT_CRATE.get()));
								_entityToSpawn.m_32010_(2);
								_level.m_7967_(_entityToSpawn);
							}
						}
						(sourceentity instanceof LivingEntity _entity ? _entity.m_21205_() : ItemStack.f_41583_)
								.m_41774_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_());
						// The sound and particles play once for the whole bulk trade, not once per
						// crate.
						if (world instanceof ServerLevel _level) {
							_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "",
									new TextComponent(""), _level.m_142572_(), null).m_81324_(),
									"playsound minecraft:block.end_portal_frame.fill neutral @a ~ ~ ~ 1 1.5");
						}
						if (world instanceof ServerLevel _level) {
							_level.m_8767_(ParticleTypes.f_123749_, (entity.m_20185_()), (entity.m_20186_() + 0.75), (entity.m_20189_()), 2, 0.3, 1, 0.3, 0);
						}
						if (sourceentity instanceof ServerPlayer _player) {
							Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("seadwellers:adv_barter_aquamarine"));
							AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
							if (!_ap.m_8193_()) {
								for (String criteria : _ap.m_8219_())
									_player.m_8960_().m_135988_(_adv, criteria);
							}
						}
					}
				}
			}
			// Offhand payment is reached when the main hand lacks currency or when both hands hold
			// it. It mirrors the main-hand branch step for step, so changes to one branch need
			// matching changes in the other.
			if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
					.m_204117_(ItemTags.create(new ResourceLocation("seadwellers:mermorph_currency_nautilus")))) {
				if (entity instanceof MermorphCollectorEntity) {
					// Not sneaking: one offhand item is exchanged for one crate.
					if (!sourceentity.m_6144_()) {
						(sourceentity instanceof LivingEntity _entity ? _entity.m_21206_() : ItemStack.f_41583_).m_41774_(1);
						if (world instanceof Level _level && !_level.m_5776_()) {
							ItemEntity _entityToSpawn = new ItemEntity(_level, sourceentity.m_20185_(), sourceentity.m_20186_() + 1, sourceentity.m_20189_(), new ItemStack(SeadwellersModItems.COLLECTOR_LOOT_CRATE.get()));
							_entityToSpawn.m_32010_(2);
							_level.m_7967_(_entityToSpawn);
						}
						if (world instanceof ServerLevel _level) {
							_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "",
									new TextComponent(""), _level.m_142572_(), null).m_81324_(),
									"playsound minecraft:block.end_portal_frame.fill neutral @a ~ ~ ~ 1 1.5");
						}
						if (world instanceof ServerLevel _level) {
							_level.m_8767_(ParticleTypes.f_123749_, (entity.m_20185_()), (entity.m_20186_() + 0.75), (entity.m_20189_()), 2, 0.3, 1, 0.3, 0);
						}
						if (sourceentity instanceof ServerPlayer _player) {
							Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("seadwellers:adv_barter_aquamarine"));
							AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
							if (!_ap.m_8193_()) {
								for (String criteria : _ap.m_8219_())
									_player.m_8960_().m_135988_(_adv, criteria);
							}
						}
					} else {
						// Sneaking: as in the main-hand case, every offhand item becomes a crate,
						// and then the whole offhand stack is removed.
						for (int index1 = 0; index1 < (sourceentity instanceof LivingEntity _entity ? _entity.m_21206_() : ItemStack.f_41583_).m_41613_(); index1++) {
							if (world instanceof Level _level && !_level.m_5776_()) {
								ItemEntity _entityToSpawn = new ItemEntity(_level, sourceentity.m_20185_(), sourceentity.m_20186_() + 1, sourceentity.m_20189_(),
										new ItemStack(SeadwellersModItems.COLLECTOR_LOOT_CRATE.get()));
								_entityToSpawn.m_32010_(2);
								_level.m_7967_(_entityToSpawn);
							}
						}
						(sourceentity instanceof LivingEntity _entity ? _entity.m_21206_() : ItemStack.f_41583_)
								.m_41774_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41613_());
						if (world instanceof ServerLevel _level) {
							_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "",
									new TextComponent(""), _level.m_142572_(), null).m_81324_(),
									"playsound minecraft:block.end_portal_frame.fill neutral @a ~ ~ ~ 1 1.5");
						}
						if (world instanceof ServerLevel _level) {
							_level.m_8767_(ParticleTypes.f_123749_, (entity.m_20185_()), (entity.m_20186_() + 0.75), (entity.m_20189_()), 2, 0.3, 1, 0.3, 0);
						}
						if (sourceentity instanceof ServerPlayer _player) {
							Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("seadwellers:adv_barter_aquamarine"));
							AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
							if (!_ap.m_8193_()) {
								for (String criteria : _ap.m_8219_())
									_player.m_8960_().m_135988_(_adv, criteria);
							}
						}
					}
				}
			}
		}
	}
}
