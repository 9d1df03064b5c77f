/*
 * Parses and holds the permission screen's nextModule string, which
 * GettingStartedFragmentDirections writes under the same key. fromBundle throws
 * IllegalArgumentException rather than return a holder with a missing or null value, so
 * getNextModule always returns non-null.
 */
package com.example;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PermissionFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final String nextModule;

    public PermissionFragmentArgs(String nextModule) {
        Intrinsics.checkNotNullParameter(nextModule, "nextModule");
        this.nextModule = nextModule;
    }

    public static final PermissionFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final String getNextModule() {
        return this.nextModule;
    }

    /**
     * Two holders are equal only when both are PermissionFragmentArgs with equal nextModule
     * strings. hashCode below uses the same string, which keeps the two consistent.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PermissionFragmentArgs) || !Intrinsics.areEqual((Object) this.nextModule, (Object) ((PermissionFragmentArgs) obj).nextModule)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String nextModuleName = this.nextModule;
        if (nextModuleName != null) {
            return nextModuleName.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "PermissionFragmentArgs(nextModule=" + this.nextModule + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final PermissionFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Sets the loader first, so reading the bundle's values uses classes from this module.
            bundle.setClassLoader(PermissionFragmentArgs.class.getClassLoader());
            if (!bundle.containsKey("nextModule")) {
                throw new IllegalArgumentException("Required argument \"nextModule\" is missing and does not have an android:defaultValue");
            }
            // Reaching here means the key exists. A null value, including a non-String stored
            // under the key, ends in the exception below.
            String nextModuleName = bundle.getString("nextModule");
            if (nextModuleName != null) {
                return new PermissionFragmentArgs(nextModuleName);
            }
            throw new IllegalArgumentException("Argument \"nextModule\" is marked as non-null but was passed a null value.");
        }
    }
}
