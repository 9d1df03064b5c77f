package com.example;

import android.content.Context;

import in.pelravex.lending.core.database.AppDb;

import javax.inject.Provider;

/**
 * Dagger factory for AppDb; each get() builds a new database unless wrapped in DoubleCheck.
 */
public final class AppDbFactory implements Factory<AppDb> {
  private final DashboardModule module;

  private final Provider<Context> contextProvider;

  public AppDbFactory(DashboardModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDb get() {
    // Resolves the Context lazily, when the database is first requested.
    return provideAppDb(module, contextProvider.get());
  }

  public static AppDbFactory create(DashboardModule module, Provider<Context> contextProvider) {
    return new AppDbFactory(module, contextProvider);
  }

  public static AppDb provideAppDb(DashboardModule instance, Context context) {
    // A null database from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideAppDb(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
