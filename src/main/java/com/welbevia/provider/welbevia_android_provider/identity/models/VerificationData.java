package com.welbevia.provider.welbevia_android_provider.identity.models;

import android.os.Parcelable;

/**
 * The "data" object the server sends with one required verification section; each section type
 * (address, documents, criminal record) has its own kind.
 */
public abstract class VerificationData implements Parcelable {
    /**
     * Zero says the parcel holds no file descriptors. A subclass that writes one must override
     * this.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
