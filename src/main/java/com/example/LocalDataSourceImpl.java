/*
 * Implements LocalDataSource; building one only checks that the given AppDb is not null.
 */
package com.example;

import in.pelravex.lending.core.database.AppDb;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class LocalDataSourceImpl implements LocalDataSource {
    public LocalDataSourceImpl(@NotNull AppDb appDb) {
        Intrinsics.checkNotNullParameter(appDb, "appDb");
    }
}
