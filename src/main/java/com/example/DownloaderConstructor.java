package com.example;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to Downloader's Context constructor, passed to SingletonHolder as its
 * factory.
 */
final class DownloaderConstructor extends FunctionReferenceImpl implements Function1 {
    public static final DownloaderConstructor INSTANCE = new DownloaderConstructor();

    DownloaderConstructor() {
        super(1, Downloader.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    /**
     * Rejects a null context before building a new Downloader.
     */
    public final Downloader create(Context p1) {
        Intrinsics.checkNotNullParameter(p1, "p1");
        return new Downloader(p1);
    }

    @Override
    public /* bridge */ /* synthetic */ Object invoke(Object obj) {
        return create((Context) obj);
    }
}
