package com.example;

import java.util.HashMap;

/**
 * The navigator's entry: the app hands it its screen handlers by name once, then asks it for the
 * manager that opens them.
 */
public final class Sailor {
    public static final Companion Companion = new Companion();

    /**
     * Starts empty, so a manager made before any registry is set has no handlers.
     */
    private static HashMap<String, BaseSailorScreenHandler> screenHandlerRegistry = new HashMap<>();
    private static SailorManager sailorManager;

    private Sailor() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** A registry set after the manager is made is not seen by that manager. */
        public final void setScreenHandlerRegistry(HashMap<String, BaseSailorScreenHandler> registry) {
            screenHandlerRegistry = registry;
        }

        /**
         * Synchronized so concurrent first calls build a single manager, which takes the registry
         * set at that moment.
         */
        public final synchronized SailorManager getSailorManager() {
            if (sailorManager == null) {
                sailorManager = new SailorManager(screenHandlerRegistry);
            }
            return sailorManager;
        }
    }
}
