/*
 * Opens mermorph loot crates held by an entity. A crate in the main hand is used only when the
 * offhand holds none, and an offhand crate only when the main hand holds none; with crates in both
 * hands nothing happens. A standing entity opens one crate, and a sneaking one opens the whole
 * stack. Each opened crate rolls the mod's crate loot table at the entity's position via a server
 * command, with a 50% chance of a 1-point experience orb. A server player also completes the
 * open-casket advancement.
 */
package net.mcreator.seadwellers.procedures;

import net.mcreator.seadwellers.init.SeadwellersModItems;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class MermorphLootCrateOpenProcedure {
	/**
	 * A null entity returns immediately; the entity is expected to be the one holding the crates.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Crates are identified by exact item identity, not by tag, unlike the currency check used
		// for bartering.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
				.m_41720_() == SeadwellersModItems.MERMORPH_LOOT_CRATE.get()) {
			// Requiring the offhand to hold something else makes the main-hand and offhand cases
			// mutually exclusive.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() != SeadwellersModItems.MERMORPH_LOOT_CRATE.get()) {
				// Not sneaking: one crate is consumed before its loot is produced, and the sound
				// plays before the loot spawns.
				if (!entity.m_6144_()) {
					(entity instanceof LivingEntity _entity ? _entity.m_21205_() : ItemStack.f_41583_).m_41774_(1);
					if (world instanceof ServerLevel _level) {
						// Commands run at permission level 4 with output suppressed, positioned
						// half a block above the entity's feet, so the sound and loot originate
						// there.
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_()), Vec2.f_82462_, _level, 4, "",
								new TextComponent(""), _level.m_142572_(), null).m_81324_(), "playsound seadwellers:loot_crate player @a ~ ~ ~");
					}
					if (world instanceof ServerLevel _level) {
						// The loot is produced by the loot spawn command, so what drops is decided
						// entirely by the mod's crate loot table, not by this code.
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_()), Vec2.f_82462_, _level, 4, "",
								new TextComponent(""), _level.m_142572_(), null).m_81324_(), "loot spawn ~ ~ ~ loot seadwellers:gameplay/mermorph_loot_crate");
					}
					// A coin flip per opened crate: about half the openings also spawn a 1-point
					// experience orb, and only on the server side.
					if (Math.random() < 0.5) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_())
								_level.m_7967_(new ExperienceOrb(_level, entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_(), 1));
						}
					}
					// Completing every remaining criterion finishes the advancement on the first
					// crate opened; later openings find it done and skip.
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("seadwellers:adv_open_casket"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				} else {
					// Sneaking: the loot table is rolled once per crate in the stack. The stack is
					// emptied only after the loop, so the count stays fixed; for example, 4 crates
					// give 4 loot rolls and on average 2 orbs.
					for (int index0 = 0; index0 < (entity instanceof LivingEntity _entity ? _entity.m_21205_() : ItemStack.f_41583_).m_41613_(); index0++) {
						if (world instanceof ServerLevel _level) {
							_level.m_142572_().m_129892_().m_82117_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_()), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
											_level.m_142572_(), null).m_81324_(),
									"loot spawn ~ ~ ~ loot seadwellers:gameplay/mermorph_loot_crate");
						}
						if (Math.random() < 0.5) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_())
									_level.m_7967_(new ExperienceOrb(_level, entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_(), 1));
							}
						}
					}
					(entity instanceof LivingEntity _entity ? _entity.m_21205_() : ItemStack.f_41583_)
							.m_41774_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_());
					// In bulk mode the sound plays once, after all the loot has been spawned.
					if (world instanceof ServerLevel _level) {
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_()), Vec2.f_82462_, _level, 4, "",
								new TextComponent(""), _level.m_142572_(), null).m_81324_(), "playsound seadwellers:loot_crate player @a ~ ~ ~");
					}
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("seadwellers:adv_open_casket"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
			}
		}
		// Checked after the main-hand branch has run. If that branch consumed the last main-hand
		// crate, this check passes, but the offhand check below still fails, because the first
		// branch required the offhand to hold no crate.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
				.m_41720_() != SeadwellersModItems.MERMORPH_LOOT_CRATE.get()) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == SeadwellersModItems.MERMORPH_LOOT_CRATE.get()) {
				// Not sneaking: one offhand crate is opened, mirroring the main-hand steps.
				if (!entity.m_6144_()) {
					(entity instanceof LivingEntity _entity ? _entity.m_21206_() : ItemStack.f_41583_).m_41774_(1);
					if (world instanceof ServerLevel _level) {
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_()), Vec2.f_82462_, _level, 4, "",
								new TextComponent(""), _level.m_142572_(), null).m_81324_(), "playsound seadwellers:loot_crate player @a ~ ~ ~");
					}
					if (world instanceof ServerLevel _level) {
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_()), Vec2.f_82462_, _level, 4, "",
								new TextComponent(""), _level.m_142572_(), null).m_81324_(), "loot spawn ~ ~ ~ loot seadwellers:gameplay/mermorph_loot_crate");
					}
					if (Math.random() < 0.5) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_())
								_level.m_7967_(new ExperienceOrb(_level, entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_(), 1));
						}
					}
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("seadwellers:adv_open_casket"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				} else {
					// Sneaking: each offhand crate gets its own loot roll and experience chance,
					// and then the entire offhand stack is removed.
					for (int index1 = 0; index1 < (entity instanceof LivingEntity _entity ? _entity.m_21206_() : ItemStack.f_41583_).m_41613_(); index1++) {
						if (world instanceof ServerLevel _level) {
							_level.m_142572_().m_129892_().m_82117_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_()), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
											_level.m_142572_(), null).m_81324_(),
									"loot spawn ~ ~ ~ loot seadwellers:gameplay/mermorph_loot_crate");
						}
						if (Math.random() < 0.5) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_())
									_level.m_7967_(new ExperienceOrb(_level, entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_(), 1));
							}
						}
					}
					(entity instanceof LivingEntity _entity ? _entity.m_21206_() : ItemStack.f_41583_)
							.m_41774_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41613_());
					if (world instanceof ServerLevel _level) {
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_()), Vec2.f_82462_, _level, 4, "",
								new TextComponent(""), _level.m_142572_(), null).m_81324_(), "playsound seadwellers:loot_crate player @a ~ ~ ~");
					}
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("seadwellers:adv_open_casket"));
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
