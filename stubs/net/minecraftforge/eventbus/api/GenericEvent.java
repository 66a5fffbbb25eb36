// Stand-in for the host (Minecraft 1.18.2 with Forge 40), not the real class: only what the mod uses.
package net.minecraftforge.eventbus.api;

/** An event that reaches only the listeners of its generic type, such as a registry's event. */
public class GenericEvent<T> extends Event {
	private final Class<?> type;

	public GenericEvent(Class<?> type) {
		this.type = type;
	}

	/**
	 * Forge's getGenericType returns a Type, not a Class.
	 */
	public Class<?> getGenericType() {
		return type;
	}
}
