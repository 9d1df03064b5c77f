package core.loggedIn.dynamicdialog

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The place in a screen's header where a campaign banner is shown. */
class CampaignBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
