/*
 * Dagger factory for the Room database: each get asks its provider for a Context and passes it to
 * AppModule2.provideAppDb. Nothing is cached in this class, so every get runs the module method
 * again.
 */
package com.example;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.core.database.AppDb;

import javax.inject.Provider;

public final class AppDbFactory3 implements Factory {
   private final AppModule2 module;
   private final Provider<Context> contextProvider;

   public AppDbFactory3(AppModule2 module, Provider<Context> contextProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
   }

   public final AppDb getAppDb() {
      return provideAppDb(this.module, this.contextProvider.get());
   }

   @Override
   public Object get() {
      return this.getAppDb();
   }

   public static final AppDbFactory3 create(AppModule2 module, Provider<Context> contextProvider) {
      return new AppDbFactory3(module, contextProvider);
   }

   public static final AppDb provideAppDb(AppModule2 instance, Context context) {
      // checkNotNull throws NullPointerException with this message if the module returns null.
      return Preconditions.checkNotNull(instance.provideAppDb(context), "Cannot return null from a non-@Nullable @Provides method");
   }
}
