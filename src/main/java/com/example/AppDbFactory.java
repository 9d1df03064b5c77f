/*
 * Builds the app database through one of two modules. The outer factory goes through
 * DashboardModule, and the nested Onboarding factory goes through OnboardingModule. In both paths
 * the Context is read from its provider only when get runs, and the module's result is
 * null-checked before it is returned. The DashboardModule path opens a new database on every call,
 * so any sharing depends on the caller caching the provider.
 */
package com.example;

import android.content.Context;

import in.pelravex.lending.core.database.AppDb;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppDbFactory implements Factory<AppDb> {
  private final DashboardModule module;

  private final Provider<Context> contextProvider;

  public AppDbFactory(DashboardModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDb get() {
    return provideAppDb(module, contextProvider.get());
  }

  public static AppDbFactory create(DashboardModule module, Provider<Context> contextProvider) {
    return new AppDbFactory(module, contextProvider);
  }

  public static AppDb provideAppDb(DashboardModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideAppDb(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create is overloaded on the module type: passing an OnboardingModule returns the nested
   * Onboarding factory instead of an AppDbFactory.
   */
  public static Onboarding create(OnboardingModule onboardingModule, Provider<Context> provider) {
    return new Onboarding(onboardingModule, provider);
  }

  /**
   * Applies the same null guard as the dashboard path; the cast narrows the checked value back to
   * AppDb.
   */
  public static AppDb provideAppDb(OnboardingModule onboardingModule, Context context) {
    return (AppDb) Preconditions.checkNotNull(onboardingModule.provideAppDb(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Makes the database through the onboarding module. The result is shared only because the
   * component wraps this in DoubleCheck.provider.
   */
  public static final class Onboarding implements Factory<AppDb> {
    private final Provider<Context> contextProvider;
    private final OnboardingModule module;

    public Onboarding(OnboardingModule onboardingModule, Provider<Context> provider) {
      this.module = onboardingModule;
      this.contextProvider = provider;
    }

    @Override
    public AppDb get() {
      return provideAppDb(this.module, (Context) this.contextProvider.get());
    }
  }
}
