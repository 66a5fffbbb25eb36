/*
 * Opens a coral loot crate held by an entity, using the stack from m_21205_ or from m_21206_,
 * whichever alone holds CORAL_LOOT_CRATE. If both or neither hold it, nothing happens. With
 * m_6144_() false, one crate is taken through m_41774_(1) and
 * seadwellers:gameplay/coral_loot_crate is rolled once. Otherwise there is one roll per item that
 * m_41613_ counts, and then m_41774_ gets that count. Each roll has a separate even chance of a
 * 1-point experience orb, and each opening plays the loot_crate sound and updates
 * seadwellers:adv_open_casket for a ServerPlayer.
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

public class CoralLootCrateOpenProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns at once, since every later step reads its held stacks and
		// position.
		if (entity == null)
			return;
		// Holding the crate in both stacks fails this test and the one further down, so such a
		// call does nothing. A non-LivingEntity is compared through ItemStack.f_41583_.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == SeadwellersModItems.CORAL_LOOT_CRATE.get()
				&& !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == SeadwellersModItems.CORAL_LOOT_CRATE.get()))) {
			// When m_6144_() is false, a single crate is opened; when it is true, the else branch
			// handles the whole stack.
			if (!entity.m_6144_()) {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
				// The command source sits at the entity's x, y + 0.5 and z with permission level
				// 4, so ~ ~ ~ resolves there; y = 10 gives 10.5. Without a ServerLevel no sound or
				// loot appears, although the crate has already gone through m_41774_(1).
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_,
							new Vec3(entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null)
							.m_81324_(),
							"playsound seadwellers:loot_crate player @a ~ ~ ~");
				// The loot spawn command places the coral table's items as item entities at the
				// source point.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_,
							new Vec3(entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null)
							.m_81324_(),
							"loot spawn ~ ~ ~ loot seadwellers:gameplay/coral_loot_crate");
				// Math.random() gives values in [0, 1), so values below 0.5 add an orb and 0.5 or
				// above do not.
				if ((Math.random() < 0.5)) {
					if (world instanceof Level _level) {
						// The orb is added only when m_5776_() is false, a check separate from the
						// ServerLevel tests.
						if (!_level.m_5776_()) {
							_level.m_7967_(new ExperienceOrb(_level, entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_(), 1));
						}
					}
				}
				if (entity instanceof ServerPlayer _player) {
					// The advancement is fetched by id on each opening. When m_8193_() is false,
					// each criterion that m_8219_() returns goes to m_135988_.
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("seadwellers:adv_open_casket"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String _criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, _criteria);
					}
				}
			} else {
				// The loop re-reads m_41613_ on each pass, and nothing inside changes that stack.
				// A count of 4 gives 4 loot rolls and 2 orbs on average, and the whole-count
				// m_41774_ call comes after the loop.
				for (int index0 = 0; index0 < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_(); index0++) {
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_,
								new Vec3(entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null)
								.m_81324_(),
								"loot spawn ~ ~ ~ loot seadwellers:gameplay/coral_loot_crate");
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
				// One sound covers the whole stack and plays after its loot, unlike the
				// single-crate branch, where the sound comes first.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_,
							new Vec3(entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null)
							.m_81324_(),
							"playsound seadwellers:loot_crate player @a ~ ~ ~");
				// However many crates the stack held, the advancement is handled once.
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
		// This is the test above with the stacks swapped. The first block never alters the
		// m_21206_ stack, so a call cannot pass both tests.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() != SeadwellersModItems.CORAL_LOOT_CRATE.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == SeadwellersModItems.CORAL_LOOT_CRATE.get())) {
			// The same choice between one crate and all crates, applied to the m_21206_ stack.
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
							"loot spawn ~ ~ ~ loot seadwellers:gameplay/coral_loot_crate");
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
				// The bound comes from the m_21206_ stack, so a stack of 2 gives 2 rolls before
				// m_41774_ is called with 2.
				for (int index1 = 0; index1 < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41613_(); index1++) {
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_,
								new Vec3(entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null)
								.m_81324_(),
								"loot spawn ~ ~ ~ loot seadwellers:gameplay/coral_loot_crate");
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
				// After the loop, the sound plays once for the whole stack.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_,
							new Vec3(entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null)
							.m_81324_(),
							"playsound seadwellers:loot_crate player @a ~ ~ ~");
				// As in every branch, criteria are passed to m_135988_ only while m_8193_() is
				// false.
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
