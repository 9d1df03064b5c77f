package com.example;

/**
 * Sets repo without the component. A later injection replaces it.
 */
public final class PersonalInfoViewModelInjector {
  /**
   * Assigns the repository directly; this must run before the view model uses repo.
   */
  public static void injectDependency(PersonalInfoViewModel target, OnBoardingRepository repo) {
    target.repo = repo;
  }
}
