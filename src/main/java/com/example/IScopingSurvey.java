package com.example;

/** A scoping/survey section's screen: opens what a heading action names, by key or by its url. */
public interface IScopingSurvey {
    void loadActionLabel(String key);

    /**
     * With a url the action opens it; the key alone names the action.
     */
    void loadActionLabel(String key, String url);
}
