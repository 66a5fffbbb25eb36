/*
 * Declares the mod's single mob effect, mermorph_rage, in a Forge deferred register under the
 * seadwellers namespace. MermorphRageMobEffect is constructed only when that register handles the
 * mob effect registry event.
 */
package net.mcreator.seadwellers.init;

import net.mcreator.seadwellers.potion.MermorphRageMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SeadwellersModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "seadwellers");
	public static final RegistryObject<MobEffect> MERMORPH_RAGE = REGISTRY.register("mermorph_rage", () -> new MermorphRageMobEffect());
}
