/*
 * Implements EventQueue over an EventStorage. Inserting through onEvent or addEvents notifies a
 * count listener with the new stored count, while addEvent stores without notifying.
 */
package com.example;

import android.content.Context;

import java.util.List;

public class DefaultEventQueue implements EventQueue {

    private EventStorage storage;
    private EventCountListener listener;

    public DefaultEventQueue(Context context, final AnalyticsEventEnvironment environment){
        // Uses the shared EventDatabaseHelper singleton for this context.
        storage = new EventStorageImpl(context, environment);
    }

    public DefaultEventQueue(AnalyticsEventEnvironment eventEnvironment, final EventDatabaseHelper databaseHelper){
        // Uses the given helper instead of the singleton.
        storage = new EventStorageImpl(eventEnvironment, databaseHelper);
    }

    @Override
    public void onEvent(AnalyticsEvent event) {
        storage.insertEvent(event);
        // Reports the count after each single insert, so a threshold listener sees every increase.
        notifyListener();
    }

    @Override
    public void addEvent(AnalyticsEvent event) {
        // Does not notify the listener, so events added this way never trigger a threshold upload
        // on their own.
        storage.persistEvent(event);
    }

    @Override
    public boolean deleteEvents(List<AnalyticsEvent> events) {
        return storage.deleteEvents(events);
    }

    @Override
    public List<AnalyticsEvent> getAllEvents() {
        return storage.readAllEvents();
    }

    @Override
    public void setListener(EventCountListener listener) {
        this.listener = listener;
    }

    @Override
    public void addEvents(List<AnalyticsEvent> events) {
        storage.insertEvents(events);
        notifyListener();
    }

    private void notifyListener() {
        if(listener!=null && storage!=null){
            // Narrows the long row count to int for the listener.
            int eventCount = (int) storage.getEventCount();
            listener.onEventCountChanged(eventCount);
        }
    }
}
