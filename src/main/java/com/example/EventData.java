/*
 * Empty marker type for payloads passed with training event updates.
 */
package com.example;

public interface EventData {
}
