/*
 * Builds the navigation requests that leave the permission screen. Two routes each carry one
 * string through a small value class that puts it in a fresh Bundle: permissionName for the detail
 * screen and nextModule for the SMS permission screen. Three more routes, to basic info, consent
 * and completion, are ActionOnlyNavDirections with no arguments. All are created through the
 * static Companion instance.
 */
package com.example;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PermissionFragmentDirections {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * Detail route whose identity is its permissionName. equals, hashCode and toString use nothing
     * else, so two actions built with the same name behave the same as map keys or in comparisons.
     */
    static final class ActionPermissionFragmentToPermissionDetailFragment implements NavDirections {
        private final String permissionName;

        public ActionPermissionFragmentToPermissionDetailFragment(String permissionName) {
            Intrinsics.checkNotNullParameter(permissionName, "permissionName");
            this.permissionName = permissionName;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionPermissionFragmentToPermissionDetailFragment) || !Intrinsics.areEqual((Object) this.permissionName, (Object) ((ActionPermissionFragmentToPermissionDetailFragment) obj).permissionName)) {
                return false;
            }
            return true;
        }

        @Override
        public int getActionId() {
            return ModuleResources.IdRes.action_permissionFragment_to_permissionDetailFragment;
        }

        @Override
        public Bundle getArguments() {
            // "permissionName" is the key PermissionDetailFragmentArgs.fromBundle requires;
            // without it, that parse throws IllegalArgumentException.
            Bundle bundle = new Bundle();
            bundle.putString("permissionName", this.permissionName);
            return bundle;
        }

        @Override
        public int hashCode() {
            String name = this.permissionName;
            if (name != null) {
                return name.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "ActionPermissionFragmentToPermissionDetailFragment(permissionName=" + this.permissionName + ")";
        }
    }

    /**
     * Same shape as the detail action but for the SMS permission route. The two classes never
     * compare equal to each other, because equals first tests instanceof its own class.
     */
    static final class ActionPermissionFragmentToSmsPermissionFragment implements NavDirections {
        private final String nextModule;

        public ActionPermissionFragmentToSmsPermissionFragment(String nextModule) {
            Intrinsics.checkNotNullParameter(nextModule, "nextModule");
            this.nextModule = nextModule;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionPermissionFragmentToSmsPermissionFragment) || !Intrinsics.areEqual((Object) this.nextModule, (Object) ((ActionPermissionFragmentToSmsPermissionFragment) obj).nextModule)) {
                return false;
            }
            return true;
        }

        @Override
        public int getActionId() {
            return ModuleResources.IdRes.action_permissionFragment_to_smsPermissionFragment;
        }

        @Override
        public Bundle getArguments() {
            // Written under "nextModule", the key SmsPermissionFragmentArgs.fromBundle reads.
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
            return "ActionPermissionFragmentToSmsPermissionFragment(nextModule=" + this.nextModule + ")";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Null is rejected here and again in the action's constructor, so getArguments never
         * stores a null string.
         */
        public final NavDirections toPermissionDetailFragment(String permissionName) {
            Intrinsics.checkNotNullParameter(permissionName, "permissionName");
            return new ActionPermissionFragmentToPermissionDetailFragment(permissionName);
        }

        /**
         * Returns a new object per call; equal inputs give equal but distinct actions.
         */
        public final NavDirections toSmsPermissionFragment(String nextModule) {
            Intrinsics.checkNotNullParameter(nextModule, "nextModule");
            return new ActionPermissionFragmentToSmsPermissionFragment(nextModule);
        }

        /**
         * Each no-argument route returns a new ActionOnlyNavDirections whose only content is its
         * action id from ModuleResources.IdRes.
         */
        public final NavDirections toBasicInfoFragment() {
            return new ActionOnlyNavDirections(ModuleResources.IdRes.action_permissionFragment_to_basicInfoFragment);
        }

        public final NavDirections toPelraVexConsentFragment() {
            return new ActionOnlyNavDirections(ModuleResources.IdRes.action_permissionFragment_to_pelraVexConsentFragment);
        }

        public final NavDirections toFragmentCompleted() {
            return new ActionOnlyNavDirections(ModuleResources.IdRes.action_permissionFragment_to_fragmentCompleted);
        }
    }
}
