package com.example;

import java.util.HashMap;

/**
 * Stand-in for the performance tracker library's callback (not served here): told of each
 * released tracker with its status (0 success, 1 failure, 2 timeout), trigger, time taken and
 * properties.
 */
public interface PerfTrackerCallbackClient {
    void onReleaseEvent(int status, String trigger, long timeTaken, HashMap<String, String> props);
}
