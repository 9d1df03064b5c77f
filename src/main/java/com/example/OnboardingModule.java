/*
 * Supplies the objects the onboarding component wires together: a Room database from a Context, a
 * local source wrapping it, a Retrofit-created API service, a remote source wrapping that service,
 * and a repository that combines both sources with the lending preferences. Every method
 * null-checks its arguments and builds a new object on each call. Keeping a single instance is
 * left to the caller's caching.
 */
package com.example;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import in.pelravex.lending.core.database.AppDb;
import in.pelravex.lending.core.prefs.LendingCorePref;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class OnboardingModule {
    @NotNull
    public final LocalDataSource provideLocalDataSource(@NotNull AppDb appDb) {
        Intrinsics.checkNotNullParameter(appDb, "appDb");
        return new LocalDataSourceImpl(appDb);
    }

    @NotNull
    public final RemoteDataSource provideRemoteDataSource(@NotNull OnBoardingApiService service) {
        Intrinsics.checkNotNullParameter(service, "service");
        return new RemoteDataSourceImpl(service);
    }

    @NotNull
    public final OnBoardingRepository provideOnBoardingRepository(@NotNull LocalDataSource local, @NotNull RemoteDataSource remote, @NotNull LendingCorePref pref) {
        Intrinsics.checkNotNullParameter(local, "local");
        Intrinsics.checkNotNullParameter(remote, "remote");
        Intrinsics.checkNotNullParameter(pref, "pref");
        return new OnBoardingRepository(local, remote, pref);
    }

    @NotNull
    public final OnBoardingApiService provideOnBoardingApiService(@NotNull Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Retrofit builds an implementation of the OnBoardingApiService interface from its
        // annotations. It is held as Object, hence the cast below.
        Object service = retrofit.create(OnBoardingApiService.class);
        Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(OnBoardingApiService::class.java)");
        return (OnBoardingApiService) service;
    }

    @NotNull
    public final AppDb provideAppDb(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Opens or creates the database file lending_app.db. With destructive fallback, a schema
        // version change that has no matching migration drops and recreates the tables, losing
        // stored rows instead of throwing.
        RoomDatabase build = Room.databaseBuilder(context, AppDb.class, "lending_app.db").fallbackToDestructiveMigration().build();
        Intrinsics.checkNotNullExpressionValue(build, "Room.databaseBuilder(con\u2026on()\n            .build()");
        return (AppDb) build;
    }
}
