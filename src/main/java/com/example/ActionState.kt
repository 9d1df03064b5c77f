package com.example

import com.google.gson.annotations.SerializedName

/** A card's current state: the button group it shows. */
data class ActionState(
    @SerializedName("action_group") val actionGroup: ActionGroupModel? = null
)
