package com.example;

/**
 * Field setter for the dashboard profile view model; it assigns the field directly, with no checks.
 */
final class ProfileViewModel_MembersInjector {
  static void injectSource(ProfileViewModel target, DashboardRepository repo) {
    target.repo = repo;
  }
}
