package com.example;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Navigation directions out of the PelraVex consent screen; its only action leads to the PAN verify
 * screen and carries no arguments.
 */
public final class PelraVexConsentFragmentDirections {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final NavDirections toPelraVexPanVerifyFragment() {
            return new ActionOnlyNavDirections(ModuleResources.IdRes.action_pelraVexConsentFragment_to_pelraVexPanVerifyFragment);
        }
    }
}
