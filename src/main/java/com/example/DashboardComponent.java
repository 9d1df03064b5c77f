/*
 * Lets a view model receive its dashboard dependencies by passing itself to the matching inject
 * overload.
 */
package com.example;

public interface DashboardComponent {
  void inject(HomeViewModel paramHomeViewModel);

  void inject(ProfileViewModel paramProfileViewModel);
}
