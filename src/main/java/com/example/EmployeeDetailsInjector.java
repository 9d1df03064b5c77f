/*
 * Static setters that put an OnBoardingRepository and a LendingCorePref into an
 * EmployeeDetailsViewModel; nothing is checked, so a null overwrites the field.
 */
package com.example;

import in.pelravex.lending.core.prefs.LendingCorePref;

public final class EmployeeDetailsInjector {
  public static void injectRepo(EmployeeDetailsViewModel target, OnBoardingRepository repo) {
    target.repo = repo;
  }

  public static void injectPref(EmployeeDetailsViewModel target, LendingCorePref pref) {
    target.pref = pref;
  }
}
