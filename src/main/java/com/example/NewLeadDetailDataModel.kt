package com.example

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.lead.BlockerDialogModel

/** A new lead's detail page: its composed widgets, and the dialog that may block acting on the lead (set by hand from the response). */
class NewLeadDetailDataModel : ComposableWidgetsDataModel() {
    @Transient
    var blockerDialogModel: BlockerDialogModel? = null
}
