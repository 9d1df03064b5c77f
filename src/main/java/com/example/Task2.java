/*
 * Base for a kind of task identified by an int type; each subclass supplies its Parcelable
 * metadata and converts it to and from bytes.
 */
package com.example;

import android.os.Parcelable;

public abstract class Task2<T extends Parcelable> {
    private final int taskType;

    public Task2(int taskType) {
        this.taskType = taskType;
    }

    public final int getTaskType() {
        return this.taskType;
    }

    public abstract T getTaskMetaData();

    public abstract byte[] serializeTaskMetaData(T t);

    /** The metadata back from the bytes serializeTaskMetaData made. */
    public abstract T deserializeTaskMetaData(byte[] bytes);
}
