/*
 * Runs a fish-for-crate barter when an entity holding fish tagged
 * seadwellers:mermorph_currency_fish interacts with a mermorph. The hand to trade from is picked
 * first: the main hand is used only when the off hand holds no currency fish, otherwise the off
 * hand is used, so one call trades from one hand at most. The mermorph's class then picks which
 * loot crate item drops. A standing source trades one fish for one crate, while a sneaking source
 * trades the whole stack for an equal number of crates. Every completed trade plays a sound and
 * particles at the mermorph and grants all remaining criteria of the seadwellers:adv_barter_fish
 * advancement to a server player.
 */
package net.mcreator.seadwellers.procedures;

import net.mcreator.seadwellers.entity.MermorphCavernEntity;
import net.mcreator.seadwellers.entity.MermorphCoralOrangeEntity;
import net.mcreator.seadwellers.entity.MermorphCoralYellowEntity;
import net.mcreator.seadwellers.entity.MermorphEntity;
import net.mcreator.seadwellers.entity.MermorphPolarEntity;
import net.mcreator.seadwellers.entity.MermorphRiverEntity;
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

public class MermorphBarterWildProcedure {
	/**
	 * Nothing is returned; all effects go to the world, the source's held stack and the player's
	 * advancements. entity is only type-tested and used as the position for sound and particles.
	 * sourceentity supplies the held stacks, the sneaking state, the crate spawn position and the
	 * advancement holder.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		// Both entities are dereferenced on every path below, so a null in either ends the call
		// before anything is read or changed.
		if (entity == null || sourceentity == null)
			return;
		// A source under the mermorph rage effect is refused outright: it returns before any fish
		// is taken, crate spawned or sound played.
		if (sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(SeadwellersModMobEffects.MERMORPH_RAGE.get())) {
			return;
		}
		// Main-hand trade. It runs only if the main hand has currency fish and the off hand does
		// not. For example, fish in both hands skips this block and leaves the trade to the
		// off-hand block below. A source that is not a LivingEntity falls back to the empty stack,
		// which carries no tags, so it never gets past this test.
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("seadwellers:mermorph_currency_fish")))
				&& !(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("seadwellers:mermorph_currency_fish")))) {
			// The plain mermorph class maps to the mermorph loot crate. The class checks in this
			// block are separate ifs, not else-ifs, so each one is tested in turn against the same
			// entity.
			if (entity instanceof MermorphEntity) {
				// A source that is not sneaking trades a single fish: the held stack is shrunk by
				// one, and exactly one crate is spawned.
				if (!sourceentity.m_6144_()) {
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
					// The crate is only spawned on the server side. The shrink just before this
					// runs regardless of side.
					if (world instanceof Level _level && !_level.m_5776_()) {
						// The crate appears one block above the source's feet, at the source's x
						// and z, rather than at the mermorph.
						ItemEntity entityToSpawn = new ItemEntity(_level, sourceentity.m_20185_(), (sourceentity.m_20186_() + 1), sourceentity.m_20189_(),
								new ItemStack(SeadwellersModItems.MERMORPH_LOOT_CRATE.get()));
						// A pickup delay of 2 ticks holds the crate back briefly before anyone can
						// collect it.
						entityToSpawn.m_32010_(2);
						// The new item entity only exists in the world once it is added here;
						// building it alone has no effect.
						_level.m_7967_(entityToSpawn);
					}
					// The sound is played by running a playsound command as a server-level command
					// source placed at the mermorph's position with permission level 4. Because of
					// that, ~ ~ ~ resolves to the mermorph and @a sends it to all players, at
					// volume 1 and pitch 1.5. Command feedback is suppressed, so nothing shows in
					// chat.
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_,
								_level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								"playsound minecraft:entity.cod.flop neutral @a ~ ~ ~ 1 1.5");
					// Sends 2 particles at the mermorph, 0.75 above its base, spread 0.3
					// horizontally and 1 vertically, with speed 0.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123749_, entity.m_20185_(), (entity.m_20186_() + 0.75), entity.m_20189_(), 2, 0.3, 1, 0.3, 0);
					// Only a server player holds advancement progress, so other sources get the
					// crate without any award.
					if (sourceentity instanceof ServerPlayer _player) {
						// The advancement is looked up by id on the player's server, then its
						// progress is read for this player.
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("seadwellers:adv_barter_fish"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						// Once the advancement is done, nothing more is awarded, so repeated
						// trades do not award it again.
						if (!_ap.m_8193_()) {
							// Every remaining criterion is awarded in turn, so a single trade
							// completes the advancement however many criteria it has.
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				} else {
					// Sneaking trades the whole stack. The count is read again on each pass, but
					// the stack is not touched inside the loop, so N fish give N crates. For
					// example, 5 fish spawn 5 crates, and the line after the loop then shrinks the
					// stack by 5 to empty.
					for (int index0 = 0; index0 < (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_(); index0++) {
						// On the client the loop still counts through the stack but spawns
						// nothing, because the side test sits inside each pass.
						if (world instanceof Level _level && !_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, sourceentity.m_20185_(), (sourceentity.m_20186_() + 1), sourceentity.m_20189_(),
									new ItemStack(SeadwellersModItems.MERMORPH_LOOT_CRATE.get()));
							entityToSpawn.m_32010_(2);
							_level.m_7967_(entityToSpawn);
						}
					}
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
							.m_41774_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_());
					// However many crates were spawned, the sound plays once for the whole bulk
					// trade.
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_,
								_level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								"playsound minecraft:entity.cod.flop neutral @a ~ ~ ~ 1 1.5");
					// The particle burst is likewise a single burst of 2, not one per fish.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123749_, entity.m_20185_(), (entity.m_20186_() + 0.75), entity.m_20189_(), 2, 0.3, 1, 0.3, 0);
					// A bulk trade counts the same as a single trade toward the advancement:
					// criteria are awarded once, not per fish.
					if (sourceentity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("seadwellers:adv_barter_fish"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
			}
			// The river mermorph class gets the river loot crate. Apart from the crate item, the
			// steps match the plain mermorph branch above.
			if (entity instanceof MermorphRiverEntity) {
				// Single-fish trade for a river mermorph: one fish from the main hand for one
				// river crate.
				if (!sourceentity.m_6144_()) {
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
					// Only the server adds the river crate; a client-side call just shrinks the
					// stack.
					if (world instanceof Level _level && !_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, sourceentity.m_20185_(), (sourceentity.m_20186_() + 1), sourceentity.m_20189_(),
								new ItemStack(SeadwellersModItems.RIVER_LOOT_CRATE.get()));
						entityToSpawn.m_32010_(2);
						_level.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_,
								_level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								"playsound minecraft:entity.cod.flop neutral @a ~ ~ ~ 1 1.5");
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123749_, entity.m_20185_(), (entity.m_20186_() + 0.75), entity.m_20189_(), 2, 0.3, 1, 0.3, 0);
					if (sourceentity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("seadwellers:adv_barter_fish"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				} else {
					// Bulk river trade: one river crate per fish counted in the main hand, all
					// spawned before the stack is emptied.
					for (int index1 = 0; index1 < (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_(); index1++) {
						if (world instanceof Level _level && !_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, sourceentity.m_20185_(), (sourceentity.m_20186_() + 1), sourceentity.m_20189_(),
									new ItemStack(SeadwellersModItems.RIVER_LOOT_CRATE.get()));
							entityToSpawn.m_32010_(2);
							_level.m_7967_(entityToSpawn);
						}
					}
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
							.m_41774_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_());
					// One sound for the whole bulk river trade, at the mermorph.
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_,
								_level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								"playsound minecraft:entity.cod.flop neutral @a ~ ~ ~ 1 1.5");
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123749_, entity.m_20185_(), (entity.m_20186_() + 0.75), entity.m_20189_(), 2, 0.3, 1, 0.3, 0);
					// The same barter advancement is granted whichever crate was traded for.
					if (sourceentity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("seadwellers:adv_barter_fish"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
			}
			// The polar mermorph class is matched to the icy loot crate.
			if (entity instanceof MermorphPolarEntity) {
				// Standing source: one fish for one icy crate.
				if (!sourceentity.m_6144_()) {
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
					// The icy crate is spawned on the server only, at the source's position plus
					// one block up.
					if (world instanceof Level _level && !_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, sourceentity.m_20185_(), (sourceentity.m_20186_() + 1), sourceentity.m_20189_(),
								new ItemStack(SeadwellersModItems.ICY_LOOT_CRATE.get()));
						entityToSpawn.m_32010_(2);
						_level.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_,
								_level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								"playsound minecraft:entity.cod.flop neutral @a ~ ~ ~ 1 1.5");
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123749_, entity.m_20185_(), (entity.m_20186_() + 0.75), entity.m_20189_(), 2, 0.3, 1, 0.3, 0);
					if (sourceentity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("seadwellers:adv_barter_fish"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				} else {
					// Sneaking source: the loop spawns as many icy crates as there are fish in the
					// main-hand stack.
					for (int index2 = 0; index2 < (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_(); index2++) {
						if (world instanceof Level _level && !_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, sourceentity.m_20185_(), (sourceentity.m_20186_() + 1), sourceentity.m_20189_(),
									new ItemStack(SeadwellersModItems.ICY_LOOT_CRATE.get()));
							entityToSpawn.m_32010_(2);
							_level.m_7967_(entityToSpawn);
						}
					}
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
							.m_41774_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_());
					// The sound and particles after the bulk icy trade play once each.
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_,
								_level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								"playsound minecraft:entity.cod.flop neutral @a ~ ~ ~ 1 1.5");
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123749_, entity.m_20185_(), (entity.m_20186_() + 0.75), entity.m_20189_(), 2, 0.3, 1, 0.3, 0);
					if (sourceentity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("seadwellers:adv_barter_fish"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
			}
			// Both coral variants, orange and yellow, share the coral loot crate; either class
			// passes this test.
			if (entity instanceof MermorphCoralOrangeEntity || entity instanceof MermorphCoralYellowEntity) {
				// Standing source: one fish for one coral crate.
				if (!sourceentity.m_6144_()) {
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
					// Coral crate spawn, server side only.
					if (world instanceof Level _level && !_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, sourceentity.m_20185_(), (sourceentity.m_20186_() + 1), sourceentity.m_20189_(),
								new ItemStack(SeadwellersModItems.CORAL_LOOT_CRATE.get()));
						entityToSpawn.m_32010_(2);
						_level.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_,
								_level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								"playsound minecraft:entity.cod.flop neutral @a ~ ~ ~ 1 1.5");
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123749_, entity.m_20185_(), (entity.m_20186_() + 0.75), entity.m_20189_(), 2, 0.3, 1, 0.3, 0);
					if (sourceentity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("seadwellers:adv_barter_fish"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				} else {
					// Bulk coral trade: one coral crate per fish in the main hand, and the stack
					// is emptied right after.
					for (int index3 = 0; index3 < (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_(); index3++) {
						if (world instanceof Level _level && !_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, sourceentity.m_20185_(), (sourceentity.m_20186_() + 1), sourceentity.m_20189_(),
									new ItemStack(SeadwellersModItems.CORAL_LOOT_CRATE.get()));
							entityToSpawn.m_32010_(2);
							_level.m_7967_(entityToSpawn);
						}
					}
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
							.m_41774_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_());
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_,
								_level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								"playsound minecraft:entity.cod.flop neutral @a ~ ~ ~ 1 1.5");
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123749_, entity.m_20185_(), (entity.m_20186_() + 0.75), entity.m_20189_(), 2, 0.3, 1, 0.3, 0);
					// Advancement criteria are awarded on the same terms as in the other branches.
					if (sourceentity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("seadwellers:adv_barter_fish"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
			}
			// The cavern mermorph class is matched to the cavern loot crate.
			if (entity instanceof MermorphCavernEntity) {
				// Standing source: one fish for one cavern crate.
				if (!sourceentity.m_6144_()) {
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
					// Cavern crate spawn, server side only.
					if (world instanceof Level _level && !_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, sourceentity.m_20185_(), (sourceentity.m_20186_() + 1), sourceentity.m_20189_(),
								new ItemStack(SeadwellersModItems.CAVERN_LOOT_CRATE.get()));
						entityToSpawn.m_32010_(2);
						_level.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_,
								_level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								"playsound minecraft:entity.cod.flop neutral @a ~ ~ ~ 1 1.5");
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123749_, entity.m_20185_(), (entity.m_20186_() + 0.75), entity.m_20189_(), 2, 0.3, 1, 0.3, 0);
					if (sourceentity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("seadwellers:adv_barter_fish"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				} else {
					// Bulk cavern trade: N fish in the main hand give N cavern crates.
					for (int index4 = 0; index4 < (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_(); index4++) {
						if (world instanceof Level _level && !_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, sourceentity.m_20185_(), (sourceentity.m_20186_() + 1), sourceentity.m_20189_(),
									new ItemStack(SeadwellersModItems.CAVERN_LOOT_CRATE.get()));
							entityToSpawn.m_32010_(2);
							_level.m_7967_(entityToSpawn);
						}
					}
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
							.m_41774_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_());
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_,
								_level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								"playsound minecraft:entity.cod.flop neutral @a ~ ~ ~ 1 1.5");
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123749_, entity.m_20185_(), (entity.m_20186_() + 0.75), entity.m_20189_(), 2, 0.3, 1, 0.3, 0);
					// This is the last main-hand branch; after it, control falls to the off-hand
					// test.
					if (sourceentity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("seadwellers:adv_barter_fish"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
			}
		}
		// Off-hand trade. Unlike the main-hand test, this one does not look at the other hand. The
		// main-hand block above cannot have run when the off hand holds currency fish, and it
		// never touches the off hand, so the two blocks never both trade in one call. As with the
		// main hand, a non-living source reads the empty stack here and is skipped.
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("seadwellers:mermorph_currency_fish")))) {
			// Plain mermorph class, off-hand version: the same crate and effects as the main-hand
			// branch, but every stack read and shrink uses the off hand.
			if (entity instanceof MermorphEntity) {
				// Standing source: one fish from the off hand for one mermorph crate.
				if (!sourceentity.m_6144_()) {
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41774_(1);
					// The crate is spawned on the server only, one block above the source.
					if (world instanceof Level _level && !_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, sourceentity.m_20185_(), (sourceentity.m_20186_() + 1), sourceentity.m_20189_(),
								new ItemStack(SeadwellersModItems.MERMORPH_LOOT_CRATE.get()));
						entityToSpawn.m_32010_(2);
						_level.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_,
								_level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								"playsound minecraft:entity.cod.flop neutral @a ~ ~ ~ 1 1.5");
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123749_, entity.m_20185_(), (entity.m_20186_() + 0.75), entity.m_20189_(), 2, 0.3, 1, 0.3, 0);
					if (sourceentity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("seadwellers:adv_barter_fish"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				} else {
					// Bulk off-hand trade: one crate per fish counted in the off-hand stack, which
					// stays unchanged until the loop ends.
					for (int index5 = 0; index5 < (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41613_(); index5++) {
						if (world instanceof Level _level && !_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, sourceentity.m_20185_(), (sourceentity.m_20186_() + 1), sourceentity.m_20189_(),
									new ItemStack(SeadwellersModItems.MERMORPH_LOOT_CRATE.get()));
							entityToSpawn.m_32010_(2);
							_level.m_7967_(entityToSpawn);
						}
					}
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
							.m_41774_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41613_());
					// One sound for the whole off-hand bulk trade.
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_,
								_level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								"playsound minecraft:entity.cod.flop neutral @a ~ ~ ~ 1 1.5");
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123749_, entity.m_20185_(), (entity.m_20186_() + 0.75), entity.m_20189_(), 2, 0.3, 1, 0.3, 0);
					if (sourceentity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("seadwellers:adv_barter_fish"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
			}
			// River mermorph class, off-hand version, giving river crates.
			if (entity instanceof MermorphRiverEntity) {
				// Standing source: one off-hand fish for one river crate.
				if (!sourceentity.m_6144_()) {
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41774_(1);
					if (world instanceof Level _level && !_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, sourceentity.m_20185_(), (sourceentity.m_20186_() + 1), sourceentity.m_20189_(),
								new ItemStack(SeadwellersModItems.RIVER_LOOT_CRATE.get()));
						entityToSpawn.m_32010_(2);
						_level.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_,
								_level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								"playsound minecraft:entity.cod.flop neutral @a ~ ~ ~ 1 1.5");
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123749_, entity.m_20185_(), (entity.m_20186_() + 0.75), entity.m_20189_(), 2, 0.3, 1, 0.3, 0);
					if (sourceentity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("seadwellers:adv_barter_fish"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				} else {
					// Sneaking source: N off-hand fish give N river crates, then the off-hand
					// stack is shrunk by N.
					for (int index6 = 0; index6 < (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41613_(); index6++) {
						if (world instanceof Level _level && !_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, sourceentity.m_20185_(), (sourceentity.m_20186_() + 1), sourceentity.m_20189_(),
									new ItemStack(SeadwellersModItems.RIVER_LOOT_CRATE.get()));
							entityToSpawn.m_32010_(2);
							_level.m_7967_(entityToSpawn);
						}
					}
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
							.m_41774_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41613_());
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_,
								_level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								"playsound minecraft:entity.cod.flop neutral @a ~ ~ ~ 1 1.5");
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123749_, entity.m_20185_(), (entity.m_20186_() + 0.75), entity.m_20189_(), 2, 0.3, 1, 0.3, 0);
					if (sourceentity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("seadwellers:adv_barter_fish"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
			}
			// Polar mermorph class, off-hand version, giving icy crates.
			if (entity instanceof MermorphPolarEntity) {
				// Standing source: one off-hand fish for one icy crate.
				if (!sourceentity.m_6144_()) {
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41774_(1);
					if (world instanceof Level _level && !_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, sourceentity.m_20185_(), (sourceentity.m_20186_() + 1), sourceentity.m_20189_(),
								new ItemStack(SeadwellersModItems.ICY_LOOT_CRATE.get()));
						entityToSpawn.m_32010_(2);
						_level.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_,
								_level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								"playsound minecraft:entity.cod.flop neutral @a ~ ~ ~ 1 1.5");
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123749_, entity.m_20185_(), (entity.m_20186_() + 0.75), entity.m_20189_(), 2, 0.3, 1, 0.3, 0);
					if (sourceentity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("seadwellers:adv_barter_fish"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				} else {
					// Sneaking source: one icy crate for each fish in the off hand.
					for (int index7 = 0; index7 < (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41613_(); index7++) {
						if (world instanceof Level _level && !_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, sourceentity.m_20185_(), (sourceentity.m_20186_() + 1), sourceentity.m_20189_(),
									new ItemStack(SeadwellersModItems.ICY_LOOT_CRATE.get()));
							entityToSpawn.m_32010_(2);
							_level.m_7967_(entityToSpawn);
						}
					}
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
							.m_41774_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41613_());
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_,
								_level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								"playsound minecraft:entity.cod.flop neutral @a ~ ~ ~ 1 1.5");
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123749_, entity.m_20185_(), (entity.m_20186_() + 0.75), entity.m_20189_(), 2, 0.3, 1, 0.3, 0);
					if (sourceentity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("seadwellers:adv_barter_fish"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
			}
			// Either coral variant, off-hand version, giving coral crates.
			if (entity instanceof MermorphCoralOrangeEntity || entity instanceof MermorphCoralYellowEntity) {
				// Standing source: one off-hand fish for one coral crate.
				if (!sourceentity.m_6144_()) {
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41774_(1);
					if (world instanceof Level _level && !_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, sourceentity.m_20185_(), (sourceentity.m_20186_() + 1), sourceentity.m_20189_(),
								new ItemStack(SeadwellersModItems.CORAL_LOOT_CRATE.get()));
						entityToSpawn.m_32010_(2);
						_level.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_,
								_level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								"playsound minecraft:entity.cod.flop neutral @a ~ ~ ~ 1 1.5");
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123749_, entity.m_20185_(), (entity.m_20186_() + 0.75), entity.m_20189_(), 2, 0.3, 1, 0.3, 0);
					if (sourceentity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("seadwellers:adv_barter_fish"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				} else {
					// Sneaking source: one coral crate for each fish in the off hand, spawned
					// before the off-hand stack is emptied.
					for (int index8 = 0; index8 < (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41613_(); index8++) {
						if (world instanceof Level _level && !_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, sourceentity.m_20185_(), (sourceentity.m_20186_() + 1), sourceentity.m_20189_(),
									new ItemStack(SeadwellersModItems.CORAL_LOOT_CRATE.get()));
							entityToSpawn.m_32010_(2);
							_level.m_7967_(entityToSpawn);
						}
					}
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
							.m_41774_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41613_());
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_,
								_level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								"playsound minecraft:entity.cod.flop neutral @a ~ ~ ~ 1 1.5");
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123749_, entity.m_20185_(), (entity.m_20186_() + 0.75), entity.m_20189_(), 2, 0.3, 1, 0.3, 0);
					if (sourceentity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("seadwellers:adv_barter_fish"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
			}
			// Cavern mermorph class, off-hand version, giving cavern crates.
			if (entity instanceof MermorphCavernEntity) {
				// Standing source: one off-hand fish for one cavern crate.
				if (!sourceentity.m_6144_()) {
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41774_(1);
					if (world instanceof Level _level && !_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, sourceentity.m_20185_(), (sourceentity.m_20186_() + 1), sourceentity.m_20189_(),
								new ItemStack(SeadwellersModItems.CAVERN_LOOT_CRATE.get()));
						entityToSpawn.m_32010_(2);
						_level.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_,
								_level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								"playsound minecraft:entity.cod.flop neutral @a ~ ~ ~ 1 1.5");
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123749_, entity.m_20185_(), (entity.m_20186_() + 0.75), entity.m_20189_(), 2, 0.3, 1, 0.3, 0);
					if (sourceentity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("seadwellers:adv_barter_fish"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				} else {
					// Sneaking source: the loop bound is the off-hand count, read before the
					// shrink that follows. For example, 3 fish give 3 cavern crates and leave the
					// off hand empty.
					for (int index9 = 0; index9 < (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41613_(); index9++) {
						if (world instanceof Level _level && !_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, sourceentity.m_20185_(), (sourceentity.m_20186_() + 1), sourceentity.m_20189_(),
									new ItemStack(SeadwellersModItems.CAVERN_LOOT_CRATE.get()));
							entityToSpawn.m_32010_(2);
							_level.m_7967_(entityToSpawn);
						}
					}
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
							.m_41774_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41613_());
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_,
								_level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								"playsound minecraft:entity.cod.flop neutral @a ~ ~ ~ 1 1.5");
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123749_, entity.m_20185_(), (entity.m_20186_() + 0.75), entity.m_20189_(), 2, 0.3, 1, 0.3, 0);
					// This is the final branch. After it the method returns, and its only results
					// are the crates, the emptied or shrunk stack, the sound, the particles and
					// any advancement criteria awarded.
					if (sourceentity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("seadwellers:adv_barter_fish"));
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
