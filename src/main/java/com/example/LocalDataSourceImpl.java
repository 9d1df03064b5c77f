package com.example;

import in.pelravex.lending.core.database.AppDb;

import org.jetbrains.annotations.NotNull;

/**
 * Checks that the database is not null, but keeps no reference to it.
 */
public final class LocalDataSourceImpl implements LocalDataSource {
    public LocalDataSourceImpl(@NotNull AppDb appDb) {
        etx.c(appDb, "appDb");
    }
}
