package com.example;

public final class BankDetailsViewModelInjector {
  /**
   * Assigns the repository directly; this must run before the view model uses repo.
   */
  public static void injectDependency(BankDetailsViewModel target, OnBoardingRepository repo) {
    // Overwrites any repo the view model's init already injected.
    target.repo = repo;
  }
}
