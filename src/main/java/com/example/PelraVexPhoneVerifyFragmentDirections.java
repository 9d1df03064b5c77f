package com.example;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Navigation directions out of the phone verify screen; its only action goes to PAN verify and
 * carries no arguments.
 */
public final class PelraVexPhoneVerifyFragmentDirections {
    public static final Companion Companion = new Companion((ConstructorMarker) null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker constructorMarker) {
            this();
        }

        public final NavDirections toPelraVexPanVerifyFragment() {
            return new ActionOnlyNavDirections(ModuleResources.IdRes.action_pelraVexPhoneVerifyFragment_to_pelraVexPanVerifyFragment);
        }
    }
}
