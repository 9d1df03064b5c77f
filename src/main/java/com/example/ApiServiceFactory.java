/*
 * Supplies the dashboard API service by reading a Retrofit instance from its provider and passing
 * it to DashboardModule.provideApiService. The static provideApiService helper is the one get
 * uses, and it can also be called directly without a factory instance.
 */
package com.example;

import javax.inject.Provider;
import dagger.internal.Factory;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

public final class ApiServiceFactory implements Factory<DashboardApiService> {
  private final DashboardModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(DashboardModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DashboardApiService get() {
    return provideApiService(module, retrofitProvider.get());
  }

  public static ApiServiceFactory create(DashboardModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(module, retrofitProvider);
  }

  public static DashboardApiService provideApiService(DashboardModule instance, Retrofit retrofit) {
    // If the module returns null, this throws a NullPointerException with the message below, so
    // callers of get never receive null.
    return Preconditions.checkNotNull(instance.provideApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
