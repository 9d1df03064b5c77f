/*
 * Supplies local data sources for two modules. The outer factory builds the dashboard source
 * through DashboardModule, and the nested Onboarding factory builds the onboarding LocalDataSource
 * through OnboardingModule. Both read the database from their provider only when get runs, then
 * null-check what the module returns. In the dashboard component this factory sits inside a
 * DoubleCheck, so its get runs once per component.
 */
package com.example;

import in.pelravex.lending.core.database.AppDb;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalDataSourceFactory implements Factory<DashboardLocalDataSource> {
  private final DashboardModule module;

  private final Provider<AppDb> appDbProvider;

  public LocalDataSourceFactory(DashboardModule module, Provider<AppDb> appDbProvider) {
    this.module = module;
    this.appDbProvider = appDbProvider;
  }

  @Override
  public DashboardLocalDataSource get() {
    return provideLocalDataSource(module, appDbProvider.get());
  }

  public static LocalDataSourceFactory create(DashboardModule module,
      Provider<AppDb> appDbProvider) {
    return new LocalDataSourceFactory(module, appDbProvider);
  }

  public static DashboardLocalDataSource provideLocalDataSource(DashboardModule instance,
      AppDb appDb) {
    // A null from the module throws a NullPointerException here instead of reaching the
    // repository.
    return Preconditions.checkNotNull(instance.provideLocalDataSource(appDb), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Overloading on the module type keeps the two paths apart; the cast narrows the checked value
   * to LocalDataSource.
   */
  public static LocalDataSource provideLocalDataSource(OnboardingModule onboardingModule, AppDb appDb) {
    return (LocalDataSource) Preconditions.checkNotNull(onboardingModule.provideLocalDataSource(appDb), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Passing an OnboardingModule selects this overload, which returns the nested factory rather
   * than a LocalDataSourceFactory.
   */
  public static Onboarding create(OnboardingModule onboardingModule, Provider<AppDb> provider) {
    return new Onboarding(onboardingModule, provider);
  }

  /**
   * Factory for the onboarding local source. The database comes lazily from the provider when get
   * is called.
   */
  public static final class Onboarding implements Factory<LocalDataSource> {
    private final Provider<AppDb> appDbProvider;
    private final OnboardingModule module;

    public Onboarding(OnboardingModule onboardingModule, Provider<AppDb> provider) {
      this.module = onboardingModule;
      this.appDbProvider = provider;
    }

    @Override
    public LocalDataSource get() {
      return provideLocalDataSource(this.module, (AppDb) this.appDbProvider.get());
    }
  }
}
