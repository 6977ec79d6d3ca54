// Stand-in for the game/host class net.minecraftforge.fml.common.eventhandler.EventBus: only what this mod uses. See stubs/README.md.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import net.minecraftforge.event.RegistryEvent;

public class EventBus {
	private final Set<Object> targets = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
	private final List<Handler> handlers = new ArrayList<Handler>();

	private static final class Handler {
		final Object target; final Method method; final Class<?> eventType; final Type registryType;
		Handler(Object target, Method method) {
			this.target = target; this.method = method; this.eventType = method.getParameterTypes()[0];
			Type g = method.getGenericParameterTypes()[0], t = null;
			if (RegistryEvent.Register.class.isAssignableFrom(eventType) && g instanceof ParameterizedType) {
				t = ((ParameterizedType) g).getActualTypeArguments()[0];
				if (t instanceof ParameterizedType) t = ((ParameterizedType) t).getRawType();
				if (!(t instanceof Class)) t = null; // wildcard or type variable: any registry
			}
			this.registryType = t;
		}
		boolean accepts(Event event) {
			if (!eventType.isInstance(event)) return false;
			return registryType == null || !(event instanceof RegistryEvent.Register)
					|| registryType == ((RegistryEvent.Register<?>) event).getRegistry().getRegistrySuperType();
		}
	}

	/** A Class registers its static @SubscribeEvent methods, any other object its instance ones. Registering the same target again does nothing. */
	public void register(Object target) {
		if (!targets.add(target)) return;
		boolean isClass = target instanceof Class;
		Class<?> type = isClass ? (Class<?>) target : target.getClass();
		List<Method> found = new ArrayList<Method>();
		for (Class<?> c = type; c != null && c != Object.class; c = isClass ? null : c.getSuperclass())
			for (Method m : c.getDeclaredMethods()) {
				if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isClass) continue;
				if (m.getParameterTypes().length != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
					throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent but does not take exactly one Event");
				boolean overridden = false;
				for (Method f : found) overridden |= f.getName().equals(m.getName()) && f.getParameterTypes()[0] == m.getParameterTypes()[0];
				if (!overridden) found.add(m);
			}
		for (Method m : found) {
			m.setAccessible(true);
			handlers.add(new Handler(isClass ? null : target, m));
		}
	}

	/** Calls every handler whose parameter accepts the event, in registration order; returns true if a cancelable event ended cancelled. */
	public boolean post(Event event) {
		// Handlers run only in registration order, and none runs once the event is cancelled;
		// Forge's bus orders them by EventPriority and still calls handlers marked receiveCanceled
		// after a cancel.
		for (Handler h : new ArrayList<Handler>(handlers)) {
			if (event.isCanceled()) break;
			if (!h.accepts(event)) continue;
			try {
				h.method.invoke(h.target, event);
			} catch (InvocationTargetException e) {
				Throwable c = e.getCause();
				if (c instanceof RuntimeException) throw (RuntimeException) c;
				if (c instanceof Error) throw (Error) c;
				throw new RuntimeException(c);
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return event.isCancelable() && event.isCanceled();
	}
}
