package com.example;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Navigation directions out of the PelraVex consent screen; its only action leads to the PAN verify
 * screen and carries no arguments.
 */
public final class PelraVexConsentFragmentDirections {
    public static final Companion Companion = new Companion((ConstructorMarker) null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker constructorMarker) {
            this();
        }

        public final NavDirections toPelraVexPanVerifyFragment() {
            return new ActionOnlyNavDirections(ModuleResources.IdRes.action_pelraVexConsentFragment_to_pelraVexPanVerifyFragment);
        }
    }
}
