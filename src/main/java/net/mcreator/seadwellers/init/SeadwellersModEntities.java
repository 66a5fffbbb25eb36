/*
 * Declares the mod's twelve mermorph entity types, built from eleven classes, in one deferred
 * register and gives each of them attributes. Each constant wraps its EntityType.Builder in the
 * private register helper, which defers the builder's final step until the register fires.
 * SeadwellersMod attaches REGISTRY to the mod bus, and this class also listens on the mod bus so
 * registerAttributes can walk every entry of that same register. All types use the WATER_CREATURE
 * category.
 */
package net.mcreator.seadwellers.init;

import net.mcreator.seadwellers.entity.MermorphArchitectEntity;
import net.mcreator.seadwellers.entity.MermorphBlacksmithEntity;
import net.mcreator.seadwellers.entity.MermorphCavernEntity;
import net.mcreator.seadwellers.entity.MermorphCollectorEntity;
import net.mcreator.seadwellers.entity.MermorphCoralOrangeEntity;
import net.mcreator.seadwellers.entity.MermorphCoralYellowEntity;
import net.mcreator.seadwellers.entity.MermorphEntity;
import net.mcreator.seadwellers.entity.MermorphFarmerEntity;
import net.mcreator.seadwellers.entity.MermorphHunterEntity;
import net.mcreator.seadwellers.entity.MermorphPolarEntity;
import net.mcreator.seadwellers.entity.MermorphRiverEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SeadwellersModEntities {
	/**
	 * Every entry must build a Mob subclass, because registerAttributes casts each entry to
	 * EntityType<? extends Mob> with no check; all twelve below do.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITIES, "seadwellers");
	/**
	 * The random mermorph has no class of its own: its type builds a plain MermorphEntity.
	 */
	public static final RegistryObject<EntityType<MermorphEntity>> RANDOM_MERMORPH = register("random_mermorph",
			EntityType.Builder.<MermorphEntity>m_20704_(MermorphEntity::new, MobCategory.WATER_CREATURE));
	/**
	 * The blacksmith, architect, farmer and hunter classes barter through MermorphBarterProcedure,
	 * the collector through MermorphBarterCollectorProcedure, and every other type through
	 * MermorphBarterWildProcedure.
	 */
	public static final RegistryObject<EntityType<MermorphBlacksmithEntity>> MERMORPH_BLACKSMITH = register("mermorph_blacksmith",
			EntityType.Builder.<MermorphBlacksmithEntity>m_20704_(MermorphBlacksmithEntity::new, MobCategory.WATER_CREATURE));
	/**
	 * MERMORPH and RANDOM_MERMORPH are two distinct types whose builders are identical apart from
	 * the registry name, so entities of both run the same class.
	 */
	public static final RegistryObject<EntityType<MermorphEntity>> MERMORPH = register("mermorph",
			EntityType.Builder.<MermorphEntity>m_20704_(MermorphEntity::new, MobCategory.WATER_CREATURE));
	public static final RegistryObject<EntityType<MermorphArchitectEntity>> MERMORPH_ARCHITECT = register("mermorph_architect",
			EntityType.Builder.<MermorphArchitectEntity>m_20704_(MermorphArchitectEntity::new, MobCategory.WATER_CREATURE));
	public static final RegistryObject<EntityType<MermorphFarmerEntity>> MERMORPH_FARMER = register("mermorph_farmer",
			EntityType.Builder.<MermorphFarmerEntity>m_20704_(MermorphFarmerEntity::new, MobCategory.WATER_CREATURE));
	public static final RegistryObject<EntityType<MermorphHunterEntity>> MERMORPH_HUNTER = register("mermorph_hunter",
			EntityType.Builder.<MermorphHunterEntity>m_20704_(MermorphHunterEntity::new, MobCategory.WATER_CREATURE));
	public static final RegistryObject<EntityType<MermorphCollectorEntity>> MERMORPH_COLLECTOR = register("mermorph_collector",
			EntityType.Builder.<MermorphCollectorEntity>m_20704_(MermorphCollectorEntity::new, MobCategory.WATER_CREATURE));
	public static final RegistryObject<EntityType<MermorphPolarEntity>> MERMORPH_POLAR = register("mermorph_polar",
			EntityType.Builder.<MermorphPolarEntity>m_20704_(MermorphPolarEntity::new, MobCategory.WATER_CREATURE));
	public static final RegistryObject<EntityType<MermorphRiverEntity>> MERMORPH_RIVER = register("mermorph_river",
			EntityType.Builder.<MermorphRiverEntity>m_20704_(MermorphRiverEntity::new, MobCategory.WATER_CREATURE));
	public static final RegistryObject<EntityType<MermorphCoralOrangeEntity>> MERMORPH_CORAL_ORANGE = register("mermorph_coral_orange",
			EntityType.Builder.<MermorphCoralOrangeEntity>m_20704_(MermorphCoralOrangeEntity::new, MobCategory.WATER_CREATURE));
	public static final RegistryObject<EntityType<MermorphCoralYellowEntity>> MERMORPH_CORAL_YELLOW = register("mermorph_coral_yellow",
			EntityType.Builder.<MermorphCoralYellowEntity>m_20704_(MermorphCoralYellowEntity::new, MobCategory.WATER_CREATURE));
	public static final RegistryObject<EntityType<MermorphCavernEntity>> MERMORPH_CAVERN = register("mermorph_cavern",
			EntityType.Builder.<MermorphCavernEntity>m_20704_(MermorphCavernEntity::new, MobCategory.WATER_CREATURE));

	/**
	 * The builder is captured now, but m_20712_ runs inside the supplier only when the register
	 * fires; the one registryname string serves as both the registry key and that call's argument,
	 * so the two cannot drift apart.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * Every type above builds a Mob, so each gets the host's plain mob attributes.
	 */
	@SubscribeEvent
	@SuppressWarnings("unchecked")
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// getEntries covers every type added to REGISTRY, so a new type gets attributes without
		// touching this loop; because type.get() is called here, this must run only once the
		// entries exist.
		for (RegistryObject<EntityType<?>> type : REGISTRY.getEntries())
			event.put((EntityType<? extends Mob>) type.get(), Mob.m_21552_().m_22265_());
	}
}
