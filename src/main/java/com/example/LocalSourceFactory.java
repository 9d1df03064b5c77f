/*
 * Dagger factory for LoanLocalSource: each get takes an AppDb from its provider and passes it to
 * AppModule2, which wraps it in LoanLocalSourceImpl. A null result from the module becomes a
 * NullPointerException with Dagger's standard message.
 */
package com.example;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.core.database.AppDb;

import javax.inject.Provider;

public final class LocalSourceFactory implements Factory {
   private final AppModule2 module;
   private final Provider<AppDb> dbProvider;

   public LocalSourceFactory(AppModule2 module, Provider<AppDb> dbProvider) {
      this.module = module;
      this.dbProvider = dbProvider;
   }

   public final LoanLocalSource getLocalSource() {
      // The database provider is read on each call, so this factory adds no caching of its own.
      return provideLocalSource(this.module, this.dbProvider.get());
   }

   @Override
   public Object get() {
      return this.getLocalSource();
   }

   public static final LocalSourceFactory create(AppModule2 module, Provider<AppDb> dbProvider) {
      return new LocalSourceFactory(module, dbProvider);
   }

   public static final LoanLocalSource provideLocalSource(AppModule2 instance, AppDb db) {
      return Preconditions.checkNotNull(instance.provideLocalSource(db), "Cannot return null from a non-@Nullable @Provides method");
   }
}
