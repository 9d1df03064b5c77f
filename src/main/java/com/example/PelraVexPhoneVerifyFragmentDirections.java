/*
 * Provides the one navigation request out of the phone-verify screen, back to PAN verify, as an
 * argument-free ActionOnlyNavDirections. The static method only forwards to the Companion, so
 * either entry point returns an equal action.
 */
package com.example;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PelraVexPhoneVerifyFragmentDirections {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static NavDirections toPelraVexPanVerifyFragment() {
        return Companion.toPelraVexPanVerifyFragment();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final NavDirections toPelraVexPanVerifyFragment() {
            return new ActionOnlyNavDirections(ModuleResources.IdRes.action_pelraVexPhoneVerifyFragment_to_pelraVexPanVerifyFragment);
        }
    }
}
