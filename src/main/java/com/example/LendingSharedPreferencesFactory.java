/*
 * Supplies the lending preference store from StorageModule, reading the Context from its provider
 * only when get runs. get goes through the static helper, which throws a NullPointerException with
 * the message below if the module returns null. Each get calls the module again; caching is up to
 * whoever wraps this factory.
 */
package com.example;

import android.content.Context;

import in.pelravex.lending.core.di.StorageModule;
import in.pelravex.lending.core.prefs.LendingCorePref;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LendingSharedPreferencesFactory implements Factory<LendingCorePref> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public LendingSharedPreferencesFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LendingCorePref get() {
    return provideLendingSharedPreferences(module, contextProvider.get());
  }

  public static LendingSharedPreferencesFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new LendingSharedPreferencesFactory(module, contextProvider);
  }

  public static LendingCorePref provideLendingSharedPreferences(StorageModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.providesLendingSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
