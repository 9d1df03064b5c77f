package com.example;

/**
 * Listener of a heading's action link: gets the action key and url (either may be null).
 */
public interface IHeadingAction {

    /**
     * Takes both, so a link may carry a key, a url or both.
     */
    void onActionClicked(String key, String url);
}
