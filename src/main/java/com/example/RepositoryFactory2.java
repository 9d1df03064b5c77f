/*
 * Dagger factory for PreLoanRepository, the last link of the chain built by AppModule2. Each get
 * asks three providers for the local source, the remote source and the core preferences, then
 * passes them to the module to build the repository. Nothing is cached, so every get builds a new
 * repository from whatever the providers return.
 */
package com.example;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.core.prefs.LendingCorePref;

import javax.inject.Provider;

public final class RepositoryFactory2 implements Factory {
   private final AppModule2 module;
   private final Provider<LoanLocalSource> localProvider;
   private final Provider<LoanDetailApi> remoteProvider;
   private final Provider<LendingCorePref> prefProvider;

   public RepositoryFactory2(AppModule2 module, Provider<LoanLocalSource> localProvider, Provider<LoanDetailApi> remoteProvider, Provider<LendingCorePref> prefProvider) {
      this.module = module;
      this.localProvider = localProvider;
      this.remoteProvider = remoteProvider;
      this.prefProvider = prefProvider;
   }

   public final PreLoanRepository getRepository() {
      // Providers are read in the order local, remote, preferences, so any construction work they
      // do happens in that order.
      return provideRepository(this.module, this.localProvider.get(), this.remoteProvider.get(), this.prefProvider.get());
   }

   @Override
   public Object get() {
      return this.getRepository();
   }

   public static final RepositoryFactory2 create(AppModule2 module, Provider<LoanLocalSource> localProvider, Provider<LoanDetailApi> remoteProvider, Provider<LendingCorePref> prefProvider) {
      return new RepositoryFactory2(module, localProvider, remoteProvider, prefProvider);
   }

   public static final PreLoanRepository provideRepository(AppModule2 instance, LoanLocalSource local, LoanDetailApi remote, LendingCorePref pref) {
      // A null repository from the module throws NullPointerException here instead of reaching the
      // caller.
      return Preconditions.checkNotNull(instance.provideRepository(local, remote, pref), "Cannot return null from a non-@Nullable @Provides method");
   }
}
