/*
 * Provides the three argument-free navigation requests out of the SMS permission screen: to basic
 * info, to consent and to completion. The static methods forward to the Companion. Each call
 * builds a new ActionOnlyNavDirections holding only its action id, so results from either entry
 * point compare equal.
 */
package com.example;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SmsPermissionFragmentDirections {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static NavDirections toBasicInfoFragment() {
        return Companion.toBasicInfoFragment();
    }

    public static NavDirections toPelraVexConsentFragment() {
        return Companion.toPelraVexConsentFragment();
    }

    public static NavDirections toFragmentCompleted() {
        return Companion.toFragmentCompleted();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * These action ids belong to the SMS screen and are separate from the routes to the same
         * destinations in PermissionFragmentDirections.
         */
        public final NavDirections toBasicInfoFragment() {
            return new ActionOnlyNavDirections(ModuleResources.IdRes.action_smsPermissionFragment_to_basicInfoFragment);
        }

        public final NavDirections toPelraVexConsentFragment() {
            return new ActionOnlyNavDirections(ModuleResources.IdRes.action_smsPermissionFragment_to_pelraVexConsentFragment);
        }

        public final NavDirections toFragmentCompleted() {
            return new ActionOnlyNavDirections(ModuleResources.IdRes.action_smsPermissionFragment_to_fragmentCompleted);
        }
    }
}
