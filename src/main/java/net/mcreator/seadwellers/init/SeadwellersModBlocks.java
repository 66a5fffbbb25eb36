/*
 * Declares the mod's blocks in one deferred register that SeadwellersMod attaches to the mod bus;
 * each entry is a supplier, so no block is built until registration runs. All but
 * SEA_VILLAGE_SPAWNER are plain Block instances that differ only in material.
 */
package net.mcreator.seadwellers.init;

import net.mcreator.seadwellers.block.SeaVillageSpawnerBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SeadwellersModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "seadwellers");
	public static final RegistryObject<Block> AQUAMARINE_BLOCK = REGISTRY.register("aquamarine_block", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_)));
	public static final RegistryObject<Block> AQUAMARINE_CRYSTAL = REGISTRY.register("aquamarine_crystal", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_)));
	/**
	 * DEPTH_BLOCK has a material of its own, while the two oxygen coral entries share a third.
	 */
	public static final RegistryObject<Block> DEPTH_BLOCK = REGISTRY.register("depth_block", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76279_)));
	public static final RegistryObject<Block> OXYGEN_CORAL = REGISTRY.register("oxygen_coral", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76301_)));
	public static final RegistryObject<Block> AQUAMARINE_BARRIER = REGISTRY.register("aquamarine_barrier", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_)));
	public static final RegistryObject<Block> OXYGEN_CORAL_INACTIVE = REGISTRY.register("oxygen_coral_inactive", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76301_)));
	/**
	 * The only entry with its own class, so the only block here whose updates reach a procedure;
	 * the two house spawners below are plain blocks.
	 */
	public static final RegistryObject<Block> SEA_VILLAGE_SPAWNER = REGISTRY.register("sea_village_spawner", () -> new SeaVillageSpawnerBlock());
	public static final RegistryObject<Block> SEA_HOUSE_SPAWNER = REGISTRY.register("sea_house_spawner", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_)));
	public static final RegistryObject<Block> SEA_HOUSE_SPAWNER_2 = REGISTRY.register("sea_house_spawner_2", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_)));
}
