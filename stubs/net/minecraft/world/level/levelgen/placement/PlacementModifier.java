// Stand-in for the host (Minecraft 1.18.2 with Forge 40), not the real class: only what the mod uses.
package net.minecraft.world.level.levelgen.placement;

/** Where and how often the host's world generator places a feature; the stand-in generates no world. */
public abstract class PlacementModifier {
}
