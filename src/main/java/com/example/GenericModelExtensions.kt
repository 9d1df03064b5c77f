package com.example

import com.welbevia.designcomponents.genericModels.GenericListCardViewDataModel
import com.welbevia.designcomponents.genericModels.GenericTextModel

/** The server's generic text as a Loki text, as ActionCardMapper maps it. */
fun GenericTextModel.toLokiTextViewDataModel(): LokiTextViewDataModel? = ActionCardMapper.map(this)

/** The server's generic list card as a Loki list card, as ActionCardMapper maps it. */
fun GenericListCardViewDataModel.toLokiListCardViewDataModel(): ListCardViewDataModel? = ActionCardMapper.map(this)
