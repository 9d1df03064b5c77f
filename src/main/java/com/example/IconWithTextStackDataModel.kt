package com.example

import com.welbevia.loki.widgets.models.HorizontalGravity
import com.welbevia.loki.widgets.models.Spacing
import com.welbevia.loki.widgets.models.VerticalGravity

/** An icon beside a text stack, with the gap between them and how they are aligned. */
data class IconWithTextStackDataModel(
    val iconDataModel: LokiIconModel? = null,
    val textStackDataModel: List<LokiTextViewDataModel>? = null,
    val iconTextSpacing: Spacing? = null,
    val iconVerticalGravity: VerticalGravity? = null,
    val layoutHorizontalGravity: HorizontalGravity? = null
)
