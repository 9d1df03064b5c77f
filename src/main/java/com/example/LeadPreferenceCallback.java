package com.example;

/** The screen that asked for the lead preferences: bind shows them, reload asks again after an error. */
public interface LeadPreferenceCallback {
    void bind(LeadPreferenceResponse response);

    void reload();
}
