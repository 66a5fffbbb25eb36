/*
 * Opens cavern loot crates held by an entity, following the same pattern as the blacksmith crate
 * procedure but rolling the seadwellers:gameplay/cavern_loot_crate table. A crate found in exactly
 * one of the m_21205_ and m_21206_ stacks is opened, and m_6144_ picks between opening a single
 * crate and opening the whole stack. On a server world, every opening sends a playsound command to
 * all players and spawns loot at the entity through a server command. It may also drop a one-point
 * experience orb, and it fills in any outstanding criteria of seadwellers:adv_open_casket for a
 * server player. Only one slot block can fire per call, because the second test requires the first
 * slot not to hold the crate.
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

/**
 * Holds a single stateless static entry point; nothing is kept between calls.
 */
public class CavernLootCrateOpenProcedure {
    /**
     * The world is used only through instanceof checks, so non-server worlds skip the commands,
     * and a world reporting m_5776_ true skips orbs.
     */
    public static void execute(LevelAccessor world, Entity entity) {
        // A null entity ends the call before any stack is read.
        if (entity == null)
            return;
        // Crate in the m_21205_ stack only. An entity that is not a LivingEntity has both slots
        // read as ItemStack.f_41583_, so it always falls through both blocks, because each test
        // needs the two slots to differ.
        if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == SeadwellersModItems.CAVERN_LOOT_CRATE.get()
                && !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == SeadwellersModItems.CAVERN_LOOT_CRATE.get())) {
            // When m_6144_ is false, one crate is opened; when true, the call jumps to the batch
            // branch, which works through the full m_41613_ count.
            if (!entity.m_6144_()) {
                (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
                // Commands are sent from a source at permission level 4 whose position is the
                // entity's coordinates with 0.5 added to y. The ~ ~ ~ in the command is that
                // point, and @a targets every player.
                if (world instanceof ServerLevel _level)
                    _level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_,
                                    new Vec3((entity.m_20185_()), (entity.m_20186_() + 0.5), (entity.m_20189_())), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
                                    _level.m_142572_(), null).m_81324_(),
                            "playsound seadwellers:loot_crate player @a ~ ~ ~");
                // A single roll of the cavern table, after one crate has been taken by m_41774_(1)
                // just before.
                if (world instanceof ServerLevel _level)
                    _level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_,
                                    new Vec3((entity.m_20185_()), (entity.m_20186_() + 0.5), (entity.m_20189_())), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
                                    _level.m_142572_(), null).m_81324_(),
                            "loot spawn ~ ~ ~ loot seadwellers:gameplay/cavern_loot_crate");
                // Math.random() below 0.5 gives about one orb for every two openings.
                if (Math.random() < 0.5) {
                    if (world instanceof Level _level) {
                        if (!_level.m_5776_())
                            _level.m_7967_(
                                    new ExperienceOrb(_level, (entity.m_20185_()), (entity.m_20186_() + 0.5), (entity.m_20189_()), 1));
                    }
                }
                // The advancement lookup uses the same seadwellers:adv_open_casket id as the
                // blacksmith crate, so either crate type completes it.
                if (entity instanceof ServerPlayer _player) {
                    Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("seadwellers:adv_open_casket"));
                    AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
                    // Skipped once m_8193_ is true; otherwise every criterion in m_8219_ is passed
                    // to m_135988_, so a partly met advancement is finished in one step.
                    if (!_ap.m_8193_()) {
                        for (String criteria : _ap.m_8219_())
                            _player.m_8960_().m_135988_(_adv, criteria);
                    }
                }
            } else {
                // Batch path: for a stack whose m_41613_() is 4, this runs four loot spawns and
                // four independent 50% orb rolls. The count is re-read on each pass and stays put,
                // because m_41774_ is only called after the loop.
                for (int index0 = 0; index0 < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_(); index0++) {
                    if (world instanceof ServerLevel _level)
                        _level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_,
                                        new Vec3((entity.m_20185_()), (entity.m_20186_() + 0.5), (entity.m_20189_())), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
                                        _level.m_142572_(), null).m_81324_(),
                                "loot spawn ~ ~ ~ loot seadwellers:gameplay/cavern_loot_crate");
                    if (Math.random() < 0.5) {
                        if (world instanceof Level _level) {
                            if (!_level.m_5776_())
                                _level.m_7967_(
                                        new ExperienceOrb(_level, (entity.m_20185_()), (entity.m_20186_() + 0.5), (entity.m_20189_()), 1));
                        }
                    }
                }
                (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
                        .m_41774_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_());
                // The sound plays once for the batch, after all the loot has spawned.
                if (world instanceof ServerLevel _level)
                    _level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_,
                                    new Vec3((entity.m_20185_()), (entity.m_20186_() + 0.5), (entity.m_20189_())), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
                                    _level.m_142572_(), null).m_81324_(),
                            "playsound seadwellers:loot_crate player @a ~ ~ ~");
                // Awarded once per batch rather than once per crate.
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
        // Crate in the m_21206_ stack only. The block above requires the m_21206_ stack not to be
        // the crate and does not change it, so the two blocks cannot both run in one call.
        if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == SeadwellersModItems.CAVERN_LOOT_CRATE.get())
                && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == SeadwellersModItems.CAVERN_LOOT_CRATE.get()) {
            // Same single-or-batch choice as above, now working on the m_21206_ stack.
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
                            "loot spawn ~ ~ ~ loot seadwellers:gameplay/cavern_loot_crate");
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
                // The loop bound comes from the m_21206_ stack, opening each of its crates before
                // the stack is passed to m_41774_.
                for (int index1 = 0; index1 < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41613_(); index1++) {
                    if (world instanceof ServerLevel _level)
                        _level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_,
                                        new Vec3((entity.m_20185_()), (entity.m_20186_() + 0.5), (entity.m_20189_())), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
                                        _level.m_142572_(), null).m_81324_(),
                                "loot spawn ~ ~ ~ loot seadwellers:gameplay/cavern_loot_crate");
                    if (Math.random() < 0.5) {
                        if (world instanceof Level _level) {
                            if (!_level.m_5776_())
                                _level.m_7967_(
                                        new ExperienceOrb(_level, (entity.m_20185_()), (entity.m_20186_() + 0.5), (entity.m_20189_()), 1));
                        }
                    }
                }
                (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
                        .m_41774_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41613_());
                // One playsound for the whole batch from the m_21206_ stack.
                if (world instanceof ServerLevel _level)
                    _level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_,
                                    new Vec3((entity.m_20185_()), (entity.m_20186_() + 0.5), (entity.m_20189_())), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
                                    _level.m_142572_(), null).m_81324_(),
                            "playsound seadwellers:loot_crate player @a ~ ~ ~");
                // Same advancement award as every other path; calling it again when it is already
                // done changes nothing, because of the m_8193_ check.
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
