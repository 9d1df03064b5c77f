/*
 * Extends the text-view detail with an icon text and a time in epoch seconds, and can fill a
 * {time} placeholder with how long ago that time was. Its parcel format appends these two fields
 * after the parent's three strings, so the parent's write order must stay fixed for instances to
 * round-trip. replaceTimePlaceholder is static and accepts any text along with a possibly null
 * detail.
 */
package models;

import android.os.Parcel;

import com.example.AppManager;
import com.example.DateUtils;
import com.example.ProviderCommunications;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HeadingWithIconDetail extends BackendControlTextviewDetail {
    public static final Creator<HeadingWithIconDetail> CREATOR = new Creator<HeadingWithIconDetail>() {
        @Override
        public HeadingWithIconDetail createFromParcel(Parcel source) {
            return new HeadingWithIconDetail(source);
        }

        @Override
        public HeadingWithIconDetail[] newArray(int size) {
            return new HeadingWithIconDetail[size];
        }
    };
    @Expose
    @SerializedName("display_icon_text")
    private String displayIconText;
    @Expose
    @SerializedName("time")
    private long time;

    public HeadingWithIconDetail() {
    }

    protected HeadingWithIconDetail(Parcel in) {
        // super reads the parent's three strings first, mirroring writeToParcel, which calls super
        // before writing the icon text and time.
        super(in);
        this.displayIconText = in.readString();
        this.time = in.readLong();
    }

    public String getDisplayIconText() {
        return this.displayIconText;
    }

    public void setDisplayIconText(String displayIconText) {
        this.displayIconText = displayIconText;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.displayIconText);
        dest.writeLong(this.time);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static String replaceTimePlaceholder(String displayText, HeadingWithIconDetail headingWithIconDetail) {
        // time is stored in seconds, so multiplying by 1000 gives milliseconds for comparison with
        // the clock; a null detail or a time of 0 yields 0 and the text comes back unchanged.
        long givenTime = headingWithIconDetail != null ? headingWithIconDetail.getTime() * 1000 : 0;
        if (givenTime == 0) {
            return displayText;
        }
        if (displayText != null && displayText.contains("{time}")) {
            long time = System.currentTimeMillis();
            // The elapsed span is the current time minus the given time; for example, a time of
            // 1,000 s with a clock of 1,060,000 ms gives 60,000 ms, which DateUtils turns into
            // text using the application context.
            return ProviderCommunications.replacePlaceholder(displayText, "{time}", DateUtils.getElapsedStringFromDifference(AppManager.getApplication().getApplicationContext(), time - givenTime));
        }
        return displayText;
    }
}
