package com.example;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import in.pelravex.lending.core.database.AppDb;
import in.pelravex.lending.core.prefs.LendingCorePref;

/**
 * Dagger module building the dashboard's database, API service, data sources and repository.
 */
public final class DashboardModule {
  public final DashboardApiService provideApiService(Retrofit retrofit) {
    Intrinsics.c(retrofit, "retrofit");
    // Retrofit builds a dynamic implementation of the interface from its annotations.
    Object retrofit2 = retrofit.create(DashboardApiService.class);
    Intrinsics.a(retrofit2, "retrofit.create(DashboardApiService::class.java)");
    return (DashboardApiService)retrofit2;
  }

  public final DashboardLocalDataSource provideLocalDataSource(AppDb appDb) {
    Intrinsics.c(appDb, "appDb");
    return new DashboardLocalDataSourceImpl(appDb);
  }

  public final DashboardRemoteDataSource provideRemoteDataSource(DashboardApiService service) {
    Intrinsics.c(service, "service");
    return new DashboardRemoteDataSourceImpl(service);
  }

  public final DashboardRepository provideRepository(DashboardLocalDataSource local, DashboardRemoteDataSource remote, LendingCorePref pref) {
    Intrinsics.c(local, "local");
    Intrinsics.c(remote, "remote");
    Intrinsics.c(pref, "pref");
    return new DashboardRepository(local, remote, pref);
  }

  public final AppDb provideAppDb(Context context) {
    Intrinsics.c(context, "context");
    // Migration fallback erases the whole database whenever a schema change has no migration, so
    // local data is lost.
    RoomDatabase object = Room.databaseBuilder(context, AppDb.class, "lending_app.db").fallbackToDestructiveMigration().build();
    Intrinsics.a(object, "Room.databaseBuilder(con\u2026on()\n            .build()");
    return (AppDb)object;
  }
}
