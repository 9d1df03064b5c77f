package com.example;

import android.content.Context;

import in.pelravex.lending.core.database.AppDb;

import javax.inject.Provider;

/**
 * Makes the database through the module. The result is shared only because the component wraps
 * this in eay.a.
 */
public final class AppDbFactory implements eaz {
    private final Provider<Context> contextProvider;
    private final OnboardingModule module;

    public AppDbFactory(OnboardingModule onboardingModule, Provider<Context> provider) {
        this.module = onboardingModule;
        this.contextProvider = provider;
    }

    public static AppDbFactory create(OnboardingModule onboardingModule, Provider<Context> provider) {
        return new AppDbFactory(onboardingModule, provider);
    }

    public static AppDb provideAppDb(OnboardingModule onboardingModule, Context context) {
        // A null from the module throws right here with the @Provides message.
        return (AppDb) ebc.a(onboardingModule.provideAppDb(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppDb get() {
        // Asks for the context on each get; the component's cache wrapper prevents repeat builds.
        return provideAppDb(this.module, (Context) this.contextProvider.get());
    }
}
