package com.example;

import com.welbevia.chat.ChatDataModel;

import java.util.List;

/**
 * One bottom tab of the home: its key (which screen it opens), its title and its icon name.
 */
public class TabItem {
    /**
     * Fields are filled only by JSON parsing and have no setters. A missing key reads as null.
     */
    private String key;
    private String title;
    private String icon;
    private List<ChatDataModel> chats;

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    /** The chats of this tab with their unseen-message counts, as the server sends them. */
    public List<ChatDataModel> getChats() {
        return chats;
    }
}
