/*
 * Exposes a Downloader kept by a SingletonHolder subclass whose builder is DownloaderConstructor,
 * so the Downloader is made from a Context handed to the holder.
 */
package com.example;

import com.welbevia.provider.welbevia_android_provider.chatcaching.db.SingletonHolder;

import android.content.Context;

public interface IDownloader {
    public static final Companion Companion = IDownloader.Companion.INSTANCE;

    /**
     * The Downloader built earlier from the application context.
     */
    public static Downloader instance() {
        return Companion.getInstance();
    }

    public final static class Companion extends SingletonHolder<Downloader, Context> {
        static final /* synthetic */ Companion INSTANCE = new Companion();

        private Companion() {
            // Passes the constructor reference as the factory the holder uses to create the
            // Downloader.
            super(DownloaderConstructor.INSTANCE);
        }
    }
}
