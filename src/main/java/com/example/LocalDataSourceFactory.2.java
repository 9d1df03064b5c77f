package com.example;

import in.pelravex.lending.core.database.AppDb;

import javax.inject.Provider;

/**
 * Factory for the local source. The database comes lazily from the provider when get is called.
 */
public final class LocalDataSourceFactory implements eaz {
    private final Provider<AppDb> appDbProvider;
    private final OnboardingModule module;

    public LocalDataSourceFactory(OnboardingModule onboardingModule, Provider<AppDb> provider) {
        this.module = onboardingModule;
        this.appDbProvider = provider;
    }

    public static LocalDataSource provideLocalDataSource(OnboardingModule onboardingModule, AppDb appDb) {
        // Fails fast on null, so a missing local source never reaches the repository.
        return (LocalDataSource) ebc.a(onboardingModule.provideLocalDataSource(appDb), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LocalDataSourceFactory create(OnboardingModule onboardingModule, Provider<AppDb> provider) {
        return new LocalDataSourceFactory(onboardingModule, provider);
    }

    @Override
    public LocalDataSource get() {
        // Every call gets a database from the provider; sharing it depends on how that provider is
        // wrapped.
        return provideLocalDataSource(this.module, (AppDb) this.appDbProvider.get());
    }
}
