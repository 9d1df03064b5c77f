/*
 * Parses and holds the SMS permission screen's required nextModule string, which
 * PermissionFragmentDirections' SMS route writes under that key. Companion.fromBundle throws
 * IllegalArgumentException for a missing key or a null value, and the static fromBundle delegates
 * to it, so every instance carries a non-null string.
 */
package com.example;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SmsPermissionFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final String nextModule;

    public SmsPermissionFragmentArgs(String nextModule) {
        Intrinsics.checkNotNullParameter(nextModule, "nextModule");
        this.nextModule = nextModule;
    }

    public static final SmsPermissionFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final String getNextModule() {
        return this.nextModule;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality and the hash below depend only on nextModule, so args parsed twice from the
        // same bundle compare equal.
        if (!(obj instanceof SmsPermissionFragmentArgs) || !Intrinsics.areEqual((Object) this.nextModule, (Object) ((SmsPermissionFragmentArgs) obj).nextModule)) {
            return false;
        }
        return true;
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
        return "SmsPermissionFragmentArgs(nextModule=" + this.nextModule + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final SmsPermissionFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The loader is set before the first lookup, so bundle values are read with this
            // module's classes.
            bundle.setClassLoader(SmsPermissionFragmentArgs.class.getClassLoader());
            // A missing key and a null value give different messages, which tells a caller whether
            // the argument was never passed or passed as null.
            if (!bundle.containsKey("nextModule")) {
                throw new IllegalArgumentException("Required argument \"nextModule\" is missing and does not have an android:defaultValue");
            }
            String nextModule = bundle.getString("nextModule");
            if (nextModule != null) {
                return new SmsPermissionFragmentArgs(nextModule);
            }
            throw new IllegalArgumentException("Argument \"nextModule\" is marked as non-null but was passed a null value.");
        }
    }
}
