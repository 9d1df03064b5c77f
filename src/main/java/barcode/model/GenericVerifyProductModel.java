package barcode.model;

import android.os.Parcelable;

import com.welbevia.designcomponents.genericModels.GsonParcelable;
import com.google.gson.annotations.SerializedName;

/**
 * The texts of the barcode validation card as the server sends them: its title, its subtitle (with
 * {{count}} and {{total}} standing for the verified and expected product counts) and its icon.
 * It travels in a Bundle as its JSON.
 */
public final class GenericVerifyProductModel extends GsonParcelable {
    /**
     * Android finds a Parcelable's creator through a field with exactly this name.
     */
    public static final Parcelable.Creator<GenericVerifyProductModel> CREATOR = GsonParcelable.creator(GenericVerifyProductModel.class);

    /**
     * Keys follow the server's JSON. A missing key leaves its field null.
     */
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
}
