/*
 * Opens a coral loot crate held by an entity. The stack from m_21205_ is used when only it holds
 * CORAL_LOOT_CRATE, and the stack from m_21206_ is used when only it does; when both or neither
 * hold it, nothing happens. With m_6144_() false, one crate goes through m_41774_(1) and the table
 * seadwellers:gameplay/collector_loot_crate is rolled once. Otherwise the table is rolled once per
 * item counted by m_41613_, and m_41774_ then gets that full count. Each roll has its own even
 * chance of a 1-point experience orb, and each opening plays a sound and updates the
 * seadwellers:adv_open_casket advancement for a ServerPlayer.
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

public class CollectorLootCrateOpenProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// Every later step reads the entity's held stacks and position, so a null entity ends the
		// call before anything is consumed.
		if (entity == null)
			return;
		// The negated second half rejects a crate held in both stacks; that case also fails the
		// test further down, so nothing is opened. An entity that is not a LivingEntity is tested
		// against ItemStack.f_41583_ for both stacks.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == SeadwellersModItems.COLLECTOR_LOOT_CRATE.get()
				&& !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == SeadwellersModItems.COLLECTOR_LOOT_CRATE.get()))) {
			// When m_6144_() is false, a single crate is opened; when it is true, the branch below
			// opens every crate in the stack.
			if (!entity.m_6144_()) {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
				// Each command runs at permission level 4 from the entity's x, y + 0.5 and z, so ~
				// ~ ~ resolves there; an entity at y = 64 gets sound and loot at y = 64.5. Outside
				// a ServerLevel no sound or loot appears, yet m_41774_(1) above has already run.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_,
							new Vec3(entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null)
							.m_81324_(),
							"playsound seadwellers:loot_crate player @a ~ ~ ~");
				// The loot spawn command drops the table's items as item entities at that point;
				// it does not put them into an inventory.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_,
							new Vec3(entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null)
							.m_81324_(),
							"loot spawn ~ ~ ~ loot seadwellers:gameplay/collector_loot_crate");
				// Math.random() returns values in [0, 1), so 0.49 yields an orb and 0.5 does not,
				// which gives even odds per roll.
				if ((Math.random() < 0.5)) {
					if (world instanceof Level _level) {
						// The orb is added only while m_5776_() is false, a separate guard from
						// the ServerLevel checks on the commands.
						if (!_level.m_5776_()) {
							_level.m_7967_(new ExperienceOrb(_level, entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_(), 1));
						}
					}
				}
				if (entity instanceof ServerPlayer _player) {
					// The advancement is fetched by id on each opening. When m_8193_() is false,
					// every criterion that m_8219_() returns is passed to m_135988_.
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("seadwellers:adv_open_casket"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String _criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, _criteria);
					}
				}
			} else {
				// The bound re-reads m_41613_ on every pass, and nothing in the loop touches that
				// stack. A stack of 5 therefore gives 5 loot rolls and 2.5 orbs on average, and
				// the m_41774_ call with the full count runs only after the loop ends.
				for (int index0 = 0; index0 < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_(); index0++) {
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_,
								new Vec3(entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null)
								.m_81324_(),
								"loot spawn ~ ~ ~ loot seadwellers:gameplay/collector_loot_crate");
					if ((Math.random() < 0.5)) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_7967_(new ExperienceOrb(_level, entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_(), 1));
							}
						}
					}
				}
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
						.m_41774_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_());
				// Here the sound plays once for the whole stack, after all the loot, while the
				// single-crate branch plays it before its one roll.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_,
							new Vec3(entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null)
							.m_81324_(),
							"playsound seadwellers:loot_crate player @a ~ ~ ~");
				// The advancement is handled once per call, whether one crate or a full stack was
				// opened.
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("seadwellers:adv_open_casket"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String _criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, _criteria);
					}
				}
			}
		}
		// This is the same test with the stacks swapped. The block above never changes the
		// m_21206_ stack, so a call that already opened crates there cannot pass this test too.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() != SeadwellersModItems.COLLECTOR_LOOT_CRATE.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == SeadwellersModItems.COLLECTOR_LOOT_CRATE.get())) {
			// The choice between one crate and all crates works as above, now on the m_21206_
			// stack.
			if (!entity.m_6144_()) {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41774_(1);
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_,
							new Vec3(entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null)
							.m_81324_(),
							"playsound seadwellers:loot_crate player @a ~ ~ ~");
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_,
							new Vec3(entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null)
							.m_81324_(),
							"loot spawn ~ ~ ~ loot seadwellers:gameplay/collector_loot_crate");
				if ((Math.random() < 0.5)) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_7967_(new ExperienceOrb(_level, entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_(), 1));
						}
					}
				}
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("seadwellers:adv_open_casket"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String _criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, _criteria);
					}
				}
			} else {
				// The bound is re-read from the m_21206_ stack on every pass; a stack of 3 gives 3
				// rolls before m_41774_ is called with 3.
				for (int index1 = 0; index1 < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41613_(); index1++) {
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_,
								new Vec3(entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null)
								.m_81324_(),
								"loot spawn ~ ~ ~ loot seadwellers:gameplay/collector_loot_crate");
					if ((Math.random() < 0.5)) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_7967_(new ExperienceOrb(_level, entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_(), 1));
							}
						}
					}
				}
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
						.m_41774_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41613_());
				// A single sound covers the whole stack and follows the loot.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_,
							new Vec3(entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null)
							.m_81324_(),
							"playsound seadwellers:loot_crate player @a ~ ~ ~");
				// As in the other branches, criteria are passed to m_135988_ only while m_8193_()
				// is false.
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("seadwellers:adv_open_casket"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String _criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, _criteria);
					}
				}
			}
		}
	}
}
