package com.example;

/**
 * Told how many analytics events wait in the queue after each one is added.
 */
public interface EventCountListener {
    /**
     * count is the queue size including the event just added.
     */
    void onEventCountChanged(int count);
}
