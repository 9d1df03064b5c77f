/*
 * Wraps the Downloader constructor as a one-argument function object, so code that accepts a
 * Function1 can build a Downloader from a Context whenever it needs one.
 */
package com.example;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class DownloaderConstructor extends FunctionReferenceImpl implements Function1 {
    public static final DownloaderConstructor INSTANCE = new DownloaderConstructor();

    DownloaderConstructor() {
        // Arity 1 and the constructor signature describe the referenced member, a Downloader
        // constructor taking a single Context.
        super(1, Downloader.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    public final Downloader create(Context context) {
        Intrinsics.checkNotNullParameter(context, "p1");
        return new Downloader(context);
    }

    @Override
    public /* bridge */ /* synthetic */ Object invoke(Object context) {
        return create((Context) context);
    }
}
