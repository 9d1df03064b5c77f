package models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The job photo settings a lead carries ("job_photo"), kept with the lead in the lead cache.
 */
public class JobPhoto implements Parcelable {
    public static final Creator<JobPhoto> CREATOR = new Creator<JobPhoto>() {
        @Override
        public JobPhoto createFromParcel(Parcel in) {
            return new JobPhoto(in);
        }

        @Override
        public JobPhoto[] newArray(int size) {
            return new JobPhoto[size];
        }
    };

    public JobPhoto() {
    }

    protected JobPhoto(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
