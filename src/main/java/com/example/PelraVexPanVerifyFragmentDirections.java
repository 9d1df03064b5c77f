/*
 * Builds the navigation requests that leave the PAN verify screen. One route goes to phone
 * verification and carries a maskedNum string; the other goes back to the consent screen with no
 * arguments. Both are produced through the static Companion instance.
 */
package com.example;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PelraVexPanVerifyFragmentDirections {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * The bundle key "maskedNum" must match the key that PelraVexPhoneVerifyFragmentArgs.fromBundle
     * reads.
     */
    static final class ActionPelraVexPanVerifyFragmentToPelraVexPhoneVerifyFragment implements NavDirections {
        /**
         * Never null, because both the constructor and Companion.toPelraVexPhoneVerifyFragment
         * reject null.
         */
        private final String maskedNum;

        public ActionPelraVexPanVerifyFragmentToPelraVexPhoneVerifyFragment(String maskedNum) {
            Intrinsics.checkNotNullParameter(maskedNum, "maskedNum");
            this.maskedNum = maskedNum;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Equality needs the same class and an equal maskedNum: an action built with "12"
            // equals another built with "12" but not one built with "34".
            if (!(obj instanceof ActionPelraVexPanVerifyFragmentToPelraVexPhoneVerifyFragment) || !Intrinsics.areEqual((Object) this.maskedNum, (Object) ((ActionPelraVexPanVerifyFragmentToPelraVexPhoneVerifyFragment) obj).maskedNum)) {
                return false;
            }
            return true;
        }

        @Override
        public int getActionId() {
            return ModuleResources.IdRes.action_pelraVexPanVerifyFragment_to_pelraVexPhoneVerifyFragment;
        }

        @Override
        public Bundle getArguments() {
            // Builds a fresh Bundle on each call, so changing a returned bundle does not affect
            // later calls.
            Bundle bundle = new Bundle();
            bundle.putString("maskedNum", this.maskedNum);
            return bundle;
        }

        @Override
        public int hashCode() {
            // The hash comes from maskedNum alone, which keeps it consistent with equals.
            String maskedNumber = this.maskedNum;
            if (maskedNumber != null) {
                return maskedNumber.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "ActionPelraVexPanVerifyFragmentToPelraVexPhoneVerifyFragment(maskedNum=" + this.maskedNum + ")";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final NavDirections toPelraVexPhoneVerifyFragment(String maskedNum) {
            Intrinsics.checkNotNullParameter(maskedNum, "maskedNum");
            return new ActionPelraVexPanVerifyFragmentToPelraVexPhoneVerifyFragment(maskedNum);
        }

        public final NavDirections toPelraVexConsentFragment() {
            // Uses ActionOnlyNavDirections, whose argument bundle is empty.
            return new ActionOnlyNavDirections(ModuleResources.IdRes.action_pelraVexPanVerifyFragment_to_pelraVexConsentFragment);
        }
    }
}
