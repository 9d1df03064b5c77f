package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.models;

import android.os.Parcelable;

import com.example.Metadata;
import com.welbevia.designcomponents.genericModels.GenericLokiIconModel;
import com.welbevia.designcomponents.genericModels.GenericLokiImageViewDataModel;
import com.welbevia.designcomponents.genericModels.GenericTextModel;

import java.util.ArrayList;

@Metadata(mv = {1, 4, 1}, d1 = "\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u000e\n\u0002\u0010\b\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0007\u0018\u00002\u00020\u0001B-\u0012\u0016\u0010\u0002\u001a\u0012\u0012\u0004\u0012\u00020\u00040\u0003j\b\u0012\u0004\u0012\u00020\u0004`\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u00a2\u0006\u0002\u0010\nJ\t\u0010\u0017\u001a\u00020\u0018H\u00d6\u0001J\u0019\u0010\u0019\u001a\u00020\u001a2\u0006\u0010\u001b\u001a\u00020\u001c2\u0006\u0010\u001d\u001a\u00020\u0018H\u00d6\u0001R\u001e\u0010\u0006\u001a\u00020\u00078\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR\u001e\u0010\b\u001a\u00020\t8\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000f\u0010\u0010\"\u0004\b\u0011\u0010\u0012R.\u0010\u0002\u001a\u0012\u0012\u0004\u0012\u00020\u00040\u0003j\b\u0012\u0004\u0012\u00020\u0004`\u00058\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0013\u0010\u0014\"\u0004\b\u0015\u0010\u0016\u00a8\u0006\u001e", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/leadDetailWidgets/models/InfoCardData;", "Landroid/os/Parcelable;", "textStack", "Ljava/util/ArrayList;", "Lcom/welbevia/designcomponents/genericModels/GenericTextModel;", "Lkotlin/collections/ArrayList;", "imageDetails", "Lcom/welbevia/designcomponents/genericModels/GenericLokiImageViewDataModel;", "rightIcon", "Lcom/welbevia/designcomponents/genericModels/GenericLokiIconModel;", "(Ljava/util/ArrayList;Lcom/welbevia/designcomponents/genericModels/GenericLokiImageViewDataModel;Lcom/welbevia/designcomponents/genericModels/GenericLokiIconModel;)V", "getImageDetails", "()Lcom/welbevia/designcomponents/genericModels/GenericLokiImageViewDataModel;", "setImageDetails", "(Lcom/welbevia/designcomponents/genericModels/GenericLokiImageViewDataModel;)V", "getRightIcon", "()Lcom/welbevia/designcomponents/genericModels/GenericLokiIconModel;", "setRightIcon", "(Lcom/welbevia/designcomponents/genericModels/GenericLokiIconModel;)V", "getTextStack", "()Ljava/util/ArrayList;", "setTextStack", "(Ljava/util/ArrayList;)V", "describeContents", "", "writeToParcel", "", "parcel", "Landroid/os/Parcel;", "flags", "base_productionRelease"})
public final class InfoCardData implements android.os.Parcelable {
    @com.google.gson.annotations.SerializedName(value = "text_stack")
    private java.util.ArrayList<com.welbevia.designcomponents.genericModels.GenericTextModel> textStack;
    @com.google.gson.annotations.SerializedName(value = "image_details")
    private com.welbevia.designcomponents.genericModels.GenericLokiImageViewDataModel imageDetails;
    @com.google.gson.annotations.SerializedName(value = "right_icon")
    private com.welbevia.designcomponents.genericModels.GenericLokiIconModel rightIcon;
    public static final Parcelable.Creator<com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.models.InfoCardData> CREATOR = new Creator();
    
    public final java.util.ArrayList<com.welbevia.designcomponents.genericModels.GenericTextModel> getTextStack() {
        return textStack;
    }
    
    public final com.welbevia.designcomponents.genericModels.GenericLokiImageViewDataModel getImageDetails() {
        return imageDetails;
    }
    
    public final com.welbevia.designcomponents.genericModels.GenericLokiIconModel getRightIcon() {
        return rightIcon;
    }
    
    public InfoCardData(java.util.ArrayList<com.welbevia.designcomponents.genericModels.GenericTextModel> textStack,
    com.welbevia.designcomponents.genericModels.GenericLokiImageViewDataModel imageDetails,
    com.welbevia.designcomponents.genericModels.GenericLokiIconModel rightIcon) {
        super();
        this.textStack = textStack;
        this.imageDetails = imageDetails;
        this.rightIcon = rightIcon;
    }
    
    @java.lang.Override()
    public int describeContents() {
        return 0;
    }
    
    @java.lang.Override()
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // list size first, then each entry
        parcel.writeInt(textStack.size());
        for (GenericTextModel model : textStack) {
            parcel.writeParcelable(model, flags);
        }
        parcel.writeParcelable(imageDetails, flags);
        parcel.writeParcelable(rightIcon, flags);
    }
    
    @Metadata(mv = {1, 4, 1})
    public static final class Creator implements android.os.Parcelable.Creator<com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.models.InfoCardData> {
        
        @java.lang.Override()
        public com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.models.InfoCardData createFromParcel(android.os.Parcel in) {
            int size = in.readInt();
            ArrayList<GenericTextModel> textStack = new ArrayList<>(size);
            for (; size != 0; size--) {
                textStack.add((GenericTextModel) in.readParcelable(InfoCardData.class.getClassLoader()));
            }
            GenericLokiImageViewDataModel imageDetails = (GenericLokiImageViewDataModel) in.readParcelable(InfoCardData.class
                    .getClassLoader());
            GenericLokiIconModel rightIcon = (GenericLokiIconModel) in.readParcelable(InfoCardData.class.getClassLoader());
            return new InfoCardData(textStack, imageDetails, rightIcon);
        }
        
        @java.lang.Override()
        public com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.models.InfoCardData[] newArray(int size) {
            return new InfoCardData[size];
        }
        
        public Creator() {
            super();
        }
    }
}
