/*
 * Opens icy loot crates held by an entity, turning each crate into one roll of the
 * seadwellers:gameplay/icy_loot_crate loot table. The crate must be in exactly one of the two
 * stacks returned by m_21205_ and m_21206_. The first block handles the m_21205_ stack and the
 * second handles the m_21206_ stack; their conditions exclude each other, so at most one runs per
 * call, and none runs when both stacks or neither hold a crate. When m_6144_ is true the whole
 * stack is opened, otherwise a single crate. Each path runs server commands for loot and sound,
 * may drop an experience orb, and grants the seadwellers:adv_open_casket advancement.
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

public class IcyLootCrateOpenProcedure {

	/**
	 * Takes the world that receives the commands and orbs, and the entity whose position, held
	 * stacks and m_6144_ state decide the result. A null entity returns at once with no effect.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// For an entity that is not a LivingEntity, both lookups fall back to ItemStack.f_41583_,
		// so the crate comparisons alone decide whether anything happens.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == SeadwellersModItems.ICY_LOOT_CRATE.get()
				&& !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == SeadwellersModItems.ICY_LOOT_CRATE.get())) {
			// With m_6144_ true the whole stack is used up in one call; otherwise only one crate
			// is opened per call.
			if (entity.m_6144_()) {
				// The bound re-reads the stack count on each pass, but nothing in the loop changes
				// it. A stack of 5 therefore runs five loot commands and five separate orb rolls,
				// for an expected 2.5 orbs of value 1.
				for (int index0 = 0; index0 < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_(); index0++) {
					if (world instanceof ServerLevel _level) {
						// Runs at permission level 4 from a source at the entity's x and z and
						// half a block above its y, so the command's ~ ~ ~ drops the loot there.
						// On a world that is not a ServerLevel, no loot is produced.
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_()), Vec2.f_82462_,
										_level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								"loot spawn ~ ~ ~ loot seadwellers:gameplay/icy_loot_crate");
					}
					// Each opened crate has its own 50% chance of one orb worth 1 experience. The
					// orb spawns only on a Level where m_5776_ is false.
					if (Math.random() < 0.5 && world instanceof Level _level && !_level.m_5776_())
						_level.m_7967_(new ExperienceOrb(_level, entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_(), 1));
				}
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
						.m_41774_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_());
				// The sound plays once for the whole batch, after the stack has been shrunk by its
				// full count. Shrinking before the loop would have lowered the loop bound and
				// opened fewer crates.
				if (world instanceof ServerLevel _level) {
					_level.m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_()), Vec2.f_82462_,
									_level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
							"playsound seadwellers:loot_crate player @a ~ ~ ~");
				}
				if (entity instanceof ServerPlayer _player) {
					// The advancement is looked up by id on the player's server every time crates
					// are opened, and only a ServerPlayer receives it.
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("seadwellers:adv_open_casket"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					// Every criterion listed by m_8219_ is granted only while m_8193_ is false, so
					// later openings leave a finished advancement untouched.
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			} else {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
				// In the single-crate path, one crate is removed before any output, and then the
				// sound, loot roll and orb chance follow. A stack of 3 drops to 2 on each call.
				if (world instanceof ServerLevel _level) {
					_level.m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_()), Vec2.f_82462_,
									_level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
							"playsound seadwellers:loot_crate player @a ~ ~ ~");
				}
				// Unlike the batch path, loot is rolled only once here, and it comes after the
				// sound command.
				if (world instanceof ServerLevel _level) {
					_level.m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_()), Vec2.f_82462_,
									_level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
							"loot spawn ~ ~ ~ loot seadwellers:gameplay/icy_loot_crate");
				}
				if (Math.random() < 0.5 && world instanceof Level _level && !_level.m_5776_())
					_level.m_7967_(new ExperienceOrb(_level, entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_(), 1));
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
		// Mirrors the first block for the m_21206_ stack. The first block can only have run if the
		// m_21206_ stack held no crate, and it never changes that stack. So even after the first
		// block empties the m_21205_ stack, this block still cannot run in the same call.
		if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == SeadwellersModItems.ICY_LOOT_CRATE.get())
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == SeadwellersModItems.ICY_LOOT_CRATE.get()) {
			if (entity.m_6144_()) {
				// Same batch loop as above, with both the bound and the count read from the
				// m_21206_ stack.
				for (int index1 = 0; index1 < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41613_(); index1++) {
					if (world instanceof ServerLevel _level) {
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_()), Vec2.f_82462_,
										_level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								"loot spawn ~ ~ ~ loot seadwellers:gameplay/icy_loot_crate");
					}
					if (Math.random() < 0.5 && world instanceof Level _level && !_level.m_5776_())
						_level.m_7967_(new ExperienceOrb(_level, entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_(), 1));
				}
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
						.m_41774_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41613_());
				// As in the first block, the m_21206_ stack has already been shrunk by its full
				// count, after the loop and before this single sound.
				if (world instanceof ServerLevel _level) {
					_level.m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_()), Vec2.f_82462_,
									_level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
							"playsound seadwellers:loot_crate player @a ~ ~ ~");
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
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41774_(1);
				// One crate has been taken from the m_21206_ stack. The sound, one loot roll and
				// the orb chance follow, in the same order as the first single-crate path.
				if (world instanceof ServerLevel _level) {
					_level.m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_()), Vec2.f_82462_,
									_level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
							"playsound seadwellers:loot_crate player @a ~ ~ ~");
				}
				if (world instanceof ServerLevel _level) {
					_level.m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_()), Vec2.f_82462_,
									_level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
							"loot spawn ~ ~ ~ loot seadwellers:gameplay/icy_loot_crate");
				}
				if (Math.random() < 0.5 && world instanceof Level _level && !_level.m_5776_())
					_level.m_7967_(new ExperienceOrb(_level, entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_(), 1));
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
