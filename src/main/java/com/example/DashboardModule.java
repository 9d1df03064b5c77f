/*
 * Holds the recipes for the dashboard graph. It turns a Retrofit instance into the API service,
 * the database into the local source, the API service into the remote source, and those two
 * sources plus preferences into the repository. Every method rejects null arguments with Kotlin's
 * parameter check. Each call creates a new object, so sharing depends on the caller caching the
 * result.
 */
package com.example;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import in.pelravex.lending.core.database.AppDb;
import in.pelravex.lending.core.prefs.LendingCorePref;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class DashboardModule {
  public final DashboardApiService provideApiService(Retrofit retrofit) {
    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
    // retrofit.create returns a proxy whose methods build Calls from the annotations on
    // DashboardApiService.
    Object service = retrofit.create(DashboardApiService.class);
    Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(DashboardApiService::class.java)");
    return (DashboardApiService)service;
  }

  public final DashboardLocalDataSource provideLocalDataSource(AppDb appDb) {
    Intrinsics.checkNotNullParameter(appDb, "appDb");
    return new DashboardLocalDataSourceImpl(appDb);
  }

  public final DashboardRemoteDataSource provideRemoteDataSource(DashboardApiService service) {
    Intrinsics.checkNotNullParameter(service, "service");
    return new DashboardRemoteDataSourceImpl(service);
  }

  public final DashboardRepository provideRepository(DashboardLocalDataSource local, DashboardRemoteDataSource remote, LendingCorePref pref) {
    Intrinsics.checkNotNullParameter(local, "local");
    Intrinsics.checkNotNullParameter(remote, "remote");
    Intrinsics.checkNotNullParameter(pref, "pref");
    return new DashboardRepository(local, remote, pref);
  }

  public final AppDb provideAppDb(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    // Opens the named database file. fallbackToDestructiveMigration makes Room drop and recreate
    // the tables when no migration path covers a schema version change, which loses the stored
    // user details and loans.
    RoomDatabase database = Room.databaseBuilder(context, AppDb.class, "lending_app.db").fallbackToDestructiveMigration().build();
    Intrinsics.checkNotNullExpressionValue(database, "Room.databaseBuilder(con\u2026on()\n            .build()");
    return (AppDb)database;
  }
}
