// Stand-in for the host (Minecraft 1.18.2 with Forge 40), not the real class: only what the mod uses.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public abstract class Player extends LivingEntity {
	private final List<Component> shown = new ArrayList<>();

	protected Player(Level level) {
		super(null, level);
	}

	public void m_5661_(Component message, boolean actionBar) {
		shown.add(message);
	}

	public List<Component> shown() {
		return shown;
	}

	/** The host's right-click on an entity: Forge's event on the Forge bus, then the entity's own interaction. */
	public InteractionResult m_36157_(Entity entity, InteractionHand hand) {
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(this, hand, entity));
		// A canceled event does not stop this call here, whereas Forge then returns without the
		// entity's interaction.
		return entity.m_6096_(this, hand);
	}
}
