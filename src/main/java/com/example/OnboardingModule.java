package com.example;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import in.pelravex.lending.core.database.AppDb;
import in.pelravex.lending.core.prefs.LendingCorePref;

import org.jetbrains.annotations.NotNull;

/**
 * Builds the onboarding data layer. Every method rejects null arguments.
 */
public final class OnboardingModule {
    @NotNull
    public final LocalDataSource provideLocalDataSource(@NotNull AppDb appDb) {
        etx.c(appDb, "appDb");
        return new LocalDataSourceImpl(appDb);
    }

    @NotNull
    public final RemoteDataSource provideRemoteDataSource(@NotNull OnBoardingApiService service) {
        etx.c(service, "service");
        return new RemoteDataSourceImpl(service);
    }

    @NotNull
    public final OnBoardingRepository provideOnBoardingRepository(@NotNull LocalDataSource local, @NotNull RemoteDataSource remote, @NotNull LendingCorePref pref) {
        etx.c(local, "local");
        etx.c(remote, "remote");
        etx.c(pref, "pref");
        return new OnBoardingRepository(local, remote, pref);
    }

    @NotNull
    public final OnBoardingApiService provideOnBoardingApiService(@NotNull goe retrofit) {
        etx.c(retrofit, "retrofit");
        // Creates the API service implementation from the shared Retrofit instance.
        Object service = retrofit.a(OnBoardingApiService.class);
        etx.a(service, "retrofit.create(OnBoardingApiService::class.java)");
        return (OnBoardingApiService) service;
    }

    @NotNull
    public final AppDb provideAppDb(@NotNull Context context) {
        etx.c(context, "context");
        // A schema version change with no migration deletes the stored data and rebuilds the
        // database. Nothing in this file may rely on local rows surviving an app update.
        RoomDatabase build = Room.databaseBuilder(context, AppDb.class, "lending_app.db").fallbackToDestructiveMigration().build();
        etx.a(build, "Room.databaseBuilder(con\u2026on()\n            .build()");
        return (AppDb) build;
    }
}
