package com.welbevia.provider.welbevia_android_provider.leads.ongoingleads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A hiring freeze on a lead: the text that explains it and the action (a form of fields) that
 * lifts it. Parcelled as its JSON.
 */
public class HiringFreezeModel implements Parcelable {

    /**
     * Reads back the single JSON string writeToParcel wrote; the two must change together.
     */
    public static final Creator<HiringFreezeModel> CREATOR = new Creator<HiringFreezeModel>() {
        @Override
        public HiringFreezeModel createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), HiringFreezeModel.class);
        }

        @Override
        public HiringFreezeModel[] newArray(int size) {
            return new HiringFreezeModel[size];
        }
    };

    @SerializedName("freeze_info")
    private FreezeInfo freezeInfo;
    @SerializedName("freeze_action")
    private FreezeAction freezeAction;

    public FreezeInfo getFreezeInfo() {
        return freezeInfo;
    }

    public FreezeAction getFreezeAction() {
        return freezeAction;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson writes freezeInfo and freezeAction as nested JSON inside this string. FreezeInfo
        // therefore needs no parcel code, and FreezeAction's own writeToParcel is not used here.
        dest.writeString(new Gson().toJson(this));
    }

    public static class FreezeInfo {
        @SerializedName("text")
        private String text;

        public String getText() {
            return text;
        }
    }

    /** The form that lifts the freeze: its title, message, key and fields. */
    public static class FreezeAction implements Parcelable {

        /**
         * When a FreezeAction is parcelled on its own, it is also one Gson JSON string.
         */
        public static final Creator<FreezeAction> CREATOR = new Creator<FreezeAction>() {
            @Override
            public FreezeAction createFromParcel(Parcel source) {
                return new Gson().fromJson(source.readString(), FreezeAction.class);
            }

            @Override
            public FreezeAction[] newArray(int size) {
                return new FreezeAction[size];
            }
        };

        @SerializedName("key")
        private String key;
        @SerializedName("title")
        private String title;
        @SerializedName("message")
        private String message;
        @SerializedName("fields")
        private ArrayList<Field> fields;

        public String getKey() {
            return key;
        }

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }

        /**
         * Returns the held list itself; null when the JSON had no "fields".
         */
        public ArrayList<Field> getFields() {
            return fields;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(new Gson().toJson(this));
        }

        /** One field of the form; dates are in seconds, 0 meaning no bound. */
        public static class Field {
            @SerializedName("key")
            private String key;
            @SerializedName("value")
            private String value;
            @SerializedName("is_required")
            private boolean required;
            /**
             * A missing min_date or max_date leaves 0, the same as no bound.
             */
            @SerializedName("min_date")
            private long minDate;
            @SerializedName("max_date")
            private long maxDate;

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }

            /**
             * A missing "is_required" reads as false.
             */
            public boolean isRequired() {
                return required;
            }

            public long getMinDate() {
                return minDate;
            }

            public long getMaxDate() {
                return maxDate;
            }
        }
    }
}
