package com.example;

import in.pelravex.lending.core.prefs.LendingCorePref;

/**
 * Field setters for the permissions view model; both assign fields directly, with no checks.
 */
public final class PermissionsViewModelInjector {
  public static void injectRepository(PermissionsViewModel target, OnBoardingRepository repo) {
    // Replaces any value already set. A null is stored as given.
    target.repo = repo;
  }

  public static void injectPref(PermissionsViewModel target, LendingCorePref pref) {
    target.pref = pref;
  }
}
