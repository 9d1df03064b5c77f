/*
 * Carries the navigation argument for the loan personal-info screen: a single LoanDetailRequest
 * stored under the bundle key "loanDetail". The static fromBundle forwards to the companion, which
 * checks the key, the type and null before building the object. Equality, hash and text form
 * depend only on that one request.
 */
package com.example;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import in.pelravex.lending.preloan.network.LoanDetailRequest;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoanPersonalInfoFragmentArgs implements NavArgs {
   public static final Companion Companion = new Companion(null);
   /**
    * Never null when built through fromBundle, which refuses a null value; the public constructor
    * stores whatever it is given.
    */
   private final LoanDetailRequest loanDetail;

   public LoanPersonalInfoFragmentArgs(LoanDetailRequest loanDetail) {
      this.loanDetail = loanDetail;
   }

   public final LoanDetailRequest getLoanDetail() {
      return this.loanDetail;
   }

   public static final LoanPersonalInfoFragmentArgs fromBundle(Bundle bundle) {
      return Companion.fromBundle(bundle);
   }

   @Override
   public String toString() {
      return "LoanPersonalInfoFragmentArgs(loanDetail=" + this.loanDetail + ")";
   }

   @Override
   public int hashCode() {
      LoanDetailRequest detail = this.loanDetail;
      // A null request hashes to 0, which agrees with equals, where two null requests count as
      // equal.
      return detail != null ? detail.hashCode() : 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LoanPersonalInfoFragmentArgs) {
            LoanPersonalInfoFragmentArgs args = (LoanPersonalInfoFragmentArgs)other;
            if (Intrinsics.areEqual(this.loanDetail, args.loanDetail)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final LoanPersonalInfoFragmentArgs fromBundle(Bundle bundle) {
         // Setting the class loader first lets the bundle unparcel the app's own LoanDetailRequest
         // class; without it the read below may fail to find that class.
         bundle.setClassLoader(LoanPersonalInfoFragmentArgs.class.getClassLoader());
         if (bundle.containsKey("loanDetail")) {
            // A Bundle can only hold Parcelable or Serializable objects, so this fails fast with a
            // clear message for any other type.
            if (!Parcelable.class.isAssignableFrom(LoanDetailRequest.class) && !Serializable.class.isAssignableFrom(LoanDetailRequest.class)) {
               throw new UnsupportedOperationException(LoanDetailRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            // bundle.get returns Object, so a value of another type under this key fails here with
            // ClassCastException.
            LoanDetailRequest request = (LoanDetailRequest)bundle.get("loanDetail");
            if (request == null) {
               throw new IllegalArgumentException("Argument \"loanDetail\" is marked as non-null but was passed a null value.");
            } else {
               return new LoanPersonalInfoFragmentArgs(request);
            }
         } else {
            // No default value exists, so a missing key is an error rather than an empty argument.
            throw new IllegalArgumentException("Required argument \"loanDetail\" is missing and does not have an android:defaultValue");
         }
      }
   }
}
