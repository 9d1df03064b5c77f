package com.welbevia.chat

import com.google.gson.annotations.SerializedName

/** One chat's state as the server and the chat service report it. */
data class ChatDataModel(
    @SerializedName("chat_id") val chatId: String? = null,
    @SerializedName("unseen_message_count") val unseenMessageCount: Int? = null,
    @SerializedName("unseen_last_message_timestamp") val unseenLastMessageTimestamp: Long? = null
)
