/*
 * Reads the phone-verify screen's single required argument, a non-null maskedNum string, from a
 * navigation Bundle. The static fromBundle forwards to the Companion, which checks the key and the
 * value before constructing the holder. equals and hashCode compare only maskedNum.
 */
package com.example;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PelraVexPhoneVerifyFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final String maskedNum;

    public PelraVexPhoneVerifyFragmentArgs(String maskedNum) {
        Intrinsics.checkNotNullParameter(maskedNum, "maskedNum");
        this.maskedNum = maskedNum;
    }

    public static final PelraVexPhoneVerifyFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final String getMaskedNum() {
        return this.maskedNum;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PelraVexPhoneVerifyFragmentArgs) || !Intrinsics.areEqual((Object) this.maskedNum, (Object) ((PelraVexPhoneVerifyFragmentArgs) obj).maskedNum)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String maskedNumber = this.maskedNum;
        if (maskedNumber != null) {
            return maskedNumber.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "PelraVexPhoneVerifyFragmentArgs(maskedNum=" + this.maskedNum + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final PelraVexPhoneVerifyFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Sets this class's loader on the bundle before any read, so stored Parcelable values
            // would be rebuilt with classes visible to this module.
            bundle.setClassLoader(PelraVexPhoneVerifyFragmentArgs.class.getClassLoader());
            // Two failure cases are kept apart: no "maskedNum" key at all, and a key whose value
            // is null. Both throw IllegalArgumentException.
            if (!bundle.containsKey("maskedNum")) {
                throw new IllegalArgumentException("Required argument \"maskedNum\" is missing and does not have an android:defaultValue");
            }
            // getString also yields null when the key holds a non-String value, and that case then
            // takes the null-value exception below.
            String maskedNumber = bundle.getString("maskedNum");
            if (maskedNumber != null) {
                return new PelraVexPhoneVerifyFragmentArgs(maskedNumber);
            }
            throw new IllegalArgumentException("Argument \"maskedNum\" is marked as non-null but was passed a null value.");
        }
    }
}
