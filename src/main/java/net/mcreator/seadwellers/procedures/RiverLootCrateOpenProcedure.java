/*
 * Opens river loot crates held by an entity by rolling the crate loot table at the entity's
 * position. Only one hand may hold a crate: the first block handles a main-hand crate and the
 * second an offhand crate, and when both hands hold crates neither block runs. Standing opens one
 * crate: the stack shrinks by one, a sound plays, one loot roll spawns, an experience orb may drop
 * and the open-casket advancement is granted. Sneaking opens the whole stack, with one loot roll
 * and one orb chance per crate, then empties the hand and plays the sound once. Sound and loot are
 * server commands, so on a client level only the stack change happens.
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

public class RiverLootCrateOpenProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Items are compared directly, not through tags. A non-living entity compares both hands
		// as the empty stack, so neither block fires for it.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == SeadwellersModItems.RIVER_LOOT_CRATE
				.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() != SeadwellersModItems.RIVER_LOOT_CRATE.get()) {
			if (!entity.m_6144_()) {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
				// Commands run on the server at permission level 4 with output suppressed. They
				// are positioned half a block above the entity's feet, so ~ ~ ~ in the command
				// text resolves to that point, and the sound targets @a.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_()),
							Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
							("playsound seadwellers:loot_crate player @a ~ ~ ~"));
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_()),
							Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
							("loot spawn ~ ~ ~ loot seadwellers:gameplay/river_loot_crate"));
				// Half of all single openings also drop a one-point experience orb at the same
				// spot.
				if (Math.random() < 0.5) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_7967_(new ExperienceOrb(_level, entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_(), 1));
						}
					}
				}
				if (entity instanceof ServerPlayer _player) {
					// Looks up the advancement on the server and awards each criterion that is
					// still missing. A partly earned advancement is completed, and one already
					// done is left alone.
					Advancement _adv = _player.f_8924_.m_129889_()
							.m_136041_(new ResourceLocation("seadwellers:adv_open_casket"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			} else {
				// Sneaking opens the whole stack at once
				for (int index0 = 0; index0 < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_(); index0++) {
					// The count is read again on every pass but nothing in the loop changes it. A
					// stack of 5 gives five loot rolls and five separate 50% orb chances.
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_()),
								Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								("loot spawn ~ ~ ~ loot seadwellers:gameplay/river_loot_crate"));
					if (Math.random() < 0.5) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_7967_(new ExperienceOrb(_level, entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_(), 1));
							}
						}
					}
				}
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
						.m_41774_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_());
				// The stack is emptied only after the loop because the loop bound reads its count;
				// emptying it first would give zero rolls. The sound then plays once for the whole
				// batch.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_()),
							Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
							("playsound seadwellers:loot_crate player @a ~ ~ ~"));
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_()
							.m_136041_(new ResourceLocation("seadwellers:adv_open_casket"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
		}
		// Offhand mirror of the block above. The first block leaves the offhand untouched and
		// required it not to hold a crate, so its work can never make this condition true, and one
		// call never opens crates from both hands.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() != SeadwellersModItems.RIVER_LOOT_CRATE
				.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == SeadwellersModItems.RIVER_LOOT_CRATE.get()) {
			if (!entity.m_6144_()) {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41774_(1);
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_()),
							Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
							("playsound seadwellers:loot_crate player @a ~ ~ ~"));
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_()),
							Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
							("loot spawn ~ ~ ~ loot seadwellers:gameplay/river_loot_crate"));
				if (Math.random() < 0.5) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_7967_(new ExperienceOrb(_level, entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_(), 1));
						}
					}
				}
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_()
							.m_136041_(new ResourceLocation("seadwellers:adv_open_casket"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			} else {
				// Sneaking opens the whole stack at once
				for (int index1 = 0; index1 < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41613_(); index1++) {
					// Same per-crate roll as the main-hand loop, bounded by the offhand stack's
					// count.
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_()),
								Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								("loot spawn ~ ~ ~ loot seadwellers:gameplay/river_loot_crate"));
					if (Math.random() < 0.5) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_7967_(new ExperienceOrb(_level, entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_(), 1));
							}
						}
					}
				}
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
						.m_41774_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41613_());
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_()),
							Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
							("playsound seadwellers:loot_crate player @a ~ ~ ~"));
				// Same award as the main-hand path, so opening from either hand counts toward the
				// advancement.
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_()
							.m_136041_(new ResourceLocation("seadwellers:adv_open_casket"));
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
