package com.example;

import javax.inject.Provider;

/**
 * Dagger factory that wraps the API service in the remote data source implementation.
 */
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
    // With apiServiceProvider under DoubleCheck, all sources share one service instance.
    return provideRemoteDataSource(module, apiServiceProvider.get());
  }

  public static RemoteDataSourceFactory create(DashboardModule module,
      Provider<DashboardApiService> apiServiceProvider) {
    return new RemoteDataSourceFactory(module, apiServiceProvider);
  }

  public static DashboardRemoteDataSource provideRemoteDataSource(DashboardModule instance,
      DashboardApiService apiService) {
    // The module must not return null; a null result fails fast here.
    return Preconditions.checkNotNull(instance.provideRemoteDataSource(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
