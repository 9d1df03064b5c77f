package norteFen

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * What a confirmation sheet shows: its title and description and the texts of its two buttons.
 */
class BottomSheetData : Serializable {
    /**
     * Serializable so that ConfirmationBottomSheet can carry it in its arguments Bundle across
     * recreation.
     */
    @SerializedName("title")
    var title: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("primary_button_text")
    var primaryButtonText: String? = null

    @SerializedName("secondary_button_text")
    var secondaryButtonText: String? = null
}
