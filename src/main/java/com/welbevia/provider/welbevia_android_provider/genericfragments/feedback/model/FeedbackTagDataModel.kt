package com.welbevia.provider.welbevia_android_provider.genericfragments.feedback.model

import com.welbevia.designcomponents.genericModels.GenericLokiButtonViewDataModel

/**
 * One feedback tag: its key and the button that shows it.
 */
data class FeedbackTagDataModel(
    val tagKey: String? = null,
    val buttonData: GenericLokiButtonViewDataModel? = null
)
