/*
 * Supplies the navigation action from the loan personal-info screen to the completion screen. The
 * action carries no arguments, so ActionOnlyNavDirections wraps only the action id.
 */
package com.example;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoanPersonalInfoFragmentDirections {
   public static final Companion Companion = new Companion(null);

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final NavDirections actionToFragmentComplete() {
         return new ActionOnlyNavDirections(NavResources.NavIds.action_loanPersonalInfoFragment_to_fragmentComplete);
      }
   }
}
