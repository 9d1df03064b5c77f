package models;

import com.google.gson.annotations.SerializedName;
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheetModel;

/**
 * The helper-selection step of an ongoing job ("pro_helper_data"): the request and the section
 * endpoint the helper list is read from, or a bottom sheet to show instead.
 */
public class ProHelperListingRequestData {
    @SerializedName("request_id")
    private String requestId;
    @SerializedName("section_endpoint")
    private String sectionEndpoint;
    /**
     * All three may be null, since Gson leaves any missing key unset and nothing here supplies a
     * default.
     */
    @SerializedName("bottom_sheet")
    private GenericVDLBottomSheetModel bottomSheet;

    public String getRequestId() { return requestId; }
    public String getSectionEndpoint() { return sectionEndpoint; }
    public GenericVDLBottomSheetModel getBottomSheet() { return bottomSheet; }
}
