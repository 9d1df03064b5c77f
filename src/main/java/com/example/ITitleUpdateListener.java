package com.example;

/** A host that shows its fragment's title. */
public interface ITitleUpdateListener {

    /**
     * The fragment calls this on its host, which shows the title.
     */
    void updateTitle(String title);
}
