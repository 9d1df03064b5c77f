/*
 * Dagger factory for PreLoanApiService: each get asks its provider for a Retrofit and passes it to
 * AppModule2, which builds the service from it. The static helper turns a null result into a
 * NullPointerException carrying Dagger's standard message.
 */
package com.example;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceFactory2 implements Factory {
   private final AppModule2 module;
   private final Provider<Retrofit> retrofitProvider;

   public ApiServiceFactory2(AppModule2 module, Provider<Retrofit> retrofitProvider) {
      this.module = module;
      this.retrofitProvider = retrofitProvider;
   }

   public final PreLoanApiService getApiService() {
      // Retrofit is requested from the provider on every call, so this class holds no instance of
      // its own.
      return provideApiService(this.module, this.retrofitProvider.get());
   }

   @Override
   public Object get() {
      return this.getApiService();
   }

   public static final ApiServiceFactory2 create(AppModule2 module, Provider<Retrofit> retrofitProvider) {
      return new ApiServiceFactory2(module, retrofitProvider);
   }

   public static final PreLoanApiService provideApiService(AppModule2 instance, Retrofit retrofit) {
      return Preconditions.checkNotNull(instance.providePreLoanApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
   }
}
