package com.example;

import javax.inject.Provider;

/**
 * Factory for the remote source. The API service is fetched from its provider only when get runs.
 */
public final class RemoteDataSourceFactory implements eaz {
    private final OnboardingModule module;
    private final Provider<OnBoardingApiService> serviceProvider;

    public RemoteDataSourceFactory(OnboardingModule onboardingModule, Provider<OnBoardingApiService> provider) {
        this.module = onboardingModule;
        this.serviceProvider = provider;
    }

    public static RemoteDataSource provideRemoteDataSource(OnboardingModule onboardingModule, OnBoardingApiService service) {
        // Throws with the @Provides message if the module returns null, rather than passing null
        // on.
        return (RemoteDataSource) ebc.a(onboardingModule.provideRemoteDataSource(service), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RemoteDataSourceFactory create(OnboardingModule onboardingModule, Provider<OnBoardingApiService> provider) {
        return new RemoteDataSourceFactory(onboardingModule, provider);
    }

    @Override
    public RemoteDataSource get() {
        // A new RemoteDataSourceImpl on every call unless the caller caches it, as the component
        // does.
        return provideRemoteDataSource(this.module, (OnBoardingApiService) this.serviceProvider.get());
    }
}
