package barcode.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * The texts of the barcode validation card as the server sends them: its title, its subtitle (with
 * {{count}} and {{total}} standing for the verified and expected product counts) and its icon.
 * It travels in a Bundle as its JSON.
 */
public final class GenericVerifyProductModel implements Parcelable {
    public static final Parcelable.Creator<GenericVerifyProductModel> CREATOR = new Parcelable.Creator<GenericVerifyProductModel>() {
        @Override
        public GenericVerifyProductModel createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), GenericVerifyProductModel.class);
        }

        @Override
        public GenericVerifyProductModel[] newArray(int size) {
            return new GenericVerifyProductModel[size];
        }
    };

    @SerializedName("title")
    private String title;
    @SerializedName("sub_title")
    private String subTitle;
    @SerializedName("icon_name")
    private String iconName;

    public final String getTitle() {
        return title;
    }

    public final String getSubTitle() {
        return subTitle;
    }

    public final String getIconName() {
        return iconName;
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
