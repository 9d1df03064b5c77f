/*
 * Static setter that stores an OnBoardingRepository in a PanVerifyViewModel's repository field.
 */
package com.example;

public final class PelraVexPanVerifyInjector {
  public static void injectDependency(PanVerifyViewModel target, OnBoardingRepository repo) {
    target.repository = repo;
  }
}
