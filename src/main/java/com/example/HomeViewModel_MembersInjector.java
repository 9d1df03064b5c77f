package com.example;

import in.pelravex.lending.core.prefs.LendingCorePref;

/**
 * Field setters for the dashboard home view model; both assign fields directly, with no checks.
 */
final class HomeViewModel_MembersInjector {
  static void injectSource(HomeViewModel target, DashboardRepository repo) {
    target.repo = repo;
  }

  static void injectPrefs(HomeViewModel target, LendingCorePref pref) {
    target.pref = pref;
  }
}
