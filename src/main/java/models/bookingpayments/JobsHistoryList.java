/*
 * Wraps the "job_history" JSON array as a list of JobHistory rows for Gson parsing and Parcel
 * transport. writeTypedList writes each row through JobHistory.writeToParcel, and
 * createTypedArrayList rebuilds the rows with JobHistory.CREATOR, so a null list stays null.
 */
package models.bookingpayments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class JobsHistoryList implements Parcelable {

    @SerializedName(value = "job_history")
    public ArrayList<JobHistory> jobHistory;


    protected JobsHistoryList(Parcel in) {
        jobHistory = in.createTypedArrayList(JobHistory.CREATOR);
    }

    public static final Creator<JobsHistoryList> CREATOR = new Creator<JobsHistoryList>() {
        @Override
        public JobsHistoryList createFromParcel(Parcel in) {
            return new JobsHistoryList(in);
        }

        @Override
        public JobsHistoryList[] newArray(int size) {
            return new JobsHistoryList[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(jobHistory);
    }
}
