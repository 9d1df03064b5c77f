package barcode.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The product detail sheet as the server sends it: its title, the add-on products line (with
 * {{count}} for their number), its icon and its tabs (verified first, then those pending a scan).
 * It travels in a Bundle as its JSON.
 */
public final class GenericProductDetailBottomSheetModel implements Parcelable {
    public static final Parcelable.Creator<GenericProductDetailBottomSheetModel> CREATOR = new Parcelable.Creator<GenericProductDetailBottomSheetModel>() {
        @Override
        public GenericProductDetailBottomSheetModel createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), GenericProductDetailBottomSheetModel.class);
        }

        @Override
        public GenericProductDetailBottomSheetModel[] newArray(int size) {
            return new GenericProductDetailBottomSheetModel[size];
        }
    };

    @SerializedName("title")
    private String title;
    @SerializedName("add_on_title")
    private String addOnTitle;
    @SerializedName("icon_name")
    private String iconName;
    @SerializedName("tabs")
    private ArrayList<TabModel> tabs;

    public final String getTitle() {
        return title;
    }

    public final String getAddOnTitle() {
        return addOnTitle;
    }

    public final String getIconName() {
        return iconName;
    }

    public final ArrayList<TabModel> getTabs() {
        return tabs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }
}
