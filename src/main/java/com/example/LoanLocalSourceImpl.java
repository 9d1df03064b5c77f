/*
 * Local loan source that requires a non-null AppDb at construction and stores no state.
 */
package com.example;

import kotlin.jvm.internal.Intrinsics;
import in.pelravex.lending.core.database.AppDb;

public final class LoanLocalSourceImpl implements LoanLocalSource {
    public LoanLocalSourceImpl(AppDb appDb) {
        Intrinsics.checkNotNullParameter(appDb, "appDb");
    }
}
