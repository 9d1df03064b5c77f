package com.example;

import com.welbevia.provider.welbevia_android_provider.chatcaching.db.SingletonHolder;

import android.content.Context;

public interface IDownloader {
    public static final Companion Companion = IDownloader.Companion.INSTANCE;

    /**
     * Holds a single Downloader built lazily from a Context through DownloaderConstructor.
     */
    public final static class Companion extends SingletonHolder<Downloader, Context> {
        static final /* synthetic */ Companion INSTANCE = new Companion();

        private Companion() {
            super(DownloaderConstructor.INSTANCE);
        }
    }
}
