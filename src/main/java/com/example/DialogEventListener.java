package com.example;

/**
 * Hears the events a dialog shown over the home reports back: a key/value pair, a changed
 * subtitle or a changed label.
 */
public interface DialogEventListener {
    /**
     * The two strings are the key and then the value of the pair.
     */
    void onStringPairEvent(String a, String b);

    void onSubtitleChanged(String subtitle);

    void onLabelChanged(String label);
}
