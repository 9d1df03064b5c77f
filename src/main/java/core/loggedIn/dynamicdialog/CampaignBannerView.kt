package core.loggedIn.dynamicdialog

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.example.CampaignBannerModel

/** The place in a screen's header where a campaign banner is shown. */
class CampaignBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Created and added once with the view; bind only swaps its text, so rebinding adds no views.
     */
    private val titleView = TextView(context).also { addView(it) }

    /** Shows the banner's title. */
    fun bind(model: CampaignBannerModel) {
        titleView.text = model.title
    }
}
