package com.welbevia.provider.welbevia_android_provider.training.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.example.Metadata;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Metadata(mv = {1, 4, 1}, d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0010\b\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0007\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0005J\t\u0010\f\u001a\u00020\rH\u00d6\u0001J\u0019\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u00112\u0006\u0010\u0012\u001a\u00020\rH\u00d6\u0001R\u001e\u0010\u0004\u001a\u00020\u00038\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\tR\u001e\u0010\u0002\u001a\u00020\u00038\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\n\u0010\u0007\"\u0004\b\u000b\u0010\t\u00a8\u0006\u0013", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/training/feedback/FeedbackOptionsModel;",
        "Landroid/os/Parcelable;", "feedbackGood",
        "Lcom/welbevia/provider/welbevia_android_provider/training/feedback/FeedbackOptionModel;", "feedbackBad",
        "(Lcom/welbevia/provider/welbevia_android_provider/training/feedback/FeedbackOptionModel;Lcom/welbevia/provider/welbevia_android_provider/training/feedback/FeedbackOptionModel;)V",
        "getFeedbackBad", "()Lcom/welbevia/provider/welbevia_android_provider/training/feedback/FeedbackOptionModel;",
        "setFeedbackBad",
        "(Lcom/welbevia/provider/welbevia_android_provider/training/feedback/FeedbackOptionModel;)V",
        "getFeedbackGood", "setFeedbackGood", "describeContents", "", "writeToParcel", "", "parcel",
        "Landroid/os/Parcel;", "flags", "base_productionRelease"})
public final class FeedbackOptionsModel implements Parcelable {
    @SerializedName(value = "feedback_good")
    @Expose()
    private FeedbackOptionModel feedbackGood;
    @SerializedName(value = "feedback_bad")
    @Expose()
    private FeedbackOptionModel feedbackBad;
    public static final Parcelable.Creator<FeedbackOptionsModel> CREATOR = new FeedbackOptionsCreator();
    
    public final FeedbackOptionModel getFeedbackGood() {
        return feedbackGood;
    }
    
    public final FeedbackOptionModel getFeedbackBad() {
        return feedbackBad;
    }
    
    @java.lang.Override()
    public int describeContents() {
        return 0;
    }
    
    @java.lang.Override()
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        feedbackGood.writeToParcel(parcel, 0);
        feedbackBad.writeToParcel(parcel, 0);
    }
    
    public FeedbackOptionsModel(FeedbackOptionModel feedbackGood, FeedbackOptionModel feedbackBad) {
        super();
        Intrinsics.checkNotNullParameter(feedbackGood, "feedbackGood");
        Intrinsics.checkNotNullParameter(feedbackBad, "feedbackBad");
        this.feedbackGood = feedbackGood;
        this.feedbackBad = feedbackBad;
    }
    
    @Metadata(mv = {1, 4, 1})
    public static final class FeedbackOptionsCreator implements Parcelable.Creator {
        
        @java.lang.Override()
        public Object createFromParcel(Parcel parcel) {
            return fromParcel(parcel);
        }
        
        @java.lang.Override()
        public Object[] newArray(int size) {
            return newFeedbackOptionsArray(size);
        }
        
        public final FeedbackOptionsModel fromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            return new FeedbackOptionsModel(FeedbackOptionModel.CREATOR.createFromParcel(in),
                    FeedbackOptionModel.CREATOR.createFromParcel(in));
        }
        
        public final FeedbackOptionsModel[] newFeedbackOptionsArray(int size) {
            return new FeedbackOptionsModel[size];
        }
    }
}
