package com.example;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import in.pelravex.lending.core.prefs.LendingCorePref;
import javax.inject.Provider;

/**
 * Dagger factory for the onboarding repository from its local and remote sources and preferences.
 */
public final class OnBoardingRepositoryFactory implements Factory<OnBoardingRepository> {
  private final OnboardingModule module;

  private final Provider<LocalDataSource> localProvider;

  private final Provider<RemoteDataSource> remoteProvider;

  private final Provider<LendingCorePref> prefProvider;

  public OnBoardingRepositoryFactory(OnboardingModule module, Provider<LocalDataSource> localProvider,
      Provider<RemoteDataSource> remoteProvider, Provider<LendingCorePref> prefProvider) {
    this.module = module;
    this.localProvider = localProvider;
    this.remoteProvider = remoteProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public OnBoardingRepository get() {
    // All three providers are asked on every get(), so sharing of sources and preferences follows
    // their own scope; a null repository throws instead of being injected.
    return Preconditions.checkNotNull(module.provideOnBoardingRepository(localProvider.get(), remoteProvider.get(), prefProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OnBoardingRepositoryFactory create(OnboardingModule module, Provider<LocalDataSource> localProvider,
      Provider<RemoteDataSource> remoteProvider, Provider<LendingCorePref> prefProvider) {
    return new OnBoardingRepositoryFactory(module, localProvider, remoteProvider, prefProvider);
  }
}
