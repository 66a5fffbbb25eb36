/*
 * Handles use of a blacksmith loot crate item by an entity. It checks which of two held stacks
 * (m_21205_ or m_21206_) holds the crate, then either opens one crate or, on the other branch of
 * m_6144_, opens the whole stack at once. Opening means running a playsound command heard by every
 * player on a server world, running a loot spawn command against the blacksmith_loot_crate table
 * at the entity, rolling a 50% chance of a one-point experience orb per crate, and awarding any
 * remaining criteria of the seadwellers:adv_open_casket advancement to a server player. The two
 * slot blocks mirror each other, and at most one of them runs per call.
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

public class BlacksmithLootCrateOpenProcedure {
	/**
	 * Called with the world and the acting entity. It does nothing if the entity is null, or if
	 * neither or both held stacks are the crate, since each block needs the crate in exactly one
	 * of the two.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Non-living entities read ItemStack.f_41583_ for both slots, so they can never pass a
		// test that needs the two slots to differ. A crate in both slots also matches neither
		// block.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == SeadwellersModItems.BLACKSMITH_LOOT_CRATE.get()
				&& !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == SeadwellersModItems.BLACKSMITH_LOOT_CRATE.get())) {
			// When m_6144_ is false, one crate is opened; otherwise the else branch opens as many
			// crates as the stack's m_41613_ count.
			if (!entity.m_6144_()) {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
				// Each command runs through a fresh source at permission level 4, placed half a
				// block above the entity's position, so the ~ ~ ~ in the command resolves there.
				// On a non-server world the command is skipped.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_,
							new Vec3((entity.m_20185_()), (entity.m_20186_() + 0.5), (entity.m_20189_())), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
							_level.m_142572_(), null).m_81324_(),
							"playsound seadwellers:loot_crate player @a ~ ~ ~");
				// The loot table is rolled once here, matching the single m_41774_(1) call above.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_,
							new Vec3((entity.m_20185_()), (entity.m_20186_() + 0.5), (entity.m_20189_())), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
							_level.m_142572_(), null).m_81324_(),
							"loot spawn ~ ~ ~ loot seadwellers:gameplay/blacksmith_loot_crate");
				// Each opened crate has a 50% chance of a one-point orb at the same raised
				// position.
				if (Math.random() < 0.5) {
					if (world instanceof Level _level) {
						// The orb is added only when m_5776_ is false, so a world that reports
						// true spawns no orb.
						if (!_level.m_5776_())
							_level.m_7967_(
									new ExperienceOrb(_level, (entity.m_20185_()), (entity.m_20186_() + 0.5), (entity.m_20189_()), 1));
					}
				}
				// Any criteria not yet met on seadwellers:adv_open_casket are awarded, so the
				// first crate opened completes it. The same advancement is shared with the cavern
				// crate procedure.
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("seadwellers:adv_open_casket"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			} else {
				// Loops once per unit of m_41613_(), which is re-read on each pass. A stack of 3
				// gives three loot spawns and three separate 50% orb rolls, so 0 to 3 orbs. The
				// stack is only passed to m_41774_ after the loop, so the bound stays fixed while
				// it runs.
				for (int index0 = 0; index0 < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_(); index0++) {
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_,
								new Vec3((entity.m_20185_()), (entity.m_20186_() + 0.5), (entity.m_20189_())), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
								_level.m_142572_(), null).m_81324_(),
								"loot spawn ~ ~ ~ loot seadwellers:gameplay/blacksmith_loot_crate");
					if (Math.random() < 0.5) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_())
								_level.m_7967_(new ExperienceOrb(_level, (entity.m_20185_()), (entity.m_20186_() + 0.5), (entity.m_20189_()), 1));
						}
					}
				}
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
						.m_41774_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_());
				// One sound plays for the whole batch, after the loot, unlike the single path
				// where it plays before.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_,
							new Vec3((entity.m_20185_()), (entity.m_20186_() + 0.5), (entity.m_20189_())), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
							_level.m_142572_(), null).m_81324_(),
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
		// Mirror test for the m_21206_ stack. The first block never touches that stack, so after
		// it runs this test stays false, and one call cannot open crates from both slots.
		if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == SeadwellersModItems.BLACKSMITH_LOOT_CRATE.get())
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == SeadwellersModItems.BLACKSMITH_LOOT_CRATE.get()) {
			if (!entity.m_6144_()) {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41774_(1);
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_,
							new Vec3((entity.m_20185_()), (entity.m_20186_() + 0.5), (entity.m_20189_())), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
							_level.m_142572_(), null).m_81324_(),
							"playsound seadwellers:loot_crate player @a ~ ~ ~");
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_,
							new Vec3((entity.m_20185_()), (entity.m_20186_() + 0.5), (entity.m_20189_())), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
							_level.m_142572_(), null).m_81324_(),
							"loot spawn ~ ~ ~ loot seadwellers:gameplay/blacksmith_loot_crate");
				if (Math.random() < 0.5) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_())
							_level.m_7967_(
									new ExperienceOrb(_level, (entity.m_20185_()), (entity.m_20186_() + 0.5), (entity.m_20189_()), 1));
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
				// Same batch loop as above, but bounded by the m_21206_ stack's m_41613_().
				for (int index1 = 0; index1 < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41613_(); index1++) {
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_,
								new Vec3((entity.m_20185_()), (entity.m_20186_() + 0.5), (entity.m_20189_())), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
								_level.m_142572_(), null).m_81324_(),
								"loot spawn ~ ~ ~ loot seadwellers:gameplay/blacksmith_loot_crate");
					if (Math.random() < 0.5) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_())
								_level.m_7967_(new ExperienceOrb(_level, (entity.m_20185_()), (entity.m_20186_() + 0.5), (entity.m_20189_()), 1));
						}
					}
				}
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
						.m_41774_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41613_());
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_,
							new Vec3((entity.m_20185_()), (entity.m_20186_() + 0.5), (entity.m_20189_())), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
							_level.m_142572_(), null).m_81324_(),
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
