/*
 * Opens farmer loot crates held in exactly one of the two stacks read through m_21205_ and
 * m_21206_. Each opening runs a "loot spawn" command with the
 * seadwellers:gameplay/farmer_loot_crate table at the entity. It may add a 1-point ExperienceOrb,
 * plays the loot_crate sound to all players, and passes each criterion of adv_open_casket to
 * m_135988_. When m_6144_ is false one crate is used; otherwise the loot and orb steps repeat once
 * per item, and then the whole count goes to m_41774_.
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

public class FarmerLootCrateOpenProcedure {
	/**
	 * A null entity returns at once. Commands run only on a ServerLevel, and orbs only on a Level
	 * whose m_5776_ is false, so other worlds see just the stack and advancement steps.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// This block needs the crate in the m_21205_ stack and not in the m_21206_ stack, and the
		// later block needs the reverse, so an entity holding a crate in both runs neither. For a
		// non-LivingEntity, ItemStack.f_41583_ is tested in place of a held stack.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == SeadwellersModItems.FARMER_LOOT_CRATE.get())
				&& !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == SeadwellersModItems.FARMER_LOOT_CRATE.get())) {
			if (!entity.m_6144_()) {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
				// The CommandSourceStack has permission level 4 and sits at the entity's x, y +
				// 0.5, z, so "~ ~ ~" resolves to that raised point; "@a" sends the sound to every
				// player.
				if (world instanceof ServerLevel _servLevel)
					_servLevel.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_()),
							Vec2.f_82462_, _servLevel, 4, "", new TextComponent(""), _servLevel.m_142572_(), null).m_81324_(),
							"playsound seadwellers:loot_crate player @a ~ ~ ~");
				// Rolls the loot table once and spawns the drops at the same point as the sound.
				if (world instanceof ServerLevel _servLevel)
					_servLevel.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_()),
							Vec2.f_82462_, _servLevel, 4, "", new TextComponent(""), _servLevel.m_142572_(), null).m_81324_(),
							"loot spawn ~ ~ ~ loot seadwellers:gameplay/farmer_loot_crate");
				// Math.random() returns a value in [0, 1), so this is a 50% chance of one orb
				// worth 1 experience.
				if (Math.random() < 0.5) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_7967_(new ExperienceOrb(_level, entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_(), 1));
						}
					}
				}
				// Only a ServerPlayer gets progress. While m_8193_ is false, each string from
				// m_8219_ is passed with the advancement to m_135988_, so a later opening after
				// m_8193_ turns true makes no calls.
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("seadwellers:adv_open_casket"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			} else {
				// sneaking opens the whole stack at once
				for (int index0 = 0; index0 < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_(); index0++) {
					// The bound comes from m_41613_ and is re-read on each pass, but nothing in
					// the loop touches the stack, so a stack of 5 rolls the table 5 times.
					if (world instanceof ServerLevel _servLevel)
						_servLevel.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_()),
								Vec2.f_82462_, _servLevel, 4, "", new TextComponent(""), _servLevel.m_142572_(), null).m_81324_(),
								"loot spawn ~ ~ ~ loot seadwellers:gameplay/farmer_loot_crate");
					// Each pass rolls its own 50% chance, so 5 crates give 0 to 5 orbs, 2.5 on
					// average.
					if (Math.random() < 0.5) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_7967_(new ExperienceOrb(_level, entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_(), 1));
							}
						}
					}
				}
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
						.m_41774_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_());
				// The loop has read the count before the stack is passed to m_41774_ with that
				// count. The sound then plays once for the whole batch, not once per crate.
				if (world instanceof ServerLevel _servLevel)
					_servLevel.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_()),
							Vec2.f_82462_, _servLevel, 4, "", new TextComponent(""), _servLevel.m_142572_(), null).m_81324_(),
							"playsound seadwellers:loot_crate player @a ~ ~ ~");
				// Same advancement step as the single-crate path, run once per batch.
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
		// Mirror of the first block for the m_21206_ stack. Every m_21205_ read above becomes
		// m_21206_ here, with the same sound, loot, orb and advancement steps.
		if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == SeadwellersModItems.FARMER_LOOT_CRATE.get())
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == SeadwellersModItems.FARMER_LOOT_CRATE.get()) {
			if (!entity.m_6144_()) {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41774_(1);
				if (world instanceof ServerLevel _servLevel)
					_servLevel.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_()),
							Vec2.f_82462_, _servLevel, 4, "", new TextComponent(""), _servLevel.m_142572_(), null).m_81324_(),
							"playsound seadwellers:loot_crate player @a ~ ~ ~");
				if (world instanceof ServerLevel _servLevel)
					_servLevel.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_()),
							Vec2.f_82462_, _servLevel, 4, "", new TextComponent(""), _servLevel.m_142572_(), null).m_81324_(),
							"loot spawn ~ ~ ~ loot seadwellers:gameplay/farmer_loot_crate");
				if (Math.random() < 0.5) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_7967_(new ExperienceOrb(_level, entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_(), 1));
						}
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
				// sneaking opens the whole stack at once
				for (int index1 = 0; index1 < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41613_(); index1++) {
					// One loot roll per item counted in the m_21206_ stack.
					if (world instanceof ServerLevel _servLevel)
						_servLevel.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_()),
								Vec2.f_82462_, _servLevel, 4, "", new TextComponent(""), _servLevel.m_142572_(), null).m_81324_(),
								"loot spawn ~ ~ ~ loot seadwellers:gameplay/farmer_loot_crate");
					if (Math.random() < 0.5) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_7967_(new ExperienceOrb(_level, entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_(), 1));
							}
						}
					}
				}
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
						.m_41774_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41613_());
				if (world instanceof ServerLevel _servLevel)
					_servLevel.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_()),
							Vec2.f_82462_, _servLevel, 4, "", new TextComponent(""), _servLevel.m_142572_(), null).m_81324_(),
							"playsound seadwellers:loot_crate player @a ~ ~ ~");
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
