package com.example

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welbevia.designcomponents.genericModels.ClickData
import com.welbevia.provider.welbevia_android_provider.auth.signup.SingleSelectBottomSheet

/** One referral tab's widgets and footer, kept across its view's recreation. */
class ReferralWidgetListVm : ViewModel() {
    /**
     * Nullable so the tab can set an empty value.
     */
    val widgetArrayLiveData = MutableLiveData<ArrayList<BaseComponent>?>()
    val footerLiveData = MutableLiveData<LokiFooterDataModel?>()
    val singleSelectBottomSheetLiveData = MutableLiveData<SingleSelectBottomSheet?>()
    /**
     * A plain field, not live data, so nothing observes changes to it.
     */
    var footerClickDataModel: ClickData? = null
}
