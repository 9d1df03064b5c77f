package com.example;

/**
 * The button of a carousel card as the server sends it: its text.
 */
public class CardButtonModel {
    /**
     * Nothing in this class sets it, so it stays null unless the server data fills it.
     */
    private String text;

    public String getText() {
        return text;
    }
}
