package barcode.model;

import com.google.gson.annotations.SerializedName;

/**
 * The item a scanned barcode stands for within the job's products.
 */
public final class ScanChildItemModel {
    /**
     * Gson fills this private field by reflection, and no setter exists.
     */
    @SerializedName("id")
    private String id;

    public final String getId() {
        return id;
    }
}
