package com.welbevia.provider.welbevia_android_provider.booking.availabilityfreeze.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One line of the calendar confirmation dialog: a date heading or a normal line under it (the
 * dialog's HEADING and NORMAL types).
 */
public final class ConfirmationDialogModel implements Parcelable {
    public static final Creator<ConfirmationDialogModel> CREATOR = new Creator<ConfirmationDialogModel>() {
        @Override
        public ConfirmationDialogModel createFromParcel(Parcel in) {
            // Java evaluates the arguments left to right, so type is read before text, in the
            // order writeToParcel writes them. Swapping the constructor parameters would swap the
            // fields.
            return new ConfirmationDialogModel(in.readString(), in.readString());
        }

        @Override
        public ConfirmationDialogModel[] newArray(int size) {
            return new ConfirmationDialogModel[size];
        }
    };

    /**
     * Both fields are final and set only by the constructor.
     */
    private final String type;
    private final String text;

    public ConfirmationDialogModel(String type, String text) {
        this.type = type;
        this.text = text;
    }

    public String getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(text);
    }
}
