package com.example;

/**
 * A Listener for Bottom widget updates
 */
public interface IBottomWidgetDataListener {
    /**
     * Called with the latest bottom action strip data to show.
     */
    void setBottomWidgetData(BottomActionStripModel widgetData);
}
