package com.example;

import in.pelravex.lending.core.database.AppDb;

import javax.inject.Provider;

/**
 * Dagger factory producing the Room-backed local data source from the AppDb provider.
 */
public final class LocalDataSourceFactory implements Factory<DashboardLocalDataSource> {
  private final DashboardModule module;

  private final Provider<AppDb> appDbProvider;

  public LocalDataSourceFactory(DashboardModule module, Provider<AppDb> appDbProvider) {
    this.module = module;
    this.appDbProvider = appDbProvider;
  }

  @Override
  public DashboardLocalDataSource get() {
    // The database is resolved only at this point, keeping construction lazy.
    return provideLocalDataSource(module, appDbProvider.get());
  }

  public static LocalDataSourceFactory create(DashboardModule module,
      Provider<AppDb> appDbProvider) {
    return new LocalDataSourceFactory(module, appDbProvider);
  }

  public static DashboardLocalDataSource provideLocalDataSource(DashboardModule instance,
      AppDb appDb) {
    // Wraps the module call so a null result throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideLocalDataSource(appDb), "Cannot return null from a non-@Nullable @Provides method");
  }
}
