/*
 * Static setter that stores an OnBoardingRepository in a PelraVexConsentViewModel's repo field.
 */
package com.example;

public final class PelraVexConsentInjector {
  public static void injectDependency(PelraVexConsentViewModel target, OnBoardingRepository repo) {
    target.repo = repo;
  }
}
