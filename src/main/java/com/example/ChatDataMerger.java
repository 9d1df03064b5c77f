package com.example;

import com.welbevia.chat.ChatDataModel;

/** Folds a chat change into the chat data a lead card holds. */
public final class ChatDataMerger {
    public static final ChatDataMerger INSTANCE = new ChatDataMerger();

    private ChatDataMerger() {
    }

    /** The lead's chat with the unseen count and last unseen time the change reports. */
    public ChatDataModel merge(ChatDataModel leadChat, ChatDataModel change) {
        // Only the chat id is taken from the lead; both unseen values come from the change.
        return new ChatDataModel(leadChat.getChatId(), change.getUnseenMessageCount(), change.getUnseenLastMessageTimestamp());
    }
}
