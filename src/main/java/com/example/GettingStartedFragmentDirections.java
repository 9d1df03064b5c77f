/*
 * Builds the navigation requests that lead out of the getting-started screen. Four of them are
 * ActionOnlyNavDirections with a fixed action id and no arguments. The permission route instead
 * uses the nested action class, which carries one nextModule string in its argument bundle.
 * Callers reach all of them through the static Companion instance.
 */
package com.example;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GettingStartedFragmentDirections {
    /**
     * The DefaultConstructorMarker argument is passed as null; it only selects the public
     * constructor, which delegates to the private one.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * Value type for the permission route. equals, hashCode and toString depend only on
     * nextModule, so two actions built with the same string are equal and hash alike.
     */
    static final class ActionGettingStartedFragmentToPermissionFragment implements NavDirections {
        private final String nextModule;

        public ActionGettingStartedFragmentToPermissionFragment(String nextModule) {
            Intrinsics.checkNotNullParameter(nextModule, "nextModule");
            this.nextModule = nextModule;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionGettingStartedFragmentToPermissionFragment) || !Intrinsics.areEqual((Object) this.nextModule, (Object) ((ActionGettingStartedFragmentToPermissionFragment) obj).nextModule)) {
                return false;
            }
            return true;
        }

        @Override
        public int getActionId() {
            return ModuleResources.IdRes.action_gettingStartedFragment_to_permissionFragment;
        }

        @Override
        public Bundle getArguments() {
            // Makes a new Bundle on every call, keyed "nextModule".
            // PermissionFragmentArgs.fromBundle reads that same key, so renaming it on one side
            // only makes that parse throw.
            Bundle bundle = new Bundle();
            bundle.putString("nextModule", this.nextModule);
            return bundle;
        }

        @Override
        public int hashCode() {
            String module = this.nextModule;
            if (module != null) {
                return module.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "ActionGettingStartedFragmentToPermissionFragment(nextModule=" + this.nextModule + ")";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final NavDirections toBasicInfoFragment() {
            return new ActionOnlyNavDirections(ModuleResources.IdRes.action_gettingStartedFragment_to_basicInfoFragment);
        }

        /**
         * Rejects a null nextModule before building the action, whose constructor checks it again.
         */
        public final NavDirections toPermissionFragment(String nextModule) {
            Intrinsics.checkNotNullParameter(nextModule, "nextModule");
            return new ActionGettingStartedFragmentToPermissionFragment(nextModule);
        }

        public final NavDirections toPelraVexConsentFragment() {
            return new ActionOnlyNavDirections(ModuleResources.IdRes.action_gettingStartedFragment_to_pelraVexConsentFragment);
        }

        public final NavDirections toFragmentCompleted() {
            return new ActionOnlyNavDirections(ModuleResources.IdRes.action_gettingStartedFragment_to_fragmentCompleted);
        }

        public final NavDirections toPelraVexPanVerifyFragment() {
            return new ActionOnlyNavDirections(ModuleResources.IdRes.action_gettingStartedFragment_to_pelraVexPanVerifyFragment);
        }
    }
}
