package com.example;

import in.pelravex.lending.core.prefs.LendingCorePref;

/**
 * Field setters for the basic info view model; both assign fields directly, with no checks.
 */
public final class BasicInfoViewModelInjector {
  /**
   * Null is stored as given; the view model's fields are set directly from this package.
   */
  public static void injectRepository(BasicInfoViewModel target, OnBoardingRepository repo) {
    target.repo = repo;
  }

  public static void injectPref(BasicInfoViewModel target, LendingCorePref pref) {
    target.pref = pref;
  }
}
