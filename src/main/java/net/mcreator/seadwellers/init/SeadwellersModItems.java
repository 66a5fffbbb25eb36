/*
 * Declares the mod's items as lazily built entries in one Forge deferred item register: spawn eggs
 * for the mermorph entity types, crates, shells, relics, Depth gear, snatcherfish variants and
 * block items. Apart from REGISTRY, each field holds a RegistryObject. The holder exists as soon
 * as this class loads, but its supplier runs only when the register handles the item registry
 * event, so get() works only after that. Block items go through the block helper, which names each
 * item after its block and wraps that block in a BlockItem. The mod tab is read at two different
 * times: inside the suppliers for spawn eggs, but during class initialization for block items.
 * SeadwellersModTabs.load() must therefore have run before this class is first touched.
 */
package net.mcreator.seadwellers.init;

import net.mcreator.seadwellers.item.AquamarineItem;
import net.mcreator.seadwellers.item.ArchitectLootCrateItem;
import net.mcreator.seadwellers.item.BlacksmithLootCrateItem;
import net.mcreator.seadwellers.item.BrokenTridentItem;
import net.mcreator.seadwellers.item.CavernLootCrateItem;
import net.mcreator.seadwellers.item.CollectorLootCrateItem;
import net.mcreator.seadwellers.item.CopperRelicsItem;
import net.mcreator.seadwellers.item.CoralLootCrateItem;
import net.mcreator.seadwellers.item.DepthAxeItem;
import net.mcreator.seadwellers.item.DepthHoeItem;
import net.mcreator.seadwellers.item.DepthIngotItem;
import net.mcreator.seadwellers.item.DepthItem;
import net.mcreator.seadwellers.item.DepthNuggetItem;
import net.mcreator.seadwellers.item.DepthPickaxeItem;
import net.mcreator.seadwellers.item.DepthShovelItem;
import net.mcreator.seadwellers.item.DepthSwordItem;
import net.mcreator.seadwellers.item.FarmerLootCrateItem;
import net.mcreator.seadwellers.item.GoldRelicsItem;
import net.mcreator.seadwellers.item.HunterLootCrateItem;
import net.mcreator.seadwellers.item.IcyLootCrateItem;
import net.mcreator.seadwellers.item.IronRelicsItem;
import net.mcreator.seadwellers.item.KelpShearerItem;
import net.mcreator.seadwellers.item.MermorphLootCrateItem;
import net.mcreator.seadwellers.item.RiverLootCrateItem;
import net.mcreator.seadwellers.item.SeashellOfArchitectItem;
import net.mcreator.seadwellers.item.SeashellOfBlacksmithItem;
import net.mcreator.seadwellers.item.SeashellOfFarmerItem;
import net.mcreator.seadwellers.item.SeashellOfHunterItem;
import net.mcreator.seadwellers.item.SeashellOfWorkerItem;
import net.mcreator.seadwellers.item.SnatcherfishBlackItem;
import net.mcreator.seadwellers.item.SnatcherfishBlueItem;
import net.mcreator.seadwellers.item.SnatcherfishBrownItem;
import net.mcreator.seadwellers.item.SnatcherfishGrayItem;
import net.mcreator.seadwellers.item.SnatcherfishGreenItem;
import net.mcreator.seadwellers.item.SnatcherfishItem;
import net.mcreator.seadwellers.item.SnatcherfishLightBlueItem;
import net.mcreator.seadwellers.item.SnatcherfishLightGrayItem;
import net.mcreator.seadwellers.item.SnatcherfishLimeItem;
import net.mcreator.seadwellers.item.SnatcherfishMagentaItem;
import net.mcreator.seadwellers.item.SnatcherfishOrangeItem;
import net.mcreator.seadwellers.item.SnatcherfishPinkItem;
import net.mcreator.seadwellers.item.SnatcherfishPurpleItem;
import net.mcreator.seadwellers.item.SnatcherfishRedItem;
import net.mcreator.seadwellers.item.SnatcherfishWhiteItem;
import net.mcreator.seadwellers.item.SnatcherfishYellowItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SeadwellersModItems {
	/**
	 * This must stay above every register call. Static fields initialize in textual order, so a
	 * field declared earlier would call register on a null REGISTRY and fail class initialization.
	 * The "seadwellers" namespace gives each entry the id seadwellers:<name>, and no name may
	 * appear twice in this register.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "seadwellers");
	/**
	 * ForgeSpawnEggItem takes the entity as a supplier, so the entity type is looked up when the
	 * egg needs it, not while this supplier runs. The two ints are the egg's two colors in the
	 * order ForgeSpawnEggItem's constructor expects. The tab field is read inside the lambda, so
	 * it only has to be set by the time the item registry event fires. Every spawn egg below
	 * follows this same pattern.
	 */
	public static final RegistryObject<Item> RANDOM_MERMORPH_SPAWN_EGG = REGISTRY.register("random_mermorph_spawn_egg",
			() -> new ForgeSpawnEggItem(SeadwellersModEntities.RANDOM_MERMORPH, -13476716, -8175934, new Item.Properties().m_41491_(SeadwellersModTabs.TAB_REALM_RPG_SEADWELLERS_TAB)));
	public static final RegistryObject<Item> MERMORPH_BLACKSMITH_SPAWN_EGG = REGISTRY.register("mermorph_blacksmith_spawn_egg",
			() -> new ForgeSpawnEggItem(SeadwellersModEntities.MERMORPH_BLACKSMITH, -12679023, -15121329, new Item.Properties().m_41491_(SeadwellersModTabs.TAB_REALM_RPG_SEADWELLERS_TAB)));
	public static final RegistryObject<Item> MERMORPH_SPAWN_EGG = REGISTRY.register("mermorph_spawn_egg",
			() -> new ForgeSpawnEggItem(SeadwellersModEntities.MERMORPH, -12611221, -15052980, new Item.Properties().m_41491_(SeadwellersModTabs.TAB_REALM_RPG_SEADWELLERS_TAB)));
	public static final RegistryObject<Item> MERMORPH_ARCHITECT_SPAWN_EGG = REGISTRY.register("mermorph_architect_spawn_egg",
			() -> new ForgeSpawnEggItem(SeadwellersModEntities.MERMORPH_ARCHITECT, -9604528, -12205651, new Item.Properties().m_41491_(SeadwellersModTabs.TAB_REALM_RPG_SEADWELLERS_TAB)));
	public static final RegistryObject<Item> MERMORPH_FARMER_SPAWN_EGG = REGISTRY.register("mermorph_farmer_spawn_egg",
			() -> new ForgeSpawnEggItem(SeadwellersModEntities.MERMORPH_FARMER, -11254493, -4084601, new Item.Properties().m_41491_(SeadwellersModTabs.TAB_REALM_RPG_SEADWELLERS_TAB)));
	public static final RegistryObject<Item> MERMORPH_HUNTER_SPAWN_EGG = REGISTRY.register("mermorph_hunter_spawn_egg",
			() -> new ForgeSpawnEggItem(SeadwellersModEntities.MERMORPH_HUNTER, -10270143, -2060493, new Item.Properties().m_41491_(SeadwellersModTabs.TAB_REALM_RPG_SEADWELLERS_TAB)));
	public static final RegistryObject<Item> MERMORPH_COLLECTOR_SPAWN_EGG = REGISTRY.register("mermorph_collector_spawn_egg",
			() -> new ForgeSpawnEggItem(SeadwellersModEntities.MERMORPH_COLLECTOR, -12888213, -4770986, new Item.Properties().m_41491_(SeadwellersModTabs.TAB_REALM_RPG_SEADWELLERS_TAB)));
	public static final RegistryObject<Item> MERMORPH_POLAR_SPAWN_EGG = REGISTRY.register("mermorph_polar_spawn_egg",
			() -> new ForgeSpawnEggItem(SeadwellersModEntities.MERMORPH_POLAR, -5458238, -8141073, new Item.Properties().m_41491_(SeadwellersModTabs.TAB_REALM_RPG_SEADWELLERS_TAB)));
	public static final RegistryObject<Item> MERMORPH_RIVER_SPAWN_EGG = REGISTRY.register("mermorph_river_spawn_egg",
			() -> new ForgeSpawnEggItem(SeadwellersModEntities.MERMORPH_RIVER, -4834503, -6254800, new Item.Properties().m_41491_(SeadwellersModTabs.TAB_REALM_RPG_SEADWELLERS_TAB)));
	public static final RegistryObject<Item> MERMORPH_CORAL_ORANGE_SPAWN_EGG = REGISTRY.register("mermorph_coral_orange_spawn_egg",
			() -> new ForgeSpawnEggItem(SeadwellersModEntities.MERMORPH_CORAL_ORANGE, -2118054, -14927992, new Item.Properties().m_41491_(SeadwellersModTabs.TAB_REALM_RPG_SEADWELLERS_TAB)));
	public static final RegistryObject<Item> MERMORPH_CORAL_YELLOW_SPAWN_EGG = REGISTRY.register("mermorph_coral_yellow_spawn_egg",
			() -> new ForgeSpawnEggItem(SeadwellersModEntities.MERMORPH_CORAL_YELLOW, -5132219, -4905558, new Item.Properties().m_41491_(SeadwellersModTabs.TAB_REALM_RPG_SEADWELLERS_TAB)));
	public static final RegistryObject<Item> MERMORPH_CAVERN_SPAWN_EGG = REGISTRY.register("mermorph_cavern_spawn_egg",
			() -> new ForgeSpawnEggItem(SeadwellersModEntities.MERMORPH_CAVERN, -5008180, -8377743, new Item.Properties().m_41491_(SeadwellersModTabs.TAB_REALM_RPG_SEADWELLERS_TAB)));
	/**
	 * No properties are passed here, so these crates, shells and relics take whatever tab and
	 * other settings their own constructors give them. Nothing from SeadwellersModTabs is read in
	 * this file for them.
	 */
	public static final RegistryObject<Item> MERMORPH_LOOT_CRATE = REGISTRY.register("mermorph_loot_crate", () -> new MermorphLootCrateItem());
	public static final RegistryObject<Item> BLACKSMITH_LOOT_CRATE = REGISTRY.register("blacksmith_loot_crate", () -> new BlacksmithLootCrateItem());
	public static final RegistryObject<Item> ARCHITECT_LOOT_CRATE = REGISTRY.register("architect_loot_crate", () -> new ArchitectLootCrateItem());
	public static final RegistryObject<Item> FARMER_LOOT_CRATE = REGISTRY.register("farmer_loot_crate", () -> new FarmerLootCrateItem());
	public static final RegistryObject<Item> HUNTER_LOOT_CRATE = REGISTRY.register("hunter_loot_crate", () -> new HunterLootCrateItem());
	public static final RegistryObject<Item> COLLECTOR_LOOT_CRATE = REGISTRY.register("collector_loot_crate", () -> new CollectorLootCrateItem());
	public static final RegistryObject<Item> RIVER_LOOT_CRATE = REGISTRY.register("river_loot_crate", () -> new RiverLootCrateItem());
	public static final RegistryObject<Item> CAVERN_LOOT_CRATE = REGISTRY.register("cavern_loot_crate", () -> new CavernLootCrateItem());
	public static final RegistryObject<Item> CORAL_LOOT_CRATE = REGISTRY.register("coral_loot_crate", () -> new CoralLootCrateItem());
	public static final RegistryObject<Item> ICY_LOOT_CRATE = REGISTRY.register("icy_loot_crate", () -> new IcyLootCrateItem());
	public static final RegistryObject<Item> SEASHELL_OF_BLACKSMITH = REGISTRY.register("seashell_of_blacksmith", () -> new SeashellOfBlacksmithItem());
	public static final RegistryObject<Item> SEASHELL_OF_HUNTER = REGISTRY.register("seashell_of_hunter", () -> new SeashellOfHunterItem());
	public static final RegistryObject<Item> SEASHELL_OF_FARMER = REGISTRY.register("seashell_of_farmer", () -> new SeashellOfFarmerItem());
	public static final RegistryObject<Item> SEASHELL_OF_ARCHITECT = REGISTRY.register("seashell_of_architect", () -> new SeashellOfArchitectItem());
	public static final RegistryObject<Item> SEASHELL_OF_WORKER = REGISTRY.register("seashell_of_worker", () -> new SeashellOfWorkerItem());
	public static final RegistryObject<Item> COPPER_RELICS = REGISTRY.register("copper_relics", () -> new CopperRelicsItem());
	public static final RegistryObject<Item> IRON_RELICS = REGISTRY.register("iron_relics", () -> new IronRelicsItem());
	public static final RegistryObject<Item> GOLD_RELICS = REGISTRY.register("gold_relics", () -> new GoldRelicsItem());
	/**
	 * Unlike the spawn eggs, the tab argument here is evaluated while this class initializes,
	 * before the helper's supplier exists. If SeadwellersModTabs.load() has not run by then, the
	 * field's null value is captured, and that null is what reaches m_41491_ even if load() runs
	 * later.
	 */
	public static final RegistryObject<Item> AQUAMARINE_BLOCK = block(SeadwellersModBlocks.AQUAMARINE_BLOCK, SeadwellersModTabs.TAB_REALM_RPG_SEADWELLERS_TAB);
	public static final RegistryObject<Item> AQUAMARINE_CRYSTAL = block(SeadwellersModBlocks.AQUAMARINE_CRYSTAL, SeadwellersModTabs.TAB_REALM_RPG_SEADWELLERS_TAB);
	/**
	 * SeadwellersModTabs uses this holder as the source of its tab icon and calls get() on it.
	 * Renaming or removing this field therefore breaks the tab too.
	 */
	public static final RegistryObject<Item> AQUAMARINE = REGISTRY.register("aquamarine", () -> new AquamarineItem());
	public static final RegistryObject<Item> DEPTH_BLOCK = block(SeadwellersModBlocks.DEPTH_BLOCK, SeadwellersModTabs.TAB_REALM_RPG_SEADWELLERS_TAB);
	public static final RegistryObject<Item> DEPTH_INGOT = REGISTRY.register("depth_ingot", () -> new DepthIngotItem());
	public static final RegistryObject<Item> DEPTH_NUGGET = REGISTRY.register("depth_nugget", () -> new DepthNuggetItem());
	/**
	 * The four armour pieces are nested classes of DepthItem, each registered under its own name
	 * like any other item.
	 */
	public static final RegistryObject<Item> DEPTH_HELMET = REGISTRY.register("depth_helmet", () -> new DepthItem.Helmet());
	public static final RegistryObject<Item> DEPTH_CHESTPLATE = REGISTRY.register("depth_chestplate", () -> new DepthItem.Chestplate());
	public static final RegistryObject<Item> DEPTH_LEGGINGS = REGISTRY.register("depth_leggings", () -> new DepthItem.Leggings());
	public static final RegistryObject<Item> DEPTH_BOOTS = REGISTRY.register("depth_boots", () -> new DepthItem.Boots());
	public static final RegistryObject<Item> DEPTH_SWORD = REGISTRY.register("depth_sword", () -> new DepthSwordItem());
	public static final RegistryObject<Item> DEPTH_PICKAXE = REGISTRY.register("depth_pickaxe", () -> new DepthPickaxeItem());
	public static final RegistryObject<Item> DEPTH_AXE = REGISTRY.register("depth_axe", () -> new DepthAxeItem());
	public static final RegistryObject<Item> DEPTH_SHOVEL = REGISTRY.register("depth_shovel", () -> new DepthShovelItem());
	public static final RegistryObject<Item> DEPTH_HOE = REGISTRY.register("depth_hoe", () -> new DepthHoeItem());
	/**
	 * Each snatcherfish color is its own item class with its own registry name. Field order only
	 * decides the order of the register calls; it does not link these entries to each other.
	 */
	public static final RegistryObject<Item> SNATCHERFISH_WHITE = REGISTRY.register("snatcherfish_white", () -> new SnatcherfishWhiteItem());
	public static final RegistryObject<Item> SNATCHERFISH_LIGHT_GRAY = REGISTRY.register("snatcherfish_light_gray", () -> new SnatcherfishLightGrayItem());
	public static final RegistryObject<Item> SNATCHERFISH_GRAY = REGISTRY.register("snatcherfish_gray", () -> new SnatcherfishGrayItem());
	public static final RegistryObject<Item> SNATCHERFISH_BLACK = REGISTRY.register("snatcherfish_black", () -> new SnatcherfishBlackItem());
	public static final RegistryObject<Item> SNATCHERFISH_PURPLE = REGISTRY.register("snatcherfish_purple", () -> new SnatcherfishPurpleItem());
	public static final RegistryObject<Item> SNATCHERFISH_MAGENTA = REGISTRY.register("snatcherfish_magenta", () -> new SnatcherfishMagentaItem());
	public static final RegistryObject<Item> SNATCHERFISH_PINK = REGISTRY.register("snatcherfish_pink", () -> new SnatcherfishPinkItem());
	public static final RegistryObject<Item> SNATCHERFISH_RED = REGISTRY.register("snatcherfish_red", () -> new SnatcherfishRedItem());
	public static final RegistryObject<Item> SNATCHERFISH_BROWN = REGISTRY.register("snatcherfish_brown", () -> new SnatcherfishBrownItem());
	public static final RegistryObject<Item> SNATCHERFISH_ORANGE = REGISTRY.register("snatcherfish_orange", () -> new SnatcherfishOrangeItem());
	public static final RegistryObject<Item> SNATCHERFISH_YELLOW = REGISTRY.register("snatcherfish_yellow", () -> new SnatcherfishYellowItem());
	public static final RegistryObject<Item> SNATCHERFISH_LIME = REGISTRY.register("snatcherfish_lime", () -> new SnatcherfishLimeItem());
	public static final RegistryObject<Item> SNATCHERFISH_GREEN = REGISTRY.register("snatcherfish_green", () -> new SnatcherfishGreenItem());
	public static final RegistryObject<Item> SNATCHERFISH = REGISTRY.register("snatcherfish", () -> new SnatcherfishItem());
	public static final RegistryObject<Item> SNATCHERFISH_LIGHT_BLUE = REGISTRY.register("snatcherfish_light_blue", () -> new SnatcherfishLightBlueItem());
	public static final RegistryObject<Item> SNATCHERFISH_BLUE = REGISTRY.register("snatcherfish_blue", () -> new SnatcherfishBlueItem());
	public static final RegistryObject<Item> BROKEN_TRIDENT = REGISTRY.register("broken_trident", () -> new BrokenTridentItem());
	public static final RegistryObject<Item> OXYGEN_CORAL = block(SeadwellersModBlocks.OXYGEN_CORAL, SeadwellersModTabs.TAB_REALM_RPG_SEADWELLERS_TAB);
	/**
	 * From here on, each block item passes null instead of the mod tab, so m_41491_ receives null
	 * for the barrier, the inactive coral and the spawner blocks. Only the block items above this
	 * line carry the mod tab.
	 */
	public static final RegistryObject<Item> AQUAMARINE_BARRIER = block(SeadwellersModBlocks.AQUAMARINE_BARRIER, null);
	public static final RegistryObject<Item> OXYGEN_CORAL_INACTIVE = block(SeadwellersModBlocks.OXYGEN_CORAL_INACTIVE, null);
	public static final RegistryObject<Item> SEA_VILLAGE_SPAWNER = block(SeadwellersModBlocks.SEA_VILLAGE_SPAWNER, null);
	public static final RegistryObject<Item> SEA_HOUSE_SPAWNER = block(SeadwellersModBlocks.SEA_HOUSE_SPAWNER, null);
	public static final RegistryObject<Item> KELP_SHEARER = REGISTRY.register("kelp_shearer", () -> new KelpShearerItem());
	public static final RegistryObject<Item> SEA_HOUSE_SPAWNER_2 = block(SeadwellersModBlocks.SEA_HOUSE_SPAWNER_2, null);

	/**
	 * The item's name comes from m_135815_ of the block's registry id, and getId() is readable
	 * before the block object exists. block.get() is kept inside the supplier because the block
	 * exists only after block registration, which Forge runs before item registration. Each call
	 * builds a fresh Item.Properties, and tab is passed through unchecked, including null.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block, CreativeModeTab tab) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties().m_41491_(tab)));
	}
}
