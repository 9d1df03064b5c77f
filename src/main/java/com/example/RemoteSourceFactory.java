/*
 * Dagger factory for LoanDetailApi: each get takes a PreLoanApiService from its provider and gives
 * it to AppModule2, which wraps it in LoanDetailApiImpl. As in the other factories here, a null
 * from the module method raises a NullPointerException.
 */
package com.example;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteSourceFactory implements Factory {
   private final AppModule2 module;
   private final Provider<PreLoanApiService> provider;

   public RemoteSourceFactory(AppModule2 module, Provider<PreLoanApiService> provider) {
      this.module = module;
      this.provider = provider;
   }

   public final LoanDetailApi getRemoteSource() {
      // The service is fetched from the provider on each call, not kept in this object.
      return provideRemoteSource(this.module, this.provider.get());
   }

   @Override
   public Object get() {
      return this.getRemoteSource();
   }

   public static final RemoteSourceFactory create(AppModule2 module, Provider<PreLoanApiService> provider) {
      return new RemoteSourceFactory(module, provider);
   }

   public static final LoanDetailApi provideRemoteSource(AppModule2 instance, PreLoanApiService servicePre) {
      return Preconditions.checkNotNull(instance.provideRemoteSource(servicePre), "Cannot return null from a non-@Nullable @Provides method");
   }
}
