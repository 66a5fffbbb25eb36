/*
 * Handles one barter between a paying entity and a mermorph trader, and turns the tagged
 * aquamarine currency into loot crates. The call returns early when either entity is null or the
 * payer carries the rage effect. Otherwise it picks a hand holding currency and then the trader's
 * kind, which sets the crate item. The m_6144_ check on the payer then chooses between paying one
 * unit for one crate and paying the whole stack for one crate per unit. Each trade ends with the
 * same server-side sound command, particle burst and advancement grant, run once per trade however
 * many units were paid.
 */
package net.mcreator.seadwellers.procedures;

import net.mcreator.seadwellers.entity.MermorphArchitectEntity;
import net.mcreator.seadwellers.entity.MermorphBlacksmithEntity;
import net.mcreator.seadwellers.entity.MermorphFarmerEntity;
import net.mcreator.seadwellers.entity.MermorphHunterEntity;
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

/**
 * Has no fields and only one static method, so each barter call stands alone and nothing carries
 * over between calls.
 */
public class MermorphBarterProcedure {
	/**
	 * The entity is the trader and sourceentity is the payer. The world is used to spawn crates,
	 * run the sound command and send particles. Nothing is returned, so callers can see the result
	 * only in the changed stacks, the spawned entities and the advancement.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		// Both entities are read on every path below, so a missing one ends the call before any
		// stack is shrunk or anything spawns.
		if (entity == null || sourceentity == null)
			return;
		// A payer with MERMORPH_RAGE, as tested by m_21023_, is turned away before either hand is
		// examined, so no currency is spent and no crate appears.
		if (sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(SeadwellersModMobEffects.MERMORPH_RAGE.get())) {
			return;
		}
		// Main hand is only used when the off hand holds no currency
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("seadwellers:mermorph_currency_aquamarine")))
				&& !(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("seadwellers:mermorph_currency_aquamarine")))) {
			// The four trader checks are plain ifs, not else-ifs, and each compares the trader's
			// class. Within each block only the crate item differs between paths. To add a trader
			// kind, copy a block and change both the class and the crate.
			if (entity instanceof MermorphBlacksmithEntity) {
				// When m_6144_ is false the payer trades exactly one unit. A main-hand stack of 9
				// drops to 8 and one blacksmith crate is spawned.
				if (!sourceentity.m_6144_()) {
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
					// Only spawning is gated by the Level type and by m_5776_ being false. The
					// shrink just above runs before both checks and does not depend on them.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// The crate is placed at the payer's position one block up, not at the
							// trader's, so it appears beside whoever paid.
							ItemEntity entityToSpawn = new ItemEntity(_level, sourceentity.m_20185_(), (sourceentity.m_20186_() + 1), sourceentity.m_20189_(),
									new ItemStack(SeadwellersModItems.BLACKSMITH_LOOT_CRATE.get()));
							entityToSpawn.m_32010_(2);
							_level.m_7967_(entityToSpawn);
						}
					}
					// The sound is run as a command from a source built at the trader's position
					// with permission level 4. So ~ ~ ~ resolves to the trader, @a sends it to all
					// players, and it plays at volume 1 and pitch 1.5. This step runs only when
					// the world is a ServerLevel.
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
										_level.m_142572_(), null).m_81324_(),
								("playsound minecraft:block.end_portal_frame.fill neutral @a ~ ~ ~ 1 1.5"));
					// Particles are sent from the trader's position raised by 0.75: a count of 2,
					// offsets of 0.3, 1 and 0.3, and a speed of 0.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123749_, entity.m_20185_(), (entity.m_20186_() + 0.75), entity.m_20189_(), 2, 0.3, 1, 0.3, 0);
					// Only a ServerPlayer payer gets the advancement. Any other living payer still
					// trades, but this step is skipped.
					if (sourceentity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("seadwellers:adv_barter_aquamarine"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						// Each criterion the m_8219_ call returns is awarded, which completes the
						// advancement in one step. Once m_8193_ is true the loop is skipped, so
						// later trades award nothing more.
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				} else {
					// Sneaking trades the whole stack at once
					for (int index0 = 0; index0 < (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_(); index0++) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, sourceentity.m_20185_(), (sourceentity.m_20186_() + 1), sourceentity.m_20189_(),
										new ItemStack(SeadwellersModItems.BLACKSMITH_LOOT_CRATE.get()));
								entityToSpawn.m_32010_(2);
								_level.m_7967_(entityToSpawn);
							}
						}
					}
					// Order matters here. The loop above re-reads the stack count on every
					// pass and relies on the stack staying intact until it finishes. A stack
					// of 5 gives 5 crates, and then the stack is shrunk by the same 5. If
					// the shrink moved before the loop, the count would read 0 and no crates
					// would spawn.
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
							.m_41774_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_());
					// The sound, particles and advancement come once per sneaking trade, not once
					// per unit. A 20-unit trade plays one sound, just as a single-unit trade does.
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
										_level.m_142572_(), null).m_81324_(),
								("playsound minecraft:block.end_portal_frame.fill neutral @a ~ ~ ~ 1 1.5"));
					// This is the same burst as in the single-unit path. Its count of 2 does not
					// scale with the number of units paid.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123749_, entity.m_20185_(), (entity.m_20186_() + 0.75), entity.m_20189_(), 2, 0.3, 1, 0.3, 0);
					// The advancement id is the same for all four trader kinds and both hands, so
					// any one barter completes it.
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
			// This architect block differs from the blacksmith block only in the class it checks
			// and in spawning ARCHITECT_LOOT_CRATE.
			if (entity instanceof MermorphArchitectEntity) {
				// For a single trade a stack of 4 is left at 3, and one architect crate falls at
				// the payer.
				if (!sourceentity.m_6144_()) {
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
					// The shrink above has already run, so the unit is spent whatever the outcome
					// of the Level and m_5776_ checks.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, sourceentity.m_20185_(), (sourceentity.m_20186_() + 1), sourceentity.m_20189_(),
									new ItemStack(SeadwellersModItems.ARCHITECT_LOOT_CRATE.get()));
							entityToSpawn.m_32010_(2);
							_level.m_7967_(entityToSpawn);
						}
					}
					// The command source takes the architect's coordinates, so the sound comes
					// from the trader even though the crate spawns at the payer.
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
										_level.m_142572_(), null).m_81324_(),
								("playsound minecraft:block.end_portal_frame.fill neutral @a ~ ~ ~ 1 1.5"));
					// The particle height is the trader's y plus 0.75. A trader at y 60 gives
					// particles centred at y 60.75.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123749_, entity.m_20185_(), (entity.m_20186_() + 0.75), entity.m_20189_(), 2, 0.3, 1, 0.3, 0);
					// The architect path grants the same advancement as the blacksmith path.
					if (sourceentity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("seadwellers:adv_barter_aquamarine"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				} else {
					// The bound is read again on each pass, but nothing in the loop changes the
					// stack. A count of 7 gives passes 0 to 6 and seven architect crates.
					for (int index1 = 0; index1 < (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_(); index1++) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, sourceentity.m_20185_(), (sourceentity.m_20186_() + 1), sourceentity.m_20189_(),
										new ItemStack(SeadwellersModItems.ARCHITECT_LOOT_CRATE.get()));
								entityToSpawn.m_32010_(2);
								_level.m_7967_(entityToSpawn);
							}
						}
					}
					// The count is read before the shrink, so the whole stack is taken: 12
					// units means m_41774_(12).
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
							.m_41774_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_());
					// These effects run after the stack has been emptied, and they do not read it.
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
										_level.m_142572_(), null).m_81324_(),
								("playsound minecraft:block.end_portal_frame.fill neutral @a ~ ~ ~ 1 1.5"));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123749_, entity.m_20185_(), (entity.m_20186_() + 0.75), entity.m_20189_(), 2, 0.3, 1, 0.3, 0);
					// For a ServerPlayer payer the grant is the same whether one unit or a full
					// stack was paid.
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
			// The hunter block has the same steps and spawns HUNTER_LOOT_CRATE.
			if (entity instanceof MermorphHunterEntity) {
				// A main-hand stack of 1 is shrunk to 0 here, and one hunter crate is still
				// spawned.
				if (!sourceentity.m_6144_()) {
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
					// When m_5776_ is true no crate is added, but the unit taken above stays
					// taken.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, sourceentity.m_20185_(), (sourceentity.m_20186_() + 1), sourceentity.m_20189_(),
									new ItemStack(SeadwellersModItems.HUNTER_LOOT_CRATE.get()));
							entityToSpawn.m_32010_(2);
							_level.m_7967_(entityToSpawn);
						}
					}
					// The sound command for the hunter is the same as for the other traders, apart
					// from the position it is built at.
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
										_level.m_142572_(), null).m_81324_(),
								("playsound minecraft:block.end_portal_frame.fill neutral @a ~ ~ ~ 1 1.5"));
					// The burst is centred on the hunter, not on the payer.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123749_, entity.m_20185_(), (entity.m_20186_() + 0.75), entity.m_20189_(), 2, 0.3, 1, 0.3, 0);
					// The advancement is looked up by the fixed id
					// seadwellers:adv_barter_aquamarine through the payer's server.
					if (sourceentity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("seadwellers:adv_barter_aquamarine"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				} else {
					// A sneaking payer with 16 units gets 16 hunter crates from this loop before
					// the stack is touched.
					for (int index2 = 0; index2 < (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_(); index2++) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, sourceentity.m_20185_(), (sourceentity.m_20186_() + 1), sourceentity.m_20189_(),
										new ItemStack(SeadwellersModItems.HUNTER_LOOT_CRATE.get()));
								entityToSpawn.m_32010_(2);
								_level.m_7967_(entityToSpawn);
							}
						}
					}
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
							.m_41774_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_());
					// The sound plays once here, after all crates from the loop have been spawned.
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
										_level.m_142572_(), null).m_81324_(),
								("playsound minecraft:block.end_portal_frame.fill neutral @a ~ ~ ~ 1 1.5"));
					// The particles are sent once, after the shrink, at the hunter's position.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123749_, entity.m_20185_(), (entity.m_20186_() + 0.75), entity.m_20189_(), 2, 0.3, 1, 0.3, 0);
					// The criteria are read from the payer's current progress, so only the ones
					// still open are awarded.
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
			// The farmer block ends the main-hand checks and spawns FARMER_LOOT_CRATE.
			if (entity instanceof MermorphFarmerEntity) {
				// For a single trade a stack of 2 becomes 1 and one farmer crate is spawned.
				if (!sourceentity.m_6144_()) {
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
					// Spawning needs a Level, and only a non-client one by the m_5776_ check. The
					// shrink does not.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, sourceentity.m_20185_(), (sourceentity.m_20186_() + 1), sourceentity.m_20189_(),
									new ItemStack(SeadwellersModItems.FARMER_LOOT_CRATE.get()));
							entityToSpawn.m_32010_(2);
							_level.m_7967_(entityToSpawn);
						}
					}
					// The command's output is passed through m_81324_ before it runs; the command
					// itself is the same as for the other kinds.
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
										_level.m_142572_(), null).m_81324_(),
								("playsound minecraft:block.end_portal_frame.fill neutral @a ~ ~ ~ 1 1.5"));
					// This farmer burst uses the same values as the other kinds: 2 particles with
					// offsets 0.3, 1 and 0.3.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123749_, entity.m_20185_(), (entity.m_20186_() + 0.75), entity.m_20189_(), 2, 0.3, 1, 0.3, 0);
					// The grant is skipped for payers that are not ServerPlayer instances.
					if (sourceentity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("seadwellers:adv_barter_aquamarine"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				} else {
					// A count of 10 runs passes 0 to 9, so ten farmer crates, all at the payer's
					// raised position.
					for (int index3 = 0; index3 < (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_(); index3++) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, sourceentity.m_20185_(), (sourceentity.m_20186_() + 1), sourceentity.m_20189_(),
										new ItemStack(SeadwellersModItems.FARMER_LOOT_CRATE.get()));
								entityToSpawn.m_32010_(2);
								_level.m_7967_(entityToSpawn);
							}
						}
					}
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
							.m_41774_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_());
					// The sound is built from the trader's coordinates as read at this moment,
					// after the loop.
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
										_level.m_142572_(), null).m_81324_(),
								("playsound minecraft:block.end_portal_frame.fill neutral @a ~ ~ ~ 1 1.5"));
					// One burst per trade, at the farmer's position raised by 0.75.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123749_, entity.m_20185_(), (entity.m_20186_() + 0.75), entity.m_20189_(), 2, 0.3, 1, 0.3, 0);
					// This is the last grant in the main-hand branch. The off-hand test below
					// still runs, but it cannot pass after this branch did.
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
		// This test is not an else of the main-hand one, but that test required the off hand to
		// lack the tag, so the two branches exclude each other. When both hands hold currency only
		// this branch trades. With a main hand of 10, an off hand of 3 and a sneaking payer, three
		// crates spawn, the off hand is emptied and the main hand stays at 10.
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("seadwellers:mermorph_currency_aquamarine")))) {
			// The blacksmith block here reads and shrinks only the off hand, through m_21206_, and
			// spawns the same crate as the main-hand blacksmith path.
			if (entity instanceof MermorphBlacksmithEntity) {
				// A single trade takes one unit from the off hand. An off-hand stack of 6 becomes
				// 5.
				if (!sourceentity.m_6144_()) {
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41774_(1);
					// The off-hand unit is already taken when this check runs, so a client-side
					// call spends currency without spawning.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, sourceentity.m_20185_(), (sourceentity.m_20186_() + 1), sourceentity.m_20189_(),
									new ItemStack(SeadwellersModItems.BLACKSMITH_LOOT_CRATE.get()));
							entityToSpawn.m_32010_(2);
							_level.m_7967_(entityToSpawn);
						}
					}
					// The sound does not depend on which hand paid; the command string is the same
					// in both branches.
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
										_level.m_142572_(), null).m_81324_(),
								("playsound minecraft:block.end_portal_frame.fill neutral @a ~ ~ ~ 1 1.5"));
					// The particles are the same as in the main-hand branch: 2 at the trader
					// raised by 0.75.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123749_, entity.m_20185_(), (entity.m_20186_() + 0.75), entity.m_20189_(), 2, 0.3, 1, 0.3, 0);
					// Paying from the off hand completes the same advancement as paying from the
					// main hand.
					if (sourceentity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("seadwellers:adv_barter_aquamarine"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				} else {
					// The loop bound comes from the off hand. An off-hand stack of 8 gives eight
					// blacksmith crates, whatever the main hand holds.
					for (int index4 = 0; index4 < (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41613_(); index4++) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, sourceentity.m_20185_(), (sourceentity.m_20186_() + 1), sourceentity.m_20189_(),
										new ItemStack(SeadwellersModItems.BLACKSMITH_LOOT_CRATE.get()));
								entityToSpawn.m_32010_(2);
								_level.m_7967_(entityToSpawn);
							}
						}
					}
					// Read before shrinking. Reading it after the shrink would give 0 and
					// remove nothing.
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
							.m_41774_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41613_());
					// Sound, particles and grant follow the off-hand shrink and run once for the
					// whole stack.
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
										_level.m_142572_(), null).m_81324_(),
								("playsound minecraft:block.end_portal_frame.fill neutral @a ~ ~ ~ 1 1.5"));
					// The burst is sent from the blacksmith's position, not the payer's.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123749_, entity.m_20185_(), (entity.m_20186_() + 0.75), entity.m_20189_(), 2, 0.3, 1, 0.3, 0);
					// An advancement already completed by a main-hand trade is skipped here by the
					// m_8193_ check.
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
			// The off-hand architect block spawns ARCHITECT_LOOT_CRATE and spends only the off
			// hand.
			if (entity instanceof MermorphArchitectEntity) {
				// A single trade from an off-hand stack of 3 leaves 2 and gives one architect
				// crate.
				if (!sourceentity.m_6144_()) {
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41774_(1);
					// Spawning here needs both a Level and a false m_5776_. The off-hand shrink
					// above needs neither.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, sourceentity.m_20185_(), (sourceentity.m_20186_() + 1), sourceentity.m_20189_(),
									new ItemStack(SeadwellersModItems.ARCHITECT_LOOT_CRATE.get()));
							entityToSpawn.m_32010_(2);
							_level.m_7967_(entityToSpawn);
						}
					}
					// The architect's coordinates set where the sound is heard to come from.
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
										_level.m_142572_(), null).m_81324_(),
								("playsound minecraft:block.end_portal_frame.fill neutral @a ~ ~ ~ 1 1.5"));
					// Particles rise around the architect by 0.75 above its y.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123749_, entity.m_20185_(), (entity.m_20186_() + 0.75), entity.m_20189_(), 2, 0.3, 1, 0.3, 0);
					// The grant is again limited to ServerPlayer payers.
					if (sourceentity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("seadwellers:adv_barter_aquamarine"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				} else {
					// The off-hand count is read fresh each pass, and the loop leaves it
					// unchanged. Five units give five architect crates.
					for (int index5 = 0; index5 < (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41613_(); index5++) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, sourceentity.m_20185_(), (sourceentity.m_20186_() + 1), sourceentity.m_20189_(),
										new ItemStack(SeadwellersModItems.ARCHITECT_LOOT_CRATE.get()));
								entityToSpawn.m_32010_(2);
								_level.m_7967_(entityToSpawn);
							}
						}
					}
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
							.m_41774_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41613_());
					// These trade effects fire once, after the off hand has been emptied.
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
										_level.m_142572_(), null).m_81324_(),
								("playsound minecraft:block.end_portal_frame.fill neutral @a ~ ~ ~ 1 1.5"));
					// There are two particles, the same count as in every other path.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123749_, entity.m_20185_(), (entity.m_20186_() + 0.75), entity.m_20189_(), 2, 0.3, 1, 0.3, 0);
					// This runs the same criterion loop as the other paths, keyed by the shared
					// advancement id.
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
			// The off-hand hunter block has the same steps and spawns HUNTER_LOOT_CRATE.
			if (entity instanceof MermorphHunterEntity) {
				// One off-hand unit buys one hunter crate. A stack of 11 becomes 10.
				if (!sourceentity.m_6144_()) {
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41774_(1);
					// The crate is added only when the world is a Level and m_5776_ is false.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, sourceentity.m_20185_(), (sourceentity.m_20186_() + 1), sourceentity.m_20189_(),
									new ItemStack(SeadwellersModItems.HUNTER_LOOT_CRATE.get()));
							entityToSpawn.m_32010_(2);
							_level.m_7967_(entityToSpawn);
						}
					}
					// The sound is positioned at the hunter through the command source.
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
										_level.m_142572_(), null).m_81324_(),
								("playsound minecraft:block.end_portal_frame.fill neutral @a ~ ~ ~ 1 1.5"));
					// The burst is centred on the hunter, with a vertical offset of 1 and
					// horizontal offsets of 0.3.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123749_, entity.m_20185_(), (entity.m_20186_() + 0.75), entity.m_20189_(), 2, 0.3, 1, 0.3, 0);
					// Criteria still open are awarded one by one until the advancement is done.
					if (sourceentity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("seadwellers:adv_barter_aquamarine"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				} else {
					// For an off-hand stack of 2 this loop spawns two hunter crates, then the
					// stack is shrunk by 2.
					for (int index6 = 0; index6 < (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41613_(); index6++) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, sourceentity.m_20185_(), (sourceentity.m_20186_() + 1), sourceentity.m_20189_(),
										new ItemStack(SeadwellersModItems.HUNTER_LOOT_CRATE.get()));
								entityToSpawn.m_32010_(2);
								_level.m_7967_(entityToSpawn);
							}
						}
					}
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
							.m_41774_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41613_());
					// The sound runs once after the full off-hand stack has been traded.
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
										_level.m_142572_(), null).m_81324_(),
								("playsound minecraft:block.end_portal_frame.fill neutral @a ~ ~ ~ 1 1.5"));
					// One burst marks the whole trade, however many units it took.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123749_, entity.m_20185_(), (entity.m_20186_() + 0.75), entity.m_20189_(), 2, 0.3, 1, 0.3, 0);
					// The grant is skipped when the payer is not a ServerPlayer.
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
			// The last trader check, for the farmer paid from the off hand, spawns
			// FARMER_LOOT_CRATE.
			if (entity instanceof MermorphFarmerEntity) {
				// A single off-hand trade turns a stack of 5 into 4 and one farmer crate.
				if (!sourceentity.m_6144_()) {
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41774_(1);
					// The off-hand unit is spent before this check, so only the crate depends on
					// the side the call runs on.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, sourceentity.m_20185_(), (sourceentity.m_20186_() + 1), sourceentity.m_20189_(),
									new ItemStack(SeadwellersModItems.FARMER_LOOT_CRATE.get()));
							entityToSpawn.m_32010_(2);
							_level.m_7967_(entityToSpawn);
						}
					}
					// The sound uses the farmer's coordinates and the same pitch of 1.5 as every
					// other trade.
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
										_level.m_142572_(), null).m_81324_(),
								("playsound minecraft:block.end_portal_frame.fill neutral @a ~ ~ ~ 1 1.5"));
					// The particles are placed at the farmer, 0.75 above its y.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123749_, entity.m_20185_(), (entity.m_20186_() + 0.75), entity.m_20189_(), 2, 0.3, 1, 0.3, 0);
					// This is the final grant of the method, for a farmer trade paid from the off
					// hand.
					if (sourceentity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("seadwellers:adv_barter_aquamarine"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				} else {
					// The off-hand count bounds the loop. Fourteen units give fourteen farmer
					// crates, spawned before the stack is emptied.
					for (int index7 = 0; index7 < (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41613_(); index7++) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, sourceentity.m_20185_(), (sourceentity.m_20186_() + 1), sourceentity.m_20189_(),
										new ItemStack(SeadwellersModItems.FARMER_LOOT_CRATE.get()));
								entityToSpawn.m_32010_(2);
								_level.m_7967_(entityToSpawn);
							}
						}
					}
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
							.m_41774_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41613_());
					// These effects come after the off-hand stack has been emptied and do not read
					// it.
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
										_level.m_142572_(), null).m_81324_(),
								("playsound minecraft:block.end_portal_frame.fill neutral @a ~ ~ ~ 1 1.5"));
					// One burst of 2 particles, as on every other path.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123749_, entity.m_20185_(), (entity.m_20186_() + 0.75), entity.m_20189_(), 2, 0.3, 1, 0.3, 0);
					// The advancement is completed here too; when m_8193_ already reports it done,
					// nothing is awarded.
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
