// Stand-in for the host (Minecraft 1.18.2 with Forge 40), not the real class: only what the mod uses.
package net.minecraft.client.model.geom.builders;

public class MeshDefinition {
}
