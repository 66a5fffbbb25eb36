/*
 * Registers the depth helmet model's layer on the client by handing its LAYER_LOCATION and its
 * createBodyLayer factory to Forge's layer definition event.
 */
package net.mcreator.seadwellers.init;

import net.mcreator.seadwellers.client.model.Modeldepth_helmet_model;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * value = Dist.CLIENT means this subscriber is registered only on the client side, and bus = MOD
 * is where EntityRenderersEvent is fired.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SeadwellersModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modeldepth_helmet_model.LAYER_LOCATION, Modeldepth_helmet_model::createBodyLayer);
	}
}
