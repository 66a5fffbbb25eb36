/*
 * Opens architect loot crates held by an entity. The crate is consumed, the architect loot table
 * is spawned at the entity through a server command, a loot-crate sound plays, an experience orb
 * may drop, and the open-casket advancement is completed for server players. Main hand and off
 * hand are handled by two mirrored branches whose conditions exclude each other, so a call opens
 * from at most one hand and does nothing when both hands hold crates. Sneaking opens the whole
 * stack rather than one crate. Commands, orbs and advancements only run on the server side, while
 * the stack shrink runs on whichever side calls.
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

public class ArchitectLootCrateOpenProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity has no hands to read, so the call is ignored.
		if (entity == null)
			return;
		// Crate held in the main hand only
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == SeadwellersModItems.ARCHITECT_LOOT_CRATE.get()
				&& !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == SeadwellersModItems.ARCHITECT_LOOT_CRATE.get())) {
			// Not sneaking: open exactly one crate from the main-hand stack.
			if (!entity.m_6144_()) {
				(entity instanceof LivingEntity _entity ? _entity.m_21205_() : ItemStack.f_41583_).m_41774_(1);
				// Commands run from a source at the entity's position raised by 0.5, with
				// permission level 4 and output suppressed, so the ~ ~ ~ coordinates resolve to
				// that point and nothing is echoed to chat. Without a ServerLevel the shrink above
				// still happens, but nothing is spawned or played.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_()),
							Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(), "playsound seadwellers:loot_crate player @a ~ ~ ~");
				// Spawns one roll of the architect loot table as item entities at the same point.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_()),
							Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(), "loot spawn ~ ~ ~ loot seadwellers:gameplay/architect_loot_crate");
				// Each opened crate has an independent 50% chance of dropping a single experience
				// orb worth 1.
				if ((Math.random() < 0.5)) {
					if (world instanceof Level _level) {
						// Orbs are added only on the logical server, so a client-side call spawns
						// none.
						if (!_level.m_5776_())
							_level.m_7967_(new ExperienceOrb(_level, entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_(), 1));
					}
				}
				// Awards every criterion still outstanding, which completes the advancement.
				// Progress that is already complete is left untouched, so later openings award
				// nothing more.
				if ((entity instanceof ServerPlayer _player)) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("seadwellers:adv_open_casket"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			} else {
				// Sneaking opens the whole stack at once
				for (int index0 = 0; index0 < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_(); index0++) {
					// The loop bound rereads the main-hand count on each pass. That count stays
					// fixed because the stack is only shrunk after the loop; shrinking first would
					// leave a count of 0 and run no iterations. For a stack of 5, this spawns 5
					// loot rolls and on average 2.5 orbs.
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_()),
								Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(), "loot spawn ~ ~ ~ loot seadwellers:gameplay/architect_loot_crate");
					if ((Math.random() < 0.5)) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_())
								_level.m_7967_(new ExperienceOrb(_level, entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_(), 1));
						}
					}
				}
				(entity instanceof LivingEntity _entity ? _entity.m_21205_() : ItemStack.f_41583_)
						.m_41774_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_());
				// The sound plays once for the whole stack, after the stack has been emptied,
				// rather than once per crate.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_()),
							Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(), "playsound seadwellers:loot_crate player @a ~ ~ ~");
				// Completes the remaining criteria in the same way as the single-crate path.
				if ((entity instanceof ServerPlayer _player)) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("seadwellers:adv_open_casket"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
		}
		// Crate held in the off hand only
		if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == SeadwellersModItems.ARCHITECT_LOOT_CRATE.get())
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == SeadwellersModItems.ARCHITECT_LOOT_CRATE.get()) {
			// Mirrors the main-hand branch, but reads and shrinks the off-hand stack.
			if (!entity.m_6144_()) {
				(entity instanceof LivingEntity _entity ? _entity.m_21206_() : ItemStack.f_41583_).m_41774_(1);
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_()),
							Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(), "playsound seadwellers:loot_crate player @a ~ ~ ~");
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_()),
							Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(), "loot spawn ~ ~ ~ loot seadwellers:gameplay/architect_loot_crate");
				if ((Math.random() < 0.5)) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_())
							_level.m_7967_(new ExperienceOrb(_level, entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_(), 1));
					}
				}
				if ((entity instanceof ServerPlayer _player)) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("seadwellers:adv_open_casket"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			} else {
				// Uses the same fixed-count loop as the main-hand sneak path, bounded by the
				// off-hand count.
				for (int index1 = 0; index1 < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41613_(); index1++) {
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_()),
								Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(), "loot spawn ~ ~ ~ loot seadwellers:gameplay/architect_loot_crate");
					if ((Math.random() < 0.5)) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_())
								_level.m_7967_(new ExperienceOrb(_level, entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_(), 1));
						}
					}
				}
				(entity instanceof LivingEntity _entity ? _entity.m_21206_() : ItemStack.f_41583_)
						.m_41774_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41613_());
				// Plays the sound once for the whole emptied off-hand stack.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_()),
							Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(), "playsound seadwellers:loot_crate player @a ~ ~ ~");
				// Completes the remaining criteria in the same way as the other paths.
				if ((entity instanceof ServerPlayer _player)) {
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
