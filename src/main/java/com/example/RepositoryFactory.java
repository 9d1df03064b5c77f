/*
 * Builds the dashboard repository through DashboardModule from the local source, the remote source
 * and the preference store. Java evaluates the arguments to get left to right, so when nothing is
 * cached yet the local source, and with it the database, is created before the API service. The
 * result is null-checked, and the dashboard component wraps this factory so one repository is
 * shared by both injected view models.
 */
package com.example;

import in.pelravex.lending.core.prefs.LendingCorePref;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryFactory implements Factory<DashboardRepository> {
  private final DashboardModule module;

  private final Provider<DashboardLocalDataSource> localDataSourceProvider;

  private final Provider<DashboardRemoteDataSource> remoteDataSourceProvider;

  private final Provider<LendingCorePref> lendingCorePrefProvider;

  public RepositoryFactory(DashboardModule module,
      Provider<DashboardLocalDataSource> localDataSourceProvider,
      Provider<DashboardRemoteDataSource> remoteDataSourceProvider,
      Provider<LendingCorePref> lendingCorePrefProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.lendingCorePrefProvider = lendingCorePrefProvider;
  }

  @Override
  public DashboardRepository get() {
    return provideRepository(module, localDataSourceProvider.get(), remoteDataSourceProvider.get(), lendingCorePrefProvider.get());
  }

  public static RepositoryFactory create(DashboardModule module,
      Provider<DashboardLocalDataSource> localDataSourceProvider,
      Provider<DashboardRemoteDataSource> remoteDataSourceProvider,
      Provider<LendingCorePref> lendingCorePrefProvider) {
    return new RepositoryFactory(module, localDataSourceProvider, remoteDataSourceProvider, lendingCorePrefProvider);
  }

  public static DashboardRepository provideRepository(DashboardModule instance,
      DashboardLocalDataSource local, DashboardRemoteDataSource remote, LendingCorePref pref) {
    // If provideRepository returns null, this throws a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(instance.provideRepository(local, remote, pref), "Cannot return null from a non-@Nullable @Provides method");
  }
}
