// Stand-in for the host (Minecraft 1.18.2 with Forge 40), not the real class: only what the mod uses.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** A plain event bus: listeners are called in the order they were added, each for its event type. */
public class IEventBus {
	private record Listener(Class<?> type, Class<?> genericType, Consumer<Event> call) {
		boolean accepts(Event event) {
			return type.isInstance(event) && (genericType == null || genericType == ((GenericEvent<?>) event).getGenericType());
		}
	}

	private final List<Listener> listeners = new ArrayList<>();

	/** Adds the public static @SubscribeEvent methods of a class, each for the type of its one parameter. */
	public void register(Object target) {
		// Takes only a Class here, so an instance fails the cast; Forge's register also takes an
		// instance and adds its non-static methods.
		for (Method method : ((Class<?>) target).getMethods()) {
			if (!method.isAnnotationPresent(SubscribeEvent.class) || !Modifier.isStatic(method.getModifiers()))
				continue;
			Type parameter = method.getGenericParameterTypes()[0];
			Class<?> genericType = null;
			if (parameter instanceof ParameterizedType generic) {
				Type argument = generic.getActualTypeArguments()[0];
				genericType = (Class<?>) (argument instanceof ParameterizedType nested ? nested.getRawType() : argument);
			}
			listeners.add(new Listener(method.getParameterTypes()[0], genericType, event -> invoke(method, event)));
		}
	}

	/** Adds a listener for the events of one type; for a generic event, of one generic type. */
	public <E extends Event> void addListener(Class<E> type, Class<?> genericType, Consumer<E> listener) {
		listeners.add(new Listener(type, genericType, event -> listener.accept(type.cast(event))));
	}

	/** Hands the event to each listener that takes it; returns whether it was cancelled, which the stand-in never is. */
	public boolean post(Event event) {
		for (Listener listener : List.copyOf(listeners))
			if (listener.accepts(event))
				listener.call().accept(event);
		return false;
	}

	private static void invoke(Method method, Event event) {
		try {
			method.invoke(null, event);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof RuntimeException cause)
				throw cause;
			throw new IllegalStateException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
