package com.example;

import androidx.lifecycle.LiveData;

import com.welbevia.chat.ChatDataModel;

/** The chat service as the lead screens see it: a stream of chat changes. */
public interface IChatManager {

    /**
     * LiveData observers get the latest ChatDataModel when they become active and each change
     * after that.
     */
    LiveData<ChatDataModel> getChatUpdates();
}
