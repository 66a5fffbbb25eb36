/*
 * Harmful-category mob effect with no behaviour of its own; BarterTest expects mermorphs to refuse
 * every trade while the player has it.
 */
package net.mcreator.seadwellers.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class MermorphRageMobEffect extends MobEffect {
	public MermorphRageMobEffect() {
		super(MobEffectCategory.HARMFUL, -3407872);
	}
}
