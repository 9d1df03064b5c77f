/*
 * Builds the pre-loan data layer: a Room database, a local source over it, a Retrofit API service,
 * a remote source over that service, and a repository that joins local, remote and preferences.
 * The factories call these methods, so each object's inputs come from the one before it in that
 * chain.
 */
package com.example;

import android.content.Context;

import androidx.room.Room;

import in.pelravex.lending.core.database.AppDb;
import in.pelravex.lending.core.prefs.LendingCorePref;

import retrofit2.Retrofit;

public final class AppModule2 {
   public final AppDb provideAppDb(Context context) {
      // fallbackToDestructiveMigration drops and recreates the tables when the schema version
      // changes without a migration, so stored data is lost on such an upgrade.
      AppDb database = Room.databaseBuilder(context, AppDb.class, "lending_app.db").fallbackToDestructiveMigration().build();
      return database;
   }

   public final LoanLocalSource provideLocalSource(AppDb appDb) {
      return new LoanLocalSourceImpl(appDb);
   }

   public final PreLoanApiService providePreLoanApiService(Retrofit retrofit) {
      PreLoanApiService service = retrofit.create(PreLoanApiService.class);
      return service;
   }

   public final LoanDetailApi provideRemoteSource(PreLoanApiService servicePre) {
      return new LoanDetailApiImpl(servicePre);
   }

   public final PreLoanRepository provideRepository(LoanLocalSource local, LoanDetailApi remote, LendingCorePref pref) {
      return new PreLoanRepository(local, remote, pref);
   }
}
