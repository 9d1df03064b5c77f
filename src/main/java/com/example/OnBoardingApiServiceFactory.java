package com.example;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger factory for the onboarding API service, created from the core Retrofit.
 */
public final class OnBoardingApiServiceFactory implements Factory<OnBoardingApiService> {
  private final OnboardingModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OnBoardingApiServiceFactory(OnboardingModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnBoardingApiService get() {
    // Each get() builds the service from whatever Retrofit the provider returns at that moment; a
    // null from the module throws rather than being injected.
    return Preconditions.checkNotNull(module.provideOnBoardingApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor.
   */
  public static OnBoardingApiServiceFactory create(OnboardingModule module, Provider<Retrofit> retrofitProvider) {
    return new OnBoardingApiServiceFactory(module, retrofitProvider);
  }
}
