package barcode.model;

import android.os.Parcelable;

import com.welbevia.designcomponents.genericModels.GsonParcelable;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The product detail sheet as the server sends it: its title, the add-on products line (with
 * {{count}} for their number), its icon and its tabs (verified first, then those pending a scan).
 * It travels in a Bundle as its JSON.
 */
public final class GenericProductDetailBottomSheetModel extends GsonParcelable {
    /**
     * Android finds a Parcelable's creator through a field with exactly this name.
     */
    public static final Parcelable.Creator<GenericProductDetailBottomSheetModel> CREATOR = GsonParcelable.creator(GenericProductDetailBottomSheetModel.class);

    /**
     * The SerializedName keys must match the server's JSON. A field may be renamed, but a key may
     * not.
     */
    @SerializedName("title")
    private String title;
    @SerializedName("add_on_title")
    private String addOnTitle;
    @SerializedName("icon_name")
    private String iconName;
    /**
     * Null when the server sends no tabs.
     */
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
}
