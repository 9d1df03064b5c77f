/*
 * Carries a DownloadMetaData as the payload of a Task2 and turns it into bytes and back through
 * ParcelBlobCodec, rebuilding it with DownloadMetaData.CREATOR.
 */
package com.example;

import android.os.Parcelable;

import com.welbevia.provider.welbevia_android_provider.chatcaching.model.DownloadMetaData;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadTask extends Task2<DownloadMetaData> {

    private DownloadMetaData taskMetaData;

    /**
     * Passes 0 to Task2; this form leaves the metadata null until setTaskMetaData is called.
     */
    public DownloadTask() {
        super(0);
    }

    /**
     * Runs the base constructor first, then rejects null and stores the metadata.
     */
    public DownloadTask(DownloadMetaData taskMetaData) {
        this();
        Intrinsics.checkNotNullParameter(taskMetaData, "taskMetaData");
        setTaskMetaData(taskMetaData);
    }

    public void setTaskMetaData(DownloadMetaData metaData) {
        this.taskMetaData = metaData;
    }

    @Override
    public DownloadMetaData getTaskMetaData() {
        return this.taskMetaData;
    }

    @Override
    public byte[] serializeTaskMetaData(DownloadMetaData metaData) {
        // A null payload becomes a null byte array, and deserializeTaskMetaData maps a null array
        // back to null, so an absent payload round-trips.
        if (metaData == null) {
            return null;
        }
        return ParcelBlobCodec.Companion.toBytes(metaData);
    }

    @Override
    public DownloadMetaData deserializeTaskMetaData(byte[] task) {
        return (task == null) ? null : ParcelBlobCodec.Companion.fromBytes(task, DownloadMetaData.CREATOR);
    }
}
