/*
 * Gives the dashboard screen a navigation action to the profile screen through a single static
 * Companion. The action carries only its destination id and no arguments.
 */
package com.example;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DashboardFragmentDirections {
  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    private Companion() {}

    /**
     * This public marker constructor lets the static field create the single Companion while the
     * no-argument constructor stays private.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final NavDirections actionDashboardFragmentToProfileFragment() {
      return new ActionOnlyNavDirections(R.id.action_dashboardFragment_to_profileFragment);
    }
  }
}
