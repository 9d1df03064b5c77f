package com.example;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welbevia.chat.ChatDataModel;

/**
 * Plain stand-in for the chat service (no chat backend in this build): its stream of chat
 * changes stays empty.
 */
public final class ChatManagers implements IChatManager {
    public static final ChatManagers instance = new ChatManagers();

    private final MutableLiveData<ChatDataModel> chatUpdates = new MutableLiveData<>();

    private ChatManagers() {
    }

    @Override
    public LiveData<ChatDataModel> getChatUpdates() {
        return chatUpdates;
    }
}
