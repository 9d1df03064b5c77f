/*
 * Holds simple checks on loan form values and injects itself through the pre-loan component when
 * it is created.
 */
package com.example;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class LoanValidationViewModel extends ViewModel {
   public LoanValidationViewModel() {
      ComponentHolder.INSTANCE.getPreLoanComponent().inject(this);
   }

   public final boolean isPositive(Float value) {
      // Null, zero and negative values all return false.
      return value != null && value > (float)0;
   }

   public final boolean isWorkExpSet(String workExp) {
      // Any value other than the exact string "0-0" counts as set, including null and the empty
      // string.
      return !Intrinsics.areEqual(workExp, "0-0");
   }

   public final boolean isPurposeChanged(String purpose, String defaultPurpose) {
      // areEqual is null-safe, so two nulls compare equal and this returns false.
      return !Intrinsics.areEqual(purpose, defaultPurpose);
   }
}
