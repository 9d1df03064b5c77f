package com.example;

import com.welbevia.chat.ChatDataModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the latest unseen-message state of each chat, by chat id, as the bottom tabs report it.
 */
public final class ChatCounterManager {
    public static final ChatCounterManager INSTANCE = new ChatCounterManager();
    private final Map<String, ChatDataModel> counters = new HashMap<>();

    private ChatCounterManager() {
    }

    public synchronized void updateCounters(List<ChatDataModel> chats) {
        for (ChatDataModel chat : chats) {
            // Entries without a chat or chat id are skipped. A later entry with the same id
            // replaces the earlier one, and chats not in the list keep their old state.
            if (chat != null && chat.getChatId() != null) {
                counters.put(chat.getChatId(), chat);
            }
        }
    }
}
