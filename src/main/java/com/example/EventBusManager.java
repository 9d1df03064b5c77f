package com.example;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The training screens' event bus: observers register for event names and are kept per name until
 * they unregister.
 */
public final class EventBusManager {
    public static final Companion Companion = new Companion();
    private static final EventBusManager INSTANCE = new EventBusManager();

    private final HashMap<String, List<ITrainingEventObserver>> observers = new HashMap<>();

    private EventBusManager() {
    }

    /**
     * Each name gets its own list. An observer already on a name is not added twice, so one
     * unregister removes it.
     */
    public final synchronized void register(ITrainingEventObserver observer, ArrayList<String> eventNames) {
        for (String eventName : eventNames) {
            List<ITrainingEventObserver> list = observers.get(eventName);
            if (list == null) {
                list = new ArrayList<>();
                observers.put(eventName, list);
            }
            if (!list.contains(observer)) {
                list.add(observer);
            }
        }
    }

    /**
     * Names the observer was never registered for are skipped. Emptied lists stay in the map.
     */
    public final synchronized void unregister(ITrainingEventObserver observer, ArrayList<String> eventNames) {
        for (String eventName : eventNames) {
            List<ITrainingEventObserver> list = observers.get(eventName);
            if (list != null) {
                list.remove(observer);
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * There is always the same instance; the Companion mirrors a Kotlin companion object for
         * Java callers.
         */
        public final EventBusManager getInstance() {
            return INSTANCE;
        }
    }
}
