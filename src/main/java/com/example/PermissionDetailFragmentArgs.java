/*
 * Parses and holds the permission-detail screen's required permissionName argument.
 * Companion.fromBundle validates the bundle and builds the holder, and the static fromBundle is a
 * shortcut to it. The key it reads matches the one PermissionFragmentDirections writes for its
 * detail action.
 */
package com.example;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PermissionDetailFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final String permissionName;

    /**
     * Rejects null, so every created instance has a permissionName.
     */
    public PermissionDetailFragmentArgs(String permissionName) {
        Intrinsics.checkNotNullParameter(permissionName, "permissionName");
        this.permissionName = permissionName;
    }

    public static final PermissionDetailFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final String getPermissionName() {
        return this.permissionName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PermissionDetailFragmentArgs) || !Intrinsics.areEqual((Object) this.permissionName, (Object) ((PermissionDetailFragmentArgs) obj).permissionName)) {
            return false;
        }
        return true;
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
        return "PermissionDetailFragmentArgs(permissionName=" + this.permissionName + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final PermissionDetailFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Attached before the first lookup, so unparcelling the bundle's contents uses this
            // module's class loader.
            bundle.setClassLoader(PermissionDetailFragmentArgs.class.getClassLoader());
            // A bundle without the key throws; there is no default value to fall back on.
            if (!bundle.containsKey("permissionName")) {
                throw new IllegalArgumentException("Required argument \"permissionName\" is missing and does not have an android:defaultValue");
            }
            String permissionName = bundle.getString("permissionName");
            // A key that exists but maps to null, as after putString("permissionName", null),
            // passes the check above and throws here instead.
            if (permissionName != null) {
                return new PermissionDetailFragmentArgs(permissionName);
            }
            throw new IllegalArgumentException("Argument \"permissionName\" is marked as non-null but was passed a null value.");
        }
    }
}
