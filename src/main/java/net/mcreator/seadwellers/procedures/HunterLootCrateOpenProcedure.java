/*
 * Opens hunter loot crates held in exactly one of the stacks from m_21205_ and m_21206_, using the
 * seadwellers:gameplay/hunter_loot_crate table. It shares the farmer crate's sound and its
 * adv_open_casket advancement. Each opening spawns loot at the entity, has a one-in-two chance of
 * a 1-point ExperienceOrb, plays the sound to every player, and passes criteria to m_135988_. With
 * m_6144_ false one crate is consumed through m_41774_(1); otherwise the loot and orb steps loop
 * over the stack count, and that count is then given to m_41774_.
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

public class HunterLootCrateOpenProcedure {
	/**
	 * Returns at once for a null entity. Commands need a ServerLevel and orbs need a Level with
	 * m_5776_ false; the stack and advancement steps run regardless of the world type.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Requires the hunter crate in the m_21205_ stack but not the m_21206_ one; the second
		// block requires the opposite, so crates in both stacks trigger nothing. Non-living
		// entities are tested with ItemStack.f_41583_.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == SeadwellersModItems.HUNTER_LOOT_CRATE.get())
				&& !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == SeadwellersModItems.HUNTER_LOOT_CRATE.get())) {
			if (!entity.m_6144_()) {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
				// Permission level 4 at the entity's x, y + 0.5, z: "~ ~ ~" means that point, and
				// "@a" plays the sound for all players.
				if (world instanceof ServerLevel _servLevel)
					_servLevel.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_()),
							Vec2.f_82462_, _servLevel, 4, "", new TextComponent(""), _servLevel.m_142572_(), null).m_81324_(),
							"playsound seadwellers:loot_crate player @a ~ ~ ~");
				// A single roll of the hunter loot table, with the drops spawned where the sound
				// plays.
				if (world instanceof ServerLevel _servLevel)
					_servLevel.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_()),
							Vec2.f_82462_, _servLevel, 4, "", new TextComponent(""), _servLevel.m_142572_(), null).m_81324_(),
							"loot spawn ~ ~ ~ loot seadwellers:gameplay/hunter_loot_crate");
				// With Math.random() in [0, 1), values below 0.5 add an orb, a 50% chance worth 1
				// experience.
				if (Math.random() < 0.5) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_7967_(new ExperienceOrb(_level, entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_(), 1));
						}
					}
				}
				// Non-player entities skip this. Criteria from m_8219_ go to m_135988_ only while
				// m_8193_ is false, so openings after it turns true add nothing.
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
					// Loops m_41613_ times. The count is re-read each pass, but the loop leaves
					// the stack alone, so 8 crates give 8 loot rolls.
					if (world instanceof ServerLevel _servLevel)
						_servLevel.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_()),
								Vec2.f_82462_, _servLevel, 4, "", new TextComponent(""), _servLevel.m_142572_(), null).m_81324_(),
								"loot spawn ~ ~ ~ loot seadwellers:gameplay/hunter_loot_crate");
					// Independent 50% chance on every pass: 8 crates yield 0 to 8 orbs, 4 on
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
				// m_41774_ receives the full count only after the loop has used it. The sound
				// follows once per batch.
				if (world instanceof ServerLevel _servLevel)
					_servLevel.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_()),
							Vec2.f_82462_, _servLevel, 4, "", new TextComponent(""), _servLevel.m_142572_(), null).m_81324_(),
							"playsound seadwellers:loot_crate player @a ~ ~ ~");
				// Advancement criteria are handled once for the whole batch.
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
		// Same steps as the first block, but reading the m_21206_ stack wherever that block reads
		// m_21205_.
		if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == SeadwellersModItems.HUNTER_LOOT_CRATE.get())
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == SeadwellersModItems.HUNTER_LOOT_CRATE.get()) {
			if (!entity.m_6144_()) {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41774_(1);
				if (world instanceof ServerLevel _servLevel)
					_servLevel.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_()),
							Vec2.f_82462_, _servLevel, 4, "", new TextComponent(""), _servLevel.m_142572_(), null).m_81324_(),
							"playsound seadwellers:loot_crate player @a ~ ~ ~");
				if (world instanceof ServerLevel _servLevel)
					_servLevel.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_()),
							Vec2.f_82462_, _servLevel, 4, "", new TextComponent(""), _servLevel.m_142572_(), null).m_81324_(),
							"loot spawn ~ ~ ~ loot seadwellers:gameplay/hunter_loot_crate");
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
					// Repeats once per item counted in the m_21206_ stack.
					if (world instanceof ServerLevel _servLevel)
						_servLevel.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_()),
								Vec2.f_82462_, _servLevel, 4, "", new TextComponent(""), _servLevel.m_142572_(), null).m_81324_(),
								"loot spawn ~ ~ ~ loot seadwellers:gameplay/hunter_loot_crate");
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
