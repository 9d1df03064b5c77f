package com.example

import com.welbevia.designcomponents.genericModels.GenericLokiButtonViewDataModel

/** What a composed screen's "button" widget shows: its Loki button. */
class ButtonWidgetData(val button: GenericLokiButtonViewDataModel? = null)
