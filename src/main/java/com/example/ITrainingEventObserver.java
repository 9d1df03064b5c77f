/*
 * Callback that receives a named training event with its EventData payload.
 */
package com.example;

public interface ITrainingEventObserver {
    void updateEventData(String eventName, EventData eventData);
}
