/*
 * Supplies remote data sources for two modules. The outer factory wraps a DashboardApiService
 * through DashboardModule, and the nested Onboarding factory wraps an OnBoardingApiService through
 * OnboardingModule. In both, the service is pulled from its provider when get runs and the
 * module's result is null-checked. The dashboard component caches this factory's output with
 * DoubleCheck over an API service that is also cached, so each is made once per component.
 */
package com.example;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteDataSourceFactory implements Factory<DashboardRemoteDataSource> {
  private final DashboardModule module;

  private final Provider<DashboardApiService> apiServiceProvider;

  public RemoteDataSourceFactory(DashboardModule module,
      Provider<DashboardApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DashboardRemoteDataSource get() {
    return provideRemoteDataSource(module, apiServiceProvider.get());
  }

  public static RemoteDataSourceFactory create(DashboardModule module,
      Provider<DashboardApiService> apiServiceProvider) {
    return new RemoteDataSourceFactory(module, apiServiceProvider);
  }

  public static DashboardRemoteDataSource provideRemoteDataSource(DashboardModule instance,
      DashboardApiService apiService) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideRemoteDataSource(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Overloaded on both the module type and the service type; the cast narrows the checked value to
   * RemoteDataSource.
   */
  public static RemoteDataSource provideRemoteDataSource(OnboardingModule onboardingModule, OnBoardingApiService service) {
    return (RemoteDataSource) Preconditions.checkNotNull(onboardingModule.provideRemoteDataSource(service), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Passing an OnboardingModule selects this overload, which returns the nested factory rather
   * than a RemoteDataSourceFactory.
   */
  public static Onboarding create(OnboardingModule onboardingModule, Provider<OnBoardingApiService> provider) {
    return new Onboarding(onboardingModule, provider);
  }

  /**
   * Factory for the onboarding remote source. The API service is fetched from its provider only
   * when get runs.
   */
  public static final class Onboarding implements Factory<RemoteDataSource> {
    private final OnboardingModule module;
    private final Provider<OnBoardingApiService> serviceProvider;

    public Onboarding(OnboardingModule onboardingModule, Provider<OnBoardingApiService> provider) {
      this.module = onboardingModule;
      this.serviceProvider = provider;
    }

    @Override
    public RemoteDataSource get() {
      return provideRemoteDataSource(this.module, (OnBoardingApiService) this.serviceProvider.get());
    }
  }
}
