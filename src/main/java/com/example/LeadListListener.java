package com.example;

/**
 * Marker for listeners registered with LeadListNotifier; an implementation picks one or more
 * of the sub-interfaces to receive the matching events.
 */
public abstract interface LeadListListener {
}
