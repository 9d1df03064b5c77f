package com.example;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The app's event dispatcher: subscribers register once and get every posted {@link Event} on
 * their {@link EventSubscriber} methods whose parameter type accepts it, on the posting thread.
 */
public final class EventBus {

    private static final EventBus DEFAULT = new EventBus();

    private final Set<Object> subscribers = new LinkedHashSet<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    /** Registering the same subscriber again changes nothing. */
    public synchronized void register(Object subscriber) {
        // Equality decides duplicates; delivery follows registration order.
        subscribers.add(subscriber);
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Event event) {
        ArrayList<Object> current;
        synchronized (this) {
            // The copy is taken under the lock so that register and unregister, even from inside a
            // subscriber, neither throw nor wait for dispatch.
            current = new ArrayList<>(subscribers);
        }
        for (Object subscriber : current) {
            // getMethods lists only public methods, inherited ones included, so a subscriber
            // method must be public to be called.
            for (Method method : subscriber.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventSubscriber.class) && method.getParameterTypes().length == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(subscriber, event);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        // A throwing subscriber is logged, and dispatch goes on to the remaining
                        // methods and subscribers.
                        ErrorLogger.logHandledException(e);
                    }
                }
            }
        }
    }
}
