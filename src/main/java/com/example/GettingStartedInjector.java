/*
 * Static setters that put an OnBoardingRepository and a LendingCorePref into a
 * GettingStartedViewModel; nothing is checked, so a null overwrites the field.
 */
package com.example;

import in.pelravex.lending.core.prefs.LendingCorePref;

public final class GettingStartedInjector {
  public static void injectRepo(GettingStartedViewModel target, OnBoardingRepository repo) {
    target.repo = repo;
  }

  public static void injectPref(GettingStartedViewModel target, LendingCorePref pref) {
    target.pref = pref;
  }
}
