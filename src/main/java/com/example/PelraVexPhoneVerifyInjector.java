/*
 * Static setter that stores an OnBoardingRepository in a PelraVexPhoneVerifyViewModel's repository
 * field.
 */
package com.example;

public final class PelraVexPhoneVerifyInjector {
  public static void injectDependency(PelraVexPhoneVerifyViewModel target, OnBoardingRepository repo) {
    target.repository = repo;
  }
}
